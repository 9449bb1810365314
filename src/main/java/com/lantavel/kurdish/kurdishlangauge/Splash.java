/*
 * Splash screen that starts loading an interstitial ad. Then, 2000 ms after onCreate, it runs
 * SplashNextScreenRunnable with this activity.
 */
package com.lantavel.kurdish.kurdishlangauge;

import androidx.appcompat.app.AppCompatActivity;

import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import keyboard.app.kurdish.core.SplashInterstitialAdListener;
import keyboard.app.kurdish.core.SplashNextScreenRunnable;

public class Splash extends AppCompatActivity {




    public InterstitialAd interstitialAd;

    public void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial));
        // The listener is set before loadAd so that it receives this request's load events.
        interstitialAd.setAdListener(new SplashInterstitialAdListener(Splash.this));
        loadAd();

        // Handler() binds to the main thread's looper here, so the runnable runs on the UI thread
        // after the 2000 ms delay whether or not the ad has loaded.
        new Handler().postDelayed(new SplashNextScreenRunnable(this),2000);
    }
}
