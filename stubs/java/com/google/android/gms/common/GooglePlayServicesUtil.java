// A stand-in for Play services' com.google.android.gms.common.GooglePlayServicesUtil, in stubs/:
// showErrorNotification posts a plain system notification naming the Play services error code.
package com.google.android.gms.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

public final class GooglePlayServicesUtil {

    private static final String CHANNEL_ID = "play_services_errors";
    private static final int NOTIFICATION_ID = 39789;

    private GooglePlayServicesUtil() {
    }

    public static void showErrorNotification(int errorCode, Context context) {
        Log.w("GooglePlayServicesUtil", "Google Play services error " + errorCode);
        NotificationManager manager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(
                    CHANNEL_ID, "Google Play services", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Notification notification = builder
                .setSmallIcon(android.R.drawable.stat_sys_warning)
                .setContentTitle("Google Play services")
                .setContentText("Google Play services error " + errorCode + ": this app may not work as it should.")
                .setAutoCancel(true)
                .build();
        manager.notify(NOTIFICATION_ID, notification);
    }
}
