// A stand-in for the OneSignal push SDK's com.onesignal.OneSignal, in stubs/: no push service behind
// it. startInit(context)...init() registers the app's NotificationOpenedHandler; this install's push
// player id is a random UUID. A run delivers an opened notification with
// OneSignal.openNotification(additionalData): the registered handler gets it at once, on the
// calling thread.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

import java.util.UUID;

public final class OneSignal {

    public enum OSInFocusDisplayOption {
        None,
        InAppAlert,
        Notification
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    /** Settings collected between startInit and init. */
    public static final class Builder {
        private NotificationOpenedHandler openedHandler;

        /**
         * The option is ignored; the SDK uses it to pick how a notification shows while the app is
         * in front.
         */
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.openedHandler = handler;
            return this;
        }

        public void init() {
            OneSignal.openedHandler = openedHandler;
        }
    }

    /**
     * A new id on each start of the process; the SDK keeps a device's player id across launches.
     */
    private static final String PLAYER_ID = UUID.randomUUID().toString();

    private static NotificationOpenedHandler openedHandler;

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        return new OSPermissionSubscriptionState(new OSSubscriptionState(PLAYER_ID));
    }

    /** Opens a notification carrying additionalData (may be null) as if the user had tapped it. */
    public static void openNotification(JSONObject additionalData) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification.payload.additionalData = additionalData;
        if (openedHandler != null) {
            openedHandler.notificationOpened(result);
        }
    }
}
