/*
 * Passes index 8 to Theme1ClickListener, whose onClick commits it under keyboard_theme_key.
 */
package keyboard.app.kurdish.core;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;

/**
 * Theme button 9: keyboard layout 9.
 */
public class Theme9ClickListener extends Theme1ClickListener {
    public Theme9ClickListener(KeyboardThemeActivity activity) {
        super(activity, 8);
    }
}
