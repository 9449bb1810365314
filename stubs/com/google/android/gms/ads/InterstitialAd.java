// Stand-in for the ad SDK's interstitial ad. It keeps its unit, listener and request, and never
// loads an ad, so show() is only reached by a listener called directly.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public String adUnitId;
    public AdListener adListener;
    public AdRequest request;
    public int shown;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Requests an ad: kept, never loaded. */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void show() {
        // This only counts calls.
        shown++;
    }
}
