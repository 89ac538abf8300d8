/*
 * Opens SettingsActivity and checks the version, cache clearing and legal text, then the login and
 * logout flows against the catalog server. Those flows include a refused login, a malformed login
 * answer, a failed logout and a stored token checked at start. The login state is read through
 * LoginStatus.status and the token through PreferencesManager. The cache is measured by counting
 * rows of the records table in maxseries.db. System properties steer the login token and the
 * account URL.
 */
package com.galtarex.maxseriev6

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceGroup
import androidx.preference.PreferenceManager
import com.galtarex.maxseriev6.data.PreferencesManager
import com.galtarex.maxseriev6.ui.common.LoginStatus
import com.galtarex.maxseriev6.ui.settings.MainSettingsFragment
import com.galtarex.maxseriev6.ui.settings.SettingsActivity
import com.onesignal.OneSignal
import com.bumptech.glide.Glide
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetSocketAddress
import timber.log.Timber

/** Settings and login / logout, from SettingsActivity as the drawer starts it. */
class SettingsTest : AppTest() {

    /** Glide is a process-wide singleton: a fresh one takes this test's cache directory. */
    @Before
    fun freshGlide() = Glide.tearDown()

    /**
     * Clears the token property and any Timber trees after every test, so neither carries into the
     * next.
     */
    @After
    fun resetSignInToken() {
        System.clearProperty("maxseries.facebook.token")
        Timber.uprootAll()
    }

    @Test
    fun settingsShowTheVersionClearTheCachesAndShowLegal() {
        storeLogin() // the user that Me loads is a record of the normalized cache
        val settings = openSettings()
        // The wait proves the cache holds the user's record before it is cleared.
        waitUntil("cached user") { records("User:1") == 1L }
        // A file made by hand in Glide's disk cache directory shows whether clearing removes
        // Glide's files too.
        val glideEntry = File(app.cacheDir, "image_manager_disk_cache/entry.0").apply { parentFile!!.mkdirs(); writeText("png") }
        assertEquals("6", settings.findPreference<Preference>("version")!!.summary)

        // With settle false, no toast exists right after the tap, so clearing finishes and reports
        // later.
        tap(settings, "clear_cache", settle = false)
        assertNull("the tap returns before the caches are cleared", ShadowToast.getLatestToast())
        waitUntil("caches cleared") { ShadowToast.getLatestToast() != null }
        // Clearing leaves no records at all.
        assertEquals(0L, records())
        assertFalse(glideEntry.exists())
        assertEquals(app.getString(R.string.clear_cache_ok), ShadowToast.getTextOfLatestToast())

        tap(settings, "legal")
        assertEquals(app.getString(R.string.legal), dialogTitle())
        assertEquals(app.getString(R.string.legal_text), dialogMessage())
    }

    @Test
    fun guestLogsInAtTheServerAndLogsOut() {
        val settings = openSettings()
        val account = settings.findPreference<Preference>("account")!!
        assertEquals(app.getString(R.string.facebook_login), account.title)

        tap(settings, "account")
        waitUntil("logged in") { LoginStatus.status.value is LoginStatus.LoggedIn }
        val token = prefs().token
        // The server accepts the stored token.
        assertTrue(server.tokenValid(token))
        // The login also sends the push subscription id, which the server stores for user 1.
        assertEquals(OneSignal.getPermissionSubscriptionState().subscriptionStatus.userId, server.oneSignalId("1"))
        assertEquals("Demo User", (LoginStatus.status.value as LoginStatus.LoggedIn).user.name)
        assertEquals(app.getString(R.string.facebook_logout, "Demo User"), account.title)
        assertEquals(1L, records("User:1"))

        // A second tap on the same row logs out and invalidates the token at the server.
        tap(settings, "account")
        waitUntil("logged out") { LoginStatus.status.value == LoginStatus.Guest }
        assertFalse(server.tokenValid(token))
        assertEquals("", prefs().token)
        assertEquals(0L, records())
        assertEquals(app.getString(R.string.facebook_login), account.title)
    }

