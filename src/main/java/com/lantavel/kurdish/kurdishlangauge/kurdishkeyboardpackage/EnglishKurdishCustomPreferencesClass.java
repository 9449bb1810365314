/*
 * PreferenceActivity that opens straight into KeyboardPreferenceFragment without the header list,
 * because getIntent adds the needed extras. isValidFragment accepts only that fragment's class
 * name.
 */
package com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import keyboard.app.kurdish.core.settings.BaseSettingsFragment;

import com.lantavel.kurdish.kurdishlangauge.R;

public class EnglishKurdishCustomPreferencesClass extends PreferenceActivity {

    /**
     * PreferenceActivity checks fragment names from the intent here. Any other name returns false
     * and is refused.
     */
    @Override
    public boolean isValidFragment(String fragmentName) {
        if (KeyboardPreferenceFragment.class.getName().equals(fragmentName))
            return true;
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {

        super.onPostCreate(savedInstanceState);


    }

    public static class KeyboardPreferenceFragment extends BaseSettingsFragment {

        /**
         * The title resource is set on the inherited settings object before the preference XML is
         * added.
         */
        @Override
        public void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            settings.refresh();
            settings.categoryTitleRes = R.string.english_arabic_select_language;
            settings.refresh();
            addPreferencesFromResource(R.xml.english_kurdish_im_preference);

        }
    }

    @Override
    public Intent getIntent() {
        // Copies the launch intent so that the added extras do not change the intent returned by
        // super.getIntent.
        Intent intent = new Intent(super.getIntent());
        intent.putExtra(EXTRA_SHOW_FRAGMENT, KeyboardPreferenceFragment.class.getName());
        intent.putExtra(EXTRA_NO_HEADERS, true);
        return intent;
    }

}
