// A stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest, in stubs/: the request an
// InterstitialAd loads with; only AdRequest.Builder().build(), which the app calls.
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
