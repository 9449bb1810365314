/*
 * Opens EnglishKurdishCustomPreferencesClass the way the home screen's Language card does. It
 * checks the preference fragment, the link to the input method's subtype settings, and how the
 * keyboard service follows the sound and suggestion preferences. Unchecking a preference in that
 * fragment writes the default shared preferences, which a KeyboardHarness started afterwards
 * reads.
 */
package com.lantavel.kurdish.kurdishlangauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.text.InputType;
import android.view.inputmethod.InputMethodInfo;
import android.widget.ListView;

import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.EnglishKurdishCustomPreferencesClass;
import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.KurdishSoftKeyboard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: the keyboard's settings screen and the preferences that the keyboard reads. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /** Opens the screen as the home screen's Language card does. */
    private EnglishKurdishCustomPreferencesClass open() {
        // The intent comes from the home screen's click rather than being built here, so the test
        // also covers what the card sends.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.languageCard.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(EnglishKurdishCustomPreferencesClass.class, intent).setup().get();
    }

    private static PreferenceFragment fragment(EnglishKurdishCustomPreferencesClass settings) {
        // The screen's preferences live in the first fragment in its fragment manager.
        return (PreferenceFragment) settings.getFragmentManager().getFragments().get(0);
    }

    @Test
    public void opensOnTheLanguageEntryAndBothPreferences() {
        PreferenceScreen screen = fragment(open()).getPreferenceScreen();
        PreferenceCategory category = (PreferenceCategory) screen.getPreference(0);
        assertEquals(app.getString(R.string.english_arabic_select_language), category.getTitle());
        // The category holds a single entry, the language item.
        assertEquals(1, category.getPreferenceCount());
        CheckBoxPreference sound = (CheckBoxPreference) screen.findPreference("keyboard_sound");
        CheckBoxPreference suggestion = (CheckBoxPreference) screen.findPreference("suggestion");
        // Both checkboxes are checked when nothing has been stored yet.
        assertTrue(sound.isChecked());
        assertTrue(suggestion.isChecked());
    }

    @Test
    public void theKeyboardNamesThisScreenAsItsSettings() throws Exception {
        // Queries the manifest for services that handle the input method action; their metadata
        // gives the settings activity and the subtypes in order.
        ResolveInfo service = app.getPackageManager().queryIntentServices(
                new Intent("android.view.InputMethod"), PackageManager.GET_META_DATA).get(0);
        InputMethodInfo info = new InputMethodInfo(app, service);
        assertEquals(EnglishKurdishCustomPreferencesClass.class.getName(), info.getSettingsActivity());
        // Subtype 0 is fa_AF and subtype 1 is en_US, the same locales that the harness-based tests
        // use.
        assertEquals("fa_AF", info.getSubtypeAt(0).getLocale());
        assertEquals("en_US", info.getSubtypeAt(1).getLocale());

        Intent intent = new Intent().setClassName(info.getPackageName(), info.getSettingsActivity());
        EnglishKurdishCustomPreferencesClass settings =
                Robolectric.buildActivity(EnglishKurdishCustomPreferencesClass.class, intent).setup().get();
        assertTrue(fragment(settings) instanceof EnglishKurdishCustomPreferencesClass.KeyboardPreferenceFragment);
    }

    @Test
    public void languageEntryOpensThisKeyboardsSubtypeSettings() {
        EnglishKurdishCustomPreferencesClass settings = open();
        ListView list = fragment(settings).getView().findViewById(android.R.id.list);
        // Position 1 is the language entry, because the category header takes position 0 in the
        // list.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        assertEquals(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS, intent.getAction());
        // The extra carries this keyboard's id as its flattened short component name.
        assertEquals(new ComponentName(app, KurdishSoftKeyboard.class).flattenToShortString(),
                intent.getStringExtra(Settings.EXTRA_INPUT_METHOD_ID));
    }

    @Test
    public void onlyItsOwnFragmentIsValid() {
        EnglishKurdishCustomPreferencesClass settings = open();
        // isValidFragment accepts the keyboard's own fragment class name and rejects the base
        // PreferenceFragment.
        assertTrue(settings.isValidFragment(EnglishKurdishCustomPreferencesClass.KeyboardPreferenceFragment.class.getName()));
        assertFalse(settings.isValidFragment(PreferenceFragment.class.getName()));
    }

    @Test
    public void suggestionOffShowsNoCandidates() {
        // The preference is unchecked before the harness starts; with it off, typing 'th' leaves
        // the candidate list empty.
        uncheck("suggestion");
        KeyboardHarness keyboard = new KeyboardHarness("en_US", InputType.TYPE_CLASS_TEXT, 0);
        keyboard.type("th");
        assertEquals("th", keyboard.text());
        assertTrue(keyboard.candidates().isEmpty());
    }

    @Test
    public void keyboardSoundFollowsItsPreference() {
        KeyboardHarness keyboard = new KeyboardHarness("en_US", InputType.TYPE_CLASS_TEXT, 0);
        assertTrue(keyboard.ime.soundEnabled);
        uncheck("keyboard_sound");
        // Restarting input rereads keyboard_sound, so the change takes effect without recreating
        // the service.
        keyboard.start(InputType.TYPE_CLASS_TEXT, 0);
        assertFalse(keyboard.ime.soundEnabled);
    }

    /** Unchecks a preference on the settings screen, as a user's tap does. */
    private void uncheck(String key) {
        CheckBoxPreference preference = (CheckBoxPreference) fragment(open()).getPreferenceScreen().findPreference(key);
        preference.setChecked(false);
        // Reading with a default of true shows that setChecked stored false, rather than leaving
        // the key unset.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean(key, true));
    }
}
