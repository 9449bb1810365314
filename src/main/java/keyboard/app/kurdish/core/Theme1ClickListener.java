package keyboard.app.kurdish.core;

import android.view.View;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;

/**
 * Theme button 1. Button N stores N - 1 under "keyboard_theme_key", the index of the keyboard
 * layout, and marks a theme as chosen from this screen.
 */
public class Theme1ClickListener implements View.OnClickListener {
    public final KeyboardThemeActivity activity;
    public final int layoutIndex;

    public Theme1ClickListener(KeyboardThemeActivity activity) {
        // Button 1 stores index 0.
        this(activity, 0);
    }

    public Theme1ClickListener(KeyboardThemeActivity activity, int layoutIndex) {
        this.activity = activity;
        this.layoutIndex = layoutIndex;
    }

    @Override
    public void onClick(View v) {
        // commit() writes synchronously, so the index is stored before the click returns.
        KeyboardThemeActivity.getEditor(activity).putInt("keyboard_theme_key", layoutIndex).commit();
        // Set to 1 whatever the button: it marks that a theme was chosen, not which one.
        KeyboardThemeActivity.selectedTheme = 1;
    }
}
