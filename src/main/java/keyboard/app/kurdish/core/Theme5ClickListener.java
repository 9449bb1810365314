/*
 * Passes index 4 to Theme1ClickListener, whose onClick commits it under keyboard_theme_key.
 */
package keyboard.app.kurdish.core;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;

/**
 * Theme button 5: keyboard layout 5.
 */
public class Theme5ClickListener extends Theme1ClickListener {
    public Theme5ClickListener(KeyboardThemeActivity activity) {
        super(activity, 4);
    }
}
