// A stand-in for OneSignal's com.onesignal.OSNotificationOpenResult, in stubs/: what the
// NotificationOpenedHandler gets when the user opens a notification (result.notification.payload.
// additionalData, as the app reads it).
package com.onesignal;

public class OSNotificationOpenResult {
    public OSNotification notification = new OSNotification();
}
