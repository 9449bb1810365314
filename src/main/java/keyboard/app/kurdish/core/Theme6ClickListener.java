/*
 * Passes index 5 to Theme1ClickListener, whose onClick commits it under keyboard_theme_key.
 */
package keyboard.app.kurdish.core;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;

/**
 * Theme button 6: keyboard layout 6.
 */
public class Theme6ClickListener extends Theme1ClickListener {
    public Theme6ClickListener(KeyboardThemeActivity activity) {
        super(activity, 5);
    }
}
