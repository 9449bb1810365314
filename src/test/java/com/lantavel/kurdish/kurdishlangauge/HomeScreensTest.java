/*
 * Checks the app's screens under Robolectric: the launcher's Splash, the MainActivity home screen
 * with its terms and exit dialogs, its cards, banner and interstitials, and KeyboardThemeActivity.
 * Each test builds fresh activities, so a new MainActivity shows the terms dialog unless the
 * PREFERENCE store records that they were accepted. The ad objects expose their unit id, request,
 * listener and show count as fields, and the tests fire onAdLoaded by hand. The theme test ends by
 * starting a KeyboardHarness to check the background that the keyboard shows after the choice.
 */
package com.lantavel.kurdish.kurdishlangauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.InputType;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.EnglishKurdishCustomPreferencesClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDrawable;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import keyboard.app.kurdish.core.ExitBannerAdListener;

/** Jobs 1 to 7: splash, terms, home cards, banner, exit dialog, interstitials and themes. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private final Context app = RuntimeEnvironment.getApplication();

    private MainActivity home() {
        // setup() takes the activity through creation, start, resume and visibility, so any dialog
        // it opens on start is already showing when this returns.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void splashFromTheLauncherOpensHomeAfterTwoSeconds() {
        // The launcher intent must name Splash, since Splash is what the app opens from the
        // launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        assertEquals(app.getString(R.string.Interstitial), splash.interstitialAd.adUnitId);
        assertNotNull(splash.interstitialAd.request);

        // Idling 1900 ms leaves Splash open; the next 100 ms reaches the 2000 ms mark, at which
        // Splash starts MainActivity and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void acceptedTermsDoNotComeBack() {
        home();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.accept).performClick();
        assertFalse(terms.isShowing());
        // Accepting writes false under mycustomdialog; the default of true in this read means an
        // unwritten key counts as not yet accepted.
        assertFalse(app.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("mycustomdialog", true));

        MainActivity again = home();
        // The latest dialog is still the first one, so the second MainActivity opened no terms
        // dialog.
        assertEquals(terms, ShadowDialog.getLatestDialog());
        assertFalse(again.isFinishing());
    }

    @Test
    public void declinedTermsLeaveTheApp() {
        MainActivity home = home();
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.Decline).performClick();
        assertFalse(terms.isShowing());
        assertTrue(home.isFinishing());
        // Declining leaves the flag unwritten, so the terms show again on the next start.
        assertTrue(app.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).getBoolean("mycustomdialog", true));
    }

    @Test
    public void cardsOpenTheirScreens() throws Exception {
        MainActivity home = home();
        home.enableCard.performClick();
        // Each card starts one activity and getNextStartedActivity consumes it from the queue, so
        // the checks must follow the click order.
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, shadowOf(home).getNextStartedActivity().getAction());
        home.languageCard.performClick();
        assertEquals(EnglishKurdishCustomPreferencesClass.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.themeCard.performClick();
        assertEquals(KeyboardThemeActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // The picker is the system's: the call that reaches the input method manager service is recorded.
        Class<?> invoker = Class.forName("android.view.inputmethod.IInputMethodManagerGlobalInvoker");
        Class<?> service = Class.forName("com.android.internal.view.IInputMethodManager");
        // The cached service is saved so that the finally block can restore it, letting later
        // tests reach the real one.
        Object original = ReflectionHelpers.getStaticField(invoker, "sServiceCache");
        List<String> calls = new ArrayList<>();
        ReflectionHelpers.setStaticField(invoker, "sServiceCache", Proxy.newProxyInstance(service.getClassLoader(),
                new Class<?>[]{service}, (proxy, method, args) -> {
                    calls.add(method.getName());
                    // The proxy answers boolean calls with false, int calls with 0 and all others
                    // with null, which gives callers a value to read for primitive returns.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE
                            : method.getReturnType() == int.class ? 0 : null;
                }));
        try {
            home.keyboardCard.performClick();
        } finally {
            ReflectionHelpers.setStaticField(invoker, "sServiceCache", original);
        }
        assertTrue(calls.toString(), calls.contains("showInputMethodPickerFromClient"));
        // Null shows that the keyboard card started no activity of its own.
        assertEquals(null, shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void bannerIsAsWideAsTheScreen() {
        MainActivity home = home();
        FrameLayout container = home.findViewById(R.id.ad_view_container);
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(app.getString(R.string.Banner), banner.adUnitId);
        float density = app.getResources().getDisplayMetrics().density;
        // The banner's width is in dp: screen width in px divided by density, then truncated; for
        // example, 1080 px at density 2.625 gives 411.
        assertEquals((int) (app.getResources().getDisplayMetrics().widthPixels / density), banner.adSize.width);
        assertNotNull(banner.request);
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity home = home();
        home.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.no).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // A second back press opens a new exit dialog, since No dismissed the first one.
        Dialog second = ShadowDialog.getLatestDialog();
        AdView banner = MainActivity.getBannerAd(home);
        assertNotNull(banner.request);
        // The exit dialog's banner stays GONE after its request and turns VISIBLE once onAdLoaded
        // fires on its ExitBannerAdListener.
        assertEquals(View.GONE, banner.getVisibility());
        banner.adListener.onAdLoaded();
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.adListener instanceof ExitBannerAdListener);

        second.findViewById(R.id.yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void interstitialsShowOnceLoaded() {
        MainActivity home = home();
        KeyboardThemeActivity themes = Robolectric.buildActivity(KeyboardThemeActivity.class).setup().get();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Each screen's interstitial sends its request on start but is shown only from onAdLoaded,
        // which raises shown from 0 to 1.
        for (InterstitialAd ad : new InterstitialAd[]{home.interstitialAd, themes.interstitialAd, splash.interstitialAd}) {
            assertNotNull(ad.request);
            assertEquals(0, ad.shown);
            ad.adListener.onAdLoaded();
            assertEquals(1, ad.shown);
        }
    }

    @Test
    public void themeButtonPicksTheKeyboardLayout() {
        // selectedTheme is static and outlives activities, so it is reset to 0 before the screen
        // reads it.
        KeyboardThemeActivity.selectedTheme = 0;
        KeyboardThemeActivity themes = Robolectric.buildActivity(KeyboardThemeActivity.class).setup().get();
        themes.findViewById(R.id.theme5).performClick();
        // Button theme5 stores 4 under keyboard_theme_key and sets selectedTheme to 1; the
        // keyboard built next shows background5.
        assertEquals(4, PreferenceManager.getDefaultSharedPreferences(app).getInt("keyboard_theme_key", -1));
        assertEquals(1, KeyboardThemeActivity.selectedTheme);

        KeyboardHarness keyboard = new KeyboardHarness("en_US", InputType.TYPE_CLASS_TEXT, 0);
        ShadowDrawable background = shadowOf(keyboard.ime.keyboardView.getBackground());
        assertEquals(R.drawable.background5, background.getCreatedFromResId());
    }
}
