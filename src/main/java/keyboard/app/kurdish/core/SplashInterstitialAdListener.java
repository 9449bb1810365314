package keyboard.app.kurdish.core;

import com.google.android.gms.ads.AdListener;

import com.lantavel.kurdish.kurdishlangauge.Splash;

/**
 * Shows the activity's interstitial as soon as it has loaded.
 */
public class SplashInterstitialAdListener extends AdListener {
    public final Splash activity;

    public SplashInterstitialAdListener(Splash activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Called only on a successful load; a failed load shows nothing.
        activity.interstitialAd.show();
    }
}
