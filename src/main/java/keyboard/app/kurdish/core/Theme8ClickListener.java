/*
 * Passes index 7 to Theme1ClickListener, whose onClick commits it under keyboard_theme_key.
 */
package keyboard.app.kurdish.core;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;

/**
 * Theme button 8: keyboard layout 8.
 */
public class Theme8ClickListener extends Theme1ClickListener {
    public Theme8ClickListener(KeyboardThemeActivity activity) {
        super(activity, 7);
    }
}
