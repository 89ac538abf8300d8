// A stand-in for Google Mobile Ads' com.google.android.gms.ads.InterstitialAd, in stubs/: the ad
// stand-in never loads an ad, so isLoaded() stays false, no listener callback fires and show() shows
// nothing; callers that check isLoaded() go on at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {

    private static final String TAG = "InterstitialAd";

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Can be set more than once here; the SDK's InterstitialAd throws IllegalStateException if the
     * ad unit id is set a second time.
     */
    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        Log.d(TAG, "no ad for " + adUnitId + ": the ad stand-in never loads one");
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
        Log.w(TAG, "show() called while no ad is loaded; nothing shown");
    }
}
