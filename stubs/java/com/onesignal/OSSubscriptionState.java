// A stand-in for OneSignal's com.onesignal.OSSubscriptionState, in stubs/: carries the push player id.
package com.onesignal;

public class OSSubscriptionState {
    private final String userId;

    OSSubscriptionState(String userId) {
        this.userId = userId;
    }

    /** The push player id of this install. */
    public String getUserId() {
        // Never null here; the SDK gives null until the device has registered for push.
        return userId;
    }
}
