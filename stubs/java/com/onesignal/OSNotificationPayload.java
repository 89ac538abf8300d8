// A stand-in for OneSignal's com.onesignal.OSNotificationPayload, in stubs/: the part of an opened
// notification the app reads (additionalData, the custom key/values sent with it, or null).
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {
    public JSONObject additionalData;
}
