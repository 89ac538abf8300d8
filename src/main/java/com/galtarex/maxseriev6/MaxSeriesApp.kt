/*
 * Application entry point that builds the Dagger injector and, on creation, starts the security
 * provider install, AdMob and OneSignal push setup. The OneSignal builder is configured before
 * init() is called, so display mode and the opened handler are set before it starts. A tapped
 * notification with tv_show_id and season in its additional data opens the details screen for that
 * show and season.
 */
package com.galtarex.maxseriev6

import android.content.Context
import android.content.Intent
import com.galtarex.maxseriev6.ui.details.DetailsActivity
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.android.gms.security.ProviderInstaller
import com.onesignal.OSNotificationOpenResult
import com.onesignal.OneSignal
import dagger.android.AndroidInjector
import dagger.android.DaggerApplication

class MaxSeriesApp : DaggerApplication() {

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
    }

    override fun applicationInjector(): AndroidInjector<out DaggerApplication> {
        // create(this) binds this application instance, which AppModule needs as its parameter to
        // return the application context.
        return DaggerAppComponent.builder().create(this)
    }

    /**
     * Here we actually install new security provider, also we set AdMob instance creation
     */
    override fun onCreate() {
        super.onCreate()

        // Runs asynchronously, so onCreate does not wait for it; a failure only posts a Play
        // services error notification and startup continues.
        ProviderInstaller.installIfNeededAsync(this, object : ProviderInstaller.ProviderInstallListener {
            override fun onProviderInstalled() {
            }

            override fun onProviderInstallFailed(errorCode: Int, recoveryIntent: Intent?) {
                GooglePlayServicesUtil.showErrorNotification(errorCode, this@MaxSeriesApp)
            }
        })

        MobileAds.initialize(this, "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX")

        val oneSignal = OneSignal.startInit(this)
        // Notifications that arrive while the app is in focus are still shown as regular
        // notifications.
        oneSignal.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
        oneSignal.setNotificationOpenedHandler(object : OneSignal.NotificationOpenedHandler {
            override fun notificationOpened(result: OSNotificationOpenResult) {
                val data = result.notification.payload.additionalData

                // Notifications without additional data, or without tv_show_id or season in it,
                // do nothing.
                data?.takeIf { it.has("tv_show_id") && it.has("season") }?.apply {
                    // Values are read from the JSON payload; getInt throws if season is not
                    // numeric, so the details screen is not opened.
                    val tvShowId = getString("tv_show_id")
                    val season = getInt("season")

                    DetailsActivity.start(this@MaxSeriesApp, tvShowId, season)
                }
            }
        })

        oneSignal.init()
    }
}
