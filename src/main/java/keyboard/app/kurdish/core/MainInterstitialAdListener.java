package keyboard.app.kurdish.core;

import com.google.android.gms.ads.AdListener;

import com.lantavel.kurdish.kurdishlangauge.MainActivity;

/**
 * Shows the activity's interstitial as soon as it has loaded.
 */
public class MainInterstitialAdListener extends AdListener {
    public final MainActivity activity;

    public MainInterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Called only on a successful load, so a failed load shows nothing.
        activity.interstitialAd.show();
    }
}
