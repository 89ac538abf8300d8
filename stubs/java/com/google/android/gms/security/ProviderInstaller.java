// A stand-in for Play services' com.google.android.gms.security.ProviderInstaller, in stubs/: the JVM
// and Android runtime already have an up-to-date security provider, so the install succeeds: the
// listener's onProviderInstalled runs on the main thread, after the call returns, as in the real one.
package com.google.android.gms.security;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

public final class ProviderInstaller {

    public interface ProviderInstallListener {
        void onProviderInstalled();

        void onProviderInstallFailed(int errorCode, Intent recoveryIntent);
    }

    private ProviderInstaller() {
    }

    /**
     * The context is ignored and any thread may call this; the SDK requires the main thread.
     */
    public static void installIfNeededAsync(Context context, final ProviderInstallListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onProviderInstalled);
    }
}
