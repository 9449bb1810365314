/*
 * Passes index 3 to Theme1ClickListener, whose onClick commits it under keyboard_theme_key.
 */
package keyboard.app.kurdish.core;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;

/**
 * Theme button 4: keyboard layout 4.
 */
public class Theme4ClickListener extends Theme1ClickListener {
    public Theme4ClickListener(KeyboardThemeActivity activity) {
        super(activity, 3);
    }
}
