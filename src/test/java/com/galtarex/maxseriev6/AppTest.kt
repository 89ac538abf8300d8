/*
 * Gives each Robolectric test its own CatalogServer, points the catalog and account URL system
 * properties at it and resets the login status to guest. After the test it pauses, stops and
 * destroys every activity the test launched, then stops the server. Tests start screens through
 * launch or launchNext, which record their controllers for that teardown. They wait for
 * asynchronous results with waitUntil, which keeps draining the main looper. storeLogin posts to
 * the server's login endpoint and saves the returned token in the default shared preferences, so
 * the next screen opened finds a stored login.
 */
package com.galtarex.maxseriev6

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.preference.PreferenceManager
import catalogserver.CatalogServer
import com.galtarex.maxseriev6.data.PreferencesManager
import com.galtarex.maxseriev6.ui.common.LoginStatus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.HttpURLConnection
import java.net.URL

/**
 * Base of the app's tests: a fresh catalog server replacement per test, the app pointed at it by its
 * settings, and the app started by Robolectric from the manifest.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: CatalogServer
    val controllers = mutableListOf<ActivityController<*>>()

    @Before
    fun startServer() {
        server = CatalogServer.start(0)
        System.setProperty("maxseries.catalog.url", server.url())
        System.setProperty("maxseries.account.url", server.url())
        // LoginStatus.status is reached statically and so outlives a single test; resetting it
        // here keeps one test's login from carrying into the next.
        LoginStatus.status.value = LoginStatus.Guest
    }

    @After
    fun stopServer() {
        // Activities are taken through pause, stop and destroy before the server stops, so none is
        // left running against a stopped server.
        controllers.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    val app: MaxSeriesApp get() = RuntimeEnvironment.getApplication() as MaxSeriesApp

    /** Starts the activity of the intent as Android would, and lets it settle. */
    fun <T : Activity> launch(cls: Class<T>, intent: Intent = Intent(app, cls)): T {
        // setup() drives the activity through create, start and resume, and the following idle
        // runs the work it posted, so views are ready when the caller reads them.
        val controller = Robolectric.buildActivity(cls, intent).setup()
        controllers += controller
        idle()
        return controller.get()
    }

    /** The activity the app asked to start next, started the way Android would start it. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> launchNext(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        // nextStartedActivity consumes the intent it returns, so each call checks the next start;
        // it fails with the intent seen when nothing or a different activity was started.
        check(intent != null && intent.component?.className == cls.name) { "expected $cls, got $intent" }
        return launch(cls, intent)
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    fun waitUntil(message: String = "condition", condition: () -> Boolean) {
        // Fifteen-second deadline; the condition is checked after every idle, and running out
        // throws IllegalStateException naming the message.
        val end = System.currentTimeMillis() + 15000
        while (true) {
            idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for $message" }
            // The short sleep gives background network threads time to post their answers before
            // the next idle.
            Thread.sleep(20)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Signs the demo user in at the server replacement and stores the app token where the app
     * keeps it, as a previous login would have: the next screen's LoginViewModel loads the user.
     */
    fun storeLogin(signInToken: String = "demo-facebook-token"): String {
        val connection = URL(server.url() + "/api/login").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("{\"accessToken\":\"$signInToken\",\"oneSignalId\":\"test\"}".toByteArray()) }
        // The token is cut from the reply with a regex; a reply without a token field makes the !!
        // throw.
        val token = Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(connection.inputStream.reader().readText())!!.groupValues[1]
        PreferencesManager(PreferenceManager.getDefaultSharedPreferences(app)).token = token
        return token
    }
}
