package keyboard.app.kurdish.core;

import android.view.View;

import com.google.android.gms.ads.AdListener;

import com.lantavel.kurdish.kurdishlangauge.MainActivity;

/**
 * The exit dialog's banner stays hidden until its ad has loaded.
 */
public class ExitBannerAdListener extends AdListener {
    public final MainActivity activity;

    public ExitBannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // Only a loaded ad makes the banner visible; a failed load leaves it hidden.
        MainActivity.getBannerAd(activity).setVisibility(View.VISIBLE);
    }
}