    @Test
    fun aRefusedLoginAndAFailedLogoutShowTheirErrorDialogs() {
        // The server does not know this Facebook token, so the login is refused.
        System.setProperty("maxseries.facebook.token", "unknown-facebook-token")
        tap(openSettings(), "account")
        waitUntil("login error") { dialogMessage() == app.getString(R.string.facebook_login_error) }
        assertEquals("", prefs().token)
        assertEquals(LoginStatus.Guest, LoginStatus.status.value)

        // A success answer that is no login response is a login error too.
        val refused = dialog()
        // A throwaway HTTP server on a free port answers the login path with status 200 and a
        // 2-byte empty JSON object.
        val loginServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        loginServer.createContext("/api/login") { it.sendResponseHeaders(200, 2); it.responseBody.use { out -> out.write("{}".toByteArray()) } }
        loginServer.start()
        System.setProperty("maxseries.account.url", "http://127.0.0.1:${loginServer.address.port}")
        tap(openSettings(), "account")
        // The message alone would match the first error, so the wait also needs a dialog other
        // than refused.
        waitUntil("login error") { dialog() !== refused && dialogMessage() == app.getString(R.string.facebook_login_error) }
        loginServer.stop(0)
        // The account URL is pointed back at the catalog server for the rest of the test.
        System.setProperty("maxseries.account.url", server.url())
        assertEquals("", prefs().token)

        val token = storeLogin()
        val settings = openSettings()
        waitUntil("logged in") { LoginStatus.status.value is LoginStatus.LoggedIn }
        // With the server stopped, logout fails while the token and the logged-in state are kept.
        server.stop()
        tap(settings, "account")
        waitUntil("logout error") { dialogMessage() == app.getString(R.string.facebook_logout_error) }
        assertEquals(token, prefs().token)
        assertTrue(LoginStatus.status.value is LoginStatus.LoggedIn)
    }

    @Test
    fun aStoredTokenLoadsTheUserAtStartAndARejectedOneIsCleared() {
        prefs().token = "mx-unknown-token"
        openSettings()
        // The start-up check clears a token that the server rejects.
        waitUntil("rejected token cleared") { prefs().token.isEmpty() }
        assertEquals(LoginStatus.Guest, LoginStatus.status.value)

        storeLogin()
        val settings = openSettings()
        waitUntil("logged in") { LoginStatus.status.value is LoginStatus.LoggedIn }
        assertEquals(app.getString(R.string.facebook_logout, "Demo User"), settings.findPreference<Preference>("account")!!.title)

        // The server can't be reached at start: the token is kept for the next start.
        val token = prefs().token
        // Clearing the cache makes the next start ask the server for the user instead of reading
        // it locally.
        settings.apolloClient.clearNormalizedCache()
        server.stop()
        val logged = mutableListOf<String>()
        // The planted tree collects log messages so the failure can be seen; the After hook
        // uproots it.
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        })
        openSettings()
        waitUntil("failed user query") { logged.any { it.startsWith("failed to load initial data") } }
        // An unreachable server keeps the token, unlike a rejection.
        assertEquals(token, prefs().token)
    }

    /**
     * The drawer's Settings item calls SettingsActivity.start(activity); a plain activity stands in
     * for MainActivity here, whose home queries would refill the cache under the test.
     */
    private fun openSettings(): MainSettingsFragment {
        // Each call launches a new host activity and opens a new settings screen.
        SettingsActivity.start(launch(AppCompatActivity::class.java))
        val activity = launchNext(SettingsActivity::class.java)
        return activity.supportFragmentManager.findFragmentById(R.id.settings_content) as MainSettingsFragment
    }

    /** Taps the preference's row in the settings list. */
    private fun tap(settings: MainSettingsFragment, key: String, settle: Boolean = true) {
        val list = settings.listView
        // The adapter maps the key to a row position, and scrolling there makes a holder bind.
        val position = (list.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
        list.scrollToPosition(position)
        waitUntil("row of $key") { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        if (settle) idle()
    }

    private fun prefs() = PreferencesManager(PreferenceManager.getDefaultSharedPreferences(app))

    /** Records of the normalized cache in maxseries.db (all, or those under one key). */
    private fun records(key: String? = null): Long =
        SQLiteDatabase.openDatabase(app.getDatabasePath("maxseries.db").path, null, SQLiteDatabase.OPEN_READONLY).use {
            if (key == null) DatabaseUtils.queryNumEntries(it, "records")
            else DatabaseUtils.queryNumEntries(it, "records", "key = ?", arrayOf(key))
        }

    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog?

    private fun dialogMessage() = dialog()?.takeIf { it.isShowing }?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    private fun dialogTitle() = dialog()!!.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString()
}
