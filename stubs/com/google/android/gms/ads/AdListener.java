// Stand-in for the ad SDK's listener type that the app's ad listeners extend. The stand-in SDK
// never loads an ad, so nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
