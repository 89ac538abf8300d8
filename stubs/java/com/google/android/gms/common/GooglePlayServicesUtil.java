// A stand-in for Play services' com.google.android.gms.common.GooglePlayServicesUtil, in stubs/:
// there are no Play services here, so showErrorNotification only logs the error code.
package com.google.android.gms.common;

import android.content.Context;
import android.util.Log;

public final class GooglePlayServicesUtil {

    private GooglePlayServicesUtil() {
    }

    public static void showErrorNotification(int errorCode, Context context) {
        Log.w("GooglePlayServicesUtil", "Google Play services error " + errorCode);
    }
}
