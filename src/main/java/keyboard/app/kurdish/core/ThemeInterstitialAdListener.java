package keyboard.app.kurdish.core;

import com.google.android.gms.ads.AdListener;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;

/**
 * Shows the activity's interstitial as soon as it has loaded.
 */
public class ThemeInterstitialAdListener extends AdListener {
    public final KeyboardThemeActivity activity;

    public ThemeInterstitialAdListener(KeyboardThemeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Called only on a successful load, so a failed load shows no ad.
        activity.interstitialAd.show();
    }
}
