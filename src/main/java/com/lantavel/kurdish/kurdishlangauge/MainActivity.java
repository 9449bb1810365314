/*
 * Home screen with four cards whose clicks go to separate listener classes, plus Mobile Ads setup.
 * onCreate shows a terms dialog on first run, initializes Mobile Ads, starts loading an
 * interstitial, and adds an anchored adaptive banner sized to the screen width. Back presses are
 * intercepted to show an exit dialog. Its Yes and No buttons get their own listeners, and its
 * banner is kept in dialogAdView for getBannerAd.
 */
package com.lantavel.kurdish.kurdishlangauge;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import keyboard.app.kurdish.core.AdsInitializationListener;
import keyboard.app.kurdish.core.EnableKeyboardClickListener;
import keyboard.app.kurdish.core.ExitBannerAdListener;
import keyboard.app.kurdish.core.ExitNoClickListener;
import keyboard.app.kurdish.core.ExitYesClickListener;
import keyboard.app.kurdish.core.KeyboardLanguageClickListener;
import keyboard.app.kurdish.core.KeyboardThemeClickListener;
import keyboard.app.kurdish.core.MainInterstitialAdListener;
import keyboard.app.kurdish.core.SetKeyboardClickListener;
import keyboard.app.kurdish.core.TermsAcceptClickListener;
import keyboard.app.kurdish.core.TermsDeclineClickListener;

import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity {

    public CardView enableCard, languageCard, keyboardCard, themeCard;

    //Ads
    public AdView adView;
    public FrameLayout adContainer;
    public InterstitialAd interstitialAd;

    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    /**
     * Replaces the default back behavior. super.onBackPressed is never called, so back alone does
     * not leave this screen, and the dialog's listeners act on the choice.
     */
    @Override
    public void onBackPressed() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        final View dialogView = inflater.inflate(R.layout.alert_dialogz, null);
        // The custom view must be set before dialogBuilder.create() builds the dialog.
        dialogBuilder.setView(dialogView);
        final AlertDialog alertDialog = dialogBuilder.create();

        alertDialog.show();

        dialogView.findViewById(R.id.yes).setOnClickListener(new ExitYesClickListener(this));

        dialogView.findViewById(R.id.no).setOnClickListener(new ExitNoClickListener(this, alertDialog));

        // Reassigned on every back press, so getBannerAd returns the banner of the most recent
        // exit dialog.
        dialogAdView = dialogView.findViewById(R.id.banner);
        AdRequest adRequest = new AdRequest.Builder().build();
        dialogAdView.loadAd(adRequest);
        dialogAdView.setAdListener(new ExitBannerAdListener(MainActivity.this));

    }

    public static AdView getBannerAd(MainActivity mainActivity) {
        return mainActivity.dialogAdView;
    }


    public AdView dialogAdView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Reads a private preferences file. The key defaults to true when absent, so the terms
        // dialog shows until something stores false under it. This class never writes the key.
        SharedPreferences pref = getSharedPreferences("PREFERENCE", MODE_PRIVATE);
        boolean isFirstTime = pref.getBoolean("mycustomdialog", true);
        if (isFirstTime) {
            showTermsDialog();
        }

        enableCard = findViewById(R.id.enable_btn);
        languageCard = findViewById(R.id.set_keyboard_btn_lng);
        keyboardCard = findViewById(R.id.set_keyboard_btn);
        themeCard = findViewById(R.id.set_keyboard_btn_theme);

        AdsInitializationListener listener = new AdsInitializationListener(this);  // It refers to our mainActivity


        // Initialization runs asynchronously, and AdsInitializationListener is told when it
        // finishes. The ad loads below start without waiting for it.
        MobileAds.initialize(this, listener);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial));
        // The listener is set before loadAd, so MainInterstitialAdListener receives this request's
        // load events.
        interstitialAd.setAdListener(new MainInterstitialAdListener(MainActivity.this));
        loadAd();

        adContainer = findViewById(R.id.ad_view_container);

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.Banner));
        adContainer.addView(adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice("YOUR_TEST_DEVICE_ID");
        AdRequest adRequest = adRequestBuilder.build();
        // Width in dp is pixel width divided by density. For example, 1080 px at density 2.625
        // gives 411.43, which is truncated to 411 and passed as the adaptive banner width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
        // AdView needs its ad size set before loadAd is called.
        adView.setAdSize(adSize);
        adView.loadAd(adRequest);

        enableCard.setOnClickListener(new EnableKeyboardClickListener(this));
        languageCard.setOnClickListener(new KeyboardLanguageClickListener(this));

        keyboardCard.setOnClickListener(new SetKeyboardClickListener(this));

        themeCard.setOnClickListener(new KeyboardThemeClickListener(this));
    }

    /**
     * Builds a non-cancelable terms dialog, so back presses and outside touches cannot close it.
     * The Accept and Decline listeners, which receive the dialog, are the way to act on it.
     */
    public void showTermsDialog() {
        final Dialog dialog = new Dialog(MainActivity.this, R.style.CustomDialog);
        // Dialog requires window features to be requested before setContentView adds content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.terms_condition);
        dialog.setCancelable(false);

        Button accept = dialog.findViewById(R.id.accept);
        Button decline = dialog.findViewById(R.id.Decline);

        accept.setOnClickListener(new TermsAcceptClickListener(this, dialog));
        decline.setOnClickListener(new TermsDeclineClickListener(this, dialog));
        dialog.show();

        Window window = dialog.getWindow();
        // Widens the window to the screen width, with height following the content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
