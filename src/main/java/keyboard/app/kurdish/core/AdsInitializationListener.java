package keyboard.app.kurdish.core;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.lantavel.kurdish.kurdishlangauge.MainActivity;

/**
 * The ad SDK's initialisation callback. The home screen requests its ads without waiting for it,
 * so there is nothing left to do when it comes.
 */
public class AdsInitializationListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public AdsInitializationListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Called by the ad SDK once initialisation is done. The status is not read.
     */
    @Override
    public void onInitializationComplete(Object status) {
    }
}
