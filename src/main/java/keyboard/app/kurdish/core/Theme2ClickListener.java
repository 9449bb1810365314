/*
 * Passes index 1 to Theme1ClickListener, whose onClick commits it under keyboard_theme_key.
 */
package keyboard.app.kurdish.core;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;

/**
 * Theme button 2: keyboard layout 2.
 */
public class Theme2ClickListener extends Theme1ClickListener {
    public Theme2ClickListener(KeyboardThemeActivity activity) {
        super(activity, 1);
    }
}
