/*
 * Screen offering twelve theme buttons, each wired to its own click listener class that receives
 * this activity. On creation it sets up an interstitial ad and starts loading it, then looks up
 * the buttons. It also opens the default shared preferences plus one editor, which getEditor
 * exposes to code holding the activity. The editor and the buttons are assigned only in onCreate,
 * so they are null before it runs.
 */
package com.lantavel.kurdish.kurdishlangauge;

import androidx.appcompat.app.AppCompatActivity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import keyboard.app.kurdish.core.Theme10ClickListener;
import keyboard.app.kurdish.core.Theme11ClickListener;
import keyboard.app.kurdish.core.Theme12ClickListener;
import keyboard.app.kurdish.core.Theme1ClickListener;
import keyboard.app.kurdish.core.Theme2ClickListener;
import keyboard.app.kurdish.core.Theme3ClickListener;
import keyboard.app.kurdish.core.Theme4ClickListener;
import keyboard.app.kurdish.core.Theme5ClickListener;
import keyboard.app.kurdish.core.Theme6ClickListener;
import keyboard.app.kurdish.core.Theme7ClickListener;
import keyboard.app.kurdish.core.Theme8ClickListener;
import keyboard.app.kurdish.core.Theme9ClickListener;
import keyboard.app.kurdish.core.ThemeInterstitialAdListener;

public class KeyboardThemeActivity extends AppCompatActivity {
    public ImageButton themeButton1, themeButton2, themeButton3, themeButton4, themeButton5, themeButton6;
    public ImageButton themeButton7, themeButton8, themeButton9, themeButton10, themeButton11, themeButton12;
    /**
     * Static, so one value is shared by all instances. Nothing in this class reads or writes it.
     */
    public static int selectedTheme;
    public SharedPreferences preferences;
    /**
     * Created once per onCreate from preferences. Edits made through it persist only after commit
     * or apply.
     */
    public SharedPreferences.Editor editor;




    public InterstitialAd interstitialAd;


    /**
     * Builds a default request and hands it to the interstitial. Call it only after
     * interstitialAd is assigned, or it throws a NullPointerException.
     */
    public void loadAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keyboard_theme);

        // The ad unit and listener are set before loadAd, so the request uses that unit and its
        // load events reach ThemeInterstitialAdListener.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.Interstitial));
        interstitialAd.setAdListener(new ThemeInterstitialAdListener(KeyboardThemeActivity.this));
        loadAd();

        // IDs theme1 to theme12 must exist in activity_keyboard_theme. Otherwise findViewById
        // returns null and the setOnClickListener calls below throw.
        themeButton1 = findViewById(R.id.theme1);
        themeButton2 = findViewById(R.id.theme2);
        themeButton3 = findViewById(R.id.theme3);
        themeButton4 = findViewById(R.id.theme4);
        themeButton5 = findViewById(R.id.theme5);
        themeButton6 = findViewById(R.id.theme6);

        themeButton7 = findViewById(R.id.theme7);
        themeButton8 = findViewById(R.id.theme8);
        themeButton9 = findViewById(R.id.theme9);
        themeButton10 = findViewById(R.id.theme10);
        themeButton11 = findViewById(R.id.theme11);
        themeButton12 = findViewById(R.id.theme12);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        editor = preferences.edit();

        // Listeners are attached after preferences and editor are set, so a click handled through
        // getEditor finds them assigned.
        themeButton1.setOnClickListener(new Theme1ClickListener(this));
        themeButton2.setOnClickListener(new Theme2ClickListener(this));
        themeButton3.setOnClickListener(new Theme3ClickListener(this));
        themeButton4.setOnClickListener(new Theme4ClickListener(this));
        themeButton5.setOnClickListener(new Theme5ClickListener(this));
        themeButton6.setOnClickListener(new Theme6ClickListener(this));
        themeButton7.setOnClickListener(new Theme7ClickListener(this));
        themeButton8.setOnClickListener(new Theme8ClickListener(this));
        themeButton9.setOnClickListener(new Theme9ClickListener(this));
        themeButton10.setOnClickListener(new Theme10ClickListener(this));
        themeButton11.setOnClickListener(new Theme11ClickListener(this));
        themeButton12.setOnClickListener(new Theme12ClickListener(this));

    }


    /**
     * Static accessor for the given activity's editor field. It returns null if called before that
     * activity's onCreate.
     */
    public static SharedPreferences.Editor getEditor(KeyboardThemeActivity keyboardThemeActivity) {
        return keyboardThemeActivity.editor;
    }
}
