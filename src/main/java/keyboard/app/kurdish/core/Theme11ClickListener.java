/*
 * Passes index 10 to Theme1ClickListener, whose onClick commits it under keyboard_theme_key.
 */
package keyboard.app.kurdish.core;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;

/**
 * Theme button 11: keyboard layout 11.
 */
public class Theme11ClickListener extends Theme1ClickListener {
    public Theme11ClickListener(KeyboardThemeActivity activity) {
        super(activity, 10);
    }
}
