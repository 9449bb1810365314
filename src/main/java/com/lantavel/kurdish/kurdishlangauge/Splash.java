package com.lantavel.kurdish.kurdishlangauge;

import a.a.a.m;

import android.os.Bundle;
import android.os.Handler;

import b.b.b.a.a.d_2;
import b.b.b.a.a.h_2;
import keyboard.app.kurdish.core.SplashInterstitialAdListener;
import keyboard.app.kurdish.core.SplashNextScreenRunnable;

/**
 * Launch screen. It starts loading an interstitial and moves on after a fixed delay.
 */
public class Splash extends m {




    public h_2 interstitialAd;

    public void loadAd(){
        d_2 adRequest = new d_2.a_2().a();
        interstitialAd.a_5.a(adRequest.a);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        interstitialAd = new h_2(this);
        interstitialAd.a(getResources().getString(R.string.Interstitial));
        interstitialAd.a(new SplashInterstitialAdListener(Splash.this));
        loadAd();

        // After 2000 ms the next screen is opened whether or not the ad has loaded. The Handler
        // uses the main thread's looper.
        new Handler().postDelayed(new SplashNextScreenRunnable(this),2000);
    }
}
