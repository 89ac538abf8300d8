// A stand-in for the OneSignal push SDK's com.onesignal.OneSignal, in stubs/: no push service behind
// it. startInit(context)...init() registers the app's NotificationOpenedHandler and gives this
// install a push player id (a random UUID, kept in the app's SharedPreferences "onesignal_stand_in").
// A run delivers an opened notification with OneSignal.openNotification(additionalData): the
// registered handler gets it at once, on the calling thread; one opened before init() is handed
// over when init() runs, as the real SDK does.
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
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
        private final Context context;
        private OSInFocusDisplayOption displayOption = OSInFocusDisplayOption.InAppAlert;
        private NotificationOpenedHandler openedHandler;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            this.displayOption = displayOption;
            return this;
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.openedHandler = handler;
            return this;
        }

        public void init() {
            OneSignal.init(this);
        }
    }

    private static final String PREFS = "onesignal_stand_in";
    private static final String KEY_PLAYER_ID = "player_id";

    private static NotificationOpenedHandler openedHandler;
    private static OSInFocusDisplayOption displayOption;
    private static String playerId;
    private static final List<OSNotificationOpenResult> unopened = new ArrayList<>();

    private OneSignal() {
    }

    public static Builder startInit(Context context) {
        if (context == null) {
            throw new NullPointerException("context == null");
        }
        return new Builder(context);
    }

    private static void init(Builder builder) {
        List<OSNotificationOpenResult> waiting;
        NotificationOpenedHandler handler;
        synchronized (OneSignal.class) {
            displayOption = builder.displayOption;
            openedHandler = builder.openedHandler;
            playerId = loadPlayerId(builder.context);
            handler = openedHandler;
            waiting = new ArrayList<>(unopened);
            if (handler != null) {
                unopened.clear();
            }
        }
        if (handler != null) {
            for (OSNotificationOpenResult result : waiting) {
                handler.notificationOpened(result);
            }
        }
    }

    private static String loadPlayerId(Context context) {
        SharedPreferences prefs = context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_PLAYER_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_PLAYER_ID, id).apply();
        }
        return id;
    }

    public static OSPermissionSubscriptionState getPermissionSubscriptionState() {
        synchronized (OneSignal.class) {
            // Before init there is no stored id yet; the install still gets one for this process.
            if (playerId == null) {
                playerId = UUID.randomUUID().toString();
            }
            return new OSPermissionSubscriptionState(new OSSubscriptionState(playerId));
        }
    }

    /**
     * Opens a notification carrying additionalData (may be null) as if the user had tapped it.
     * Returns true when a handler got it now; false when it waits for init().
     */
    public static boolean openNotification(JSONObject additionalData) {
        OSNotificationOpenResult result = new OSNotificationOpenResult();
        result.notification.payload.additionalData = additionalData;
        NotificationOpenedHandler handler;
        synchronized (OneSignal.class) {
            handler = openedHandler;
            if (handler == null) {
                unopened.add(result);
                return false;
            }
        }
        handler.notificationOpened(result);
        return true;
    }
}
