// A stand-in for the Facebook SDK's com.facebook.login.LoginManager, in stubs/: a plain sign-in with
// no Facebook behind it. logIn signs in at once, on the calling thread, with the access token taken
// from the system property maxseries.facebook.token (default "demo-facebook-token", an account the
// server replacement's data lists); an empty property makes the sign-in fail (onError).
//
// The result travels the way the real SDK's does: it is handed to the onActivityResult of the
// fragment or activity that asked for the sign-in, which forwards it to its CallbackManager, whose
// callback (registered by registerCallback) gets onSuccess. A host that does not forward it gets the
// result straight on the callback registered last, so a sign-in is never lost.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

public class LoginManager {

    /** The system property holding the sign-in token that logIn hands out. */
    public static final String TOKEN_PROPERTY = "maxseries.facebook.token";
    public static final String DEFAULT_TOKEN = "demo-facebook-token";

    static final int LOGIN_REQUEST_CODE = 0xFB01;
    private static final String EXTRA_TOKEN = "com.facebook.login.token";
    private static final String EXTRA_ERROR = "com.facebook.login.error";

    private static final LoginManager INSTANCE = new LoginManager();

    private FacebookCallback<LoginResult> lastCallback;
    private Intent pendingResult;
    private AccessToken currentToken;

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        if (callbackManager == null || callback == null) {
            throw new FacebookException("registerCallback needs a CallbackManager and a callback");
        }
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
            if (!takePending(data)) {
                return false;
            }
            report(resultCode, data, callback);
            return true;
        });
        synchronized (this) {
            lastCallback = callback;
        }
    }

    /**
     * The permissions are ignored here; the Facebook SDK's LoginManager asks the user to grant
     * them during sign-in.
     */
    public void logIn(final Fragment fragment, Collection<String> permissions) {
        signIn(data -> fragment.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_OK, data));
    }

    public void logIn(final Activity activity, Collection<String> permissions) {
        signIn(data -> {
            // Activity.onActivityResult is protected; the real SDK reaches it through the system.
            Method method = Activity.class.getDeclaredMethod(
                    "onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            try {
                method.invoke(activity, LOGIN_REQUEST_CODE, Activity.RESULT_OK, data);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw e;
            }
        });
    }

    public void logOut() {
        synchronized (this) {
            currentToken = null;
        }
    }

    private interface Host {
        void deliver(Intent data) throws Exception;
    }

    private void signIn(Host host) {
        String token = System.getProperty(TOKEN_PROPERTY, DEFAULT_TOKEN);
        Intent data = new Intent();
        if (token.isEmpty()) {
            data.putExtra(EXTRA_ERROR, "no sign-in token (system property " + TOKEN_PROPERTY + " is empty)");
        } else {
            data.putExtra(EXTRA_TOKEN, token);
        }
        synchronized (this) {
            pendingResult = data;
        }
        try {
            host.deliver(data);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new FacebookException("could not deliver the sign-in result", e);
        }
        FacebookCallback<LoginResult> fallback;
        synchronized (this) {
            fallback = lastCallback;
        }
        // Nobody forwarded the result to a CallbackManager: give it to the last registered callback.
        if (fallback != null && takePending(data)) {
            report(Activity.RESULT_OK, data, fallback);
        }
    }

    /** A result is taken once only, even when several managers see it. */
    private synchronized boolean takePending(Intent data) {
        if (data == null || data != pendingResult) {
            return false;
        }
        pendingResult = null;
        return true;
    }

    private void report(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel();
            return;
        }
        String error = data.getStringExtra(EXTRA_ERROR);
        if (error != null) {
            callback.onError(new FacebookException(error));
            return;
        }
        AccessToken token = new AccessToken(data.getStringExtra(EXTRA_TOKEN));
        synchronized (this) {
            currentToken = token;
        }
        callback.onSuccess(new LoginResult(token));
    }
}
