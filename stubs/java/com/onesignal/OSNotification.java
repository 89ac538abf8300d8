// A stand-in for OneSignal's com.onesignal.OSNotification, in stubs/: an opened notification with the
// payload the app reads.
package com.onesignal;

public class OSNotification {
    public OSNotificationPayload payload = new OSNotificationPayload();
}
