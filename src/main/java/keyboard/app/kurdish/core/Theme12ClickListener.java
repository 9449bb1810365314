/*
 * Passes index 11 to Theme1ClickListener, whose onClick commits it under keyboard_theme_key.
 */
package keyboard.app.kurdish.core;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;

/**
 * Theme button 12: keyboard layout 12.
 */
public class Theme12ClickListener extends Theme1ClickListener {
    public Theme12ClickListener(KeyboardThemeActivity activity) {
        super(activity, 11);
    }
}
