/*
 * Click handler that starts EnglishKurdishCustomPreferencesClass, the keyboard's preferences
 * screen, from the home activity.
 */
package keyboard.app.kurdish.core;

import android.content.Intent;
import android.view.View;

import com.lantavel.kurdish.kurdishlangauge.MainActivity;
import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.EnglishKurdishCustomPreferencesClass;

/**
 * Opens the keyboard's settings, where its languages are chosen.
 */
public class KeyboardLanguageClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public KeyboardLanguageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent is explicit: the activity both resolves the class within this package and
        // starts it, so no chooser appears.
        activity.startActivity(new Intent(activity, EnglishKurdishCustomPreferencesClass.class));
    }
}
