package keyboard.app.kurdish.core.settings;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.provider.Settings;

import com.lantavel.kurdish.kurdishlangauge.R;
import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.KurdishSoftKeyboard;

/**
 * Adds a category with one entry to a preference screen. The entry opens the system's language
 * (subtype) settings for this keyboard.
 */
public class SettingsHelper {
    /** Title of the category; 0 shows none. refresh() applies it. */
    public int categoryTitleRes;
    public final PreferenceCategory category;
    public final Preference languageEntry;

    public SettingsHelper(Context context, PreferenceScreen screen) {
        category = new PreferenceCategory(context);
        // The category joins the screen before it takes its entry.
        screen.addPreference(category);

        Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS);
        // The system identifies an input method by its flattened short component name, so this
        // opens the subtypes of this keyboard only.
        intent.putExtra(Settings.EXTRA_INPUT_METHOD_ID,
                new ComponentName(context, KurdishSoftKeyboard.class).flattenToShortString());
        languageEntry = new Preference(context);
        languageEntry.setTitle(R.string.english_arabic_language_entry);
        languageEntry.setIntent(intent);
        category.addPreference(languageEntry);
    }

    public void refresh() {
        // 0 keeps the current title; refresh never clears a title already set.
        if (categoryTitleRes != 0) {
            category.setTitle(categoryTitleRes);
        }
    }
}
