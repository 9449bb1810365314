/*
 * Passes index 9 to Theme1ClickListener, whose onClick commits it under keyboard_theme_key.
 */
package keyboard.app.kurdish.core;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;

/**
 * Theme button 10: keyboard layout 10.
 */
public class Theme10ClickListener extends Theme1ClickListener {
    public Theme10ClickListener(KeyboardThemeActivity activity) {
        super(activity, 9);
    }
}
