/*
 * Passes index 6 to Theme1ClickListener, whose onClick commits it under keyboard_theme_key.
 */
package keyboard.app.kurdish.core;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;

/**
 * Theme button 7: keyboard layout 7.
 */
public class Theme7ClickListener extends Theme1ClickListener {
    public Theme7ClickListener(KeyboardThemeActivity activity) {
        super(activity, 6);
    }
}
