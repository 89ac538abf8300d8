// A stand-in for the Facebook SDK's com.facebook.CallbackManager, in stubs/: a screen forwards its
// onActivityResult here; the manager hands a result to the callback registered for its request
// code (LoginManager.registerCallback registers one) and says whether it took the result.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

public final class CallbackManager {

    /** What a registered request code runs when a result for it arrives. */
    public interface Callback {
        /** Returns true when the result was taken. */
        boolean onActivityResult(int resultCode, Intent data);
    }

    public static final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    private CallbackManager() {
    }

    /** Registers (or replaces) the callback for a request code. */
    public synchronized void registerCallback(int requestCode, Callback callback) {
        if (callback == null) {
            throw new NullPointerException("callback == null");
        }
        callbacks.put(requestCode, callback);
    }

    /** Returns true when a callback registered for requestCode took the result. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        Callback callback;
        synchronized (this) {
            callback = callbacks.get(requestCode);
        }
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
