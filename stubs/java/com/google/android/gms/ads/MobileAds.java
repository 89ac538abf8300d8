// A stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds, in stubs/: initialize only
// records the app id; there is no ad network behind the stand-in.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class MobileAds {

    private static volatile String appId;

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
        if (context == null) {
            throw new IllegalArgumentException("context must not be null");
        }
        appId = applicationCode;
        Log.i("MobileAds", "ads stand-in initialized for " + applicationCode + "; no ad will ever load");
    }
}
