// A stand-in for Google Mobile Ads' com.google.android.gms.ads.AdListener, in stubs/: the callbacks
// the app overrides, each a no-op by default.
package com.google.android.gms.ads;

/**
 * Only two of the SDK's callbacks are here; onAdFailedToLoad, onAdOpened and the others are
 * missing.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
