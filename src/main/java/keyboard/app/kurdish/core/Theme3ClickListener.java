/*
 * Passes index 2 to Theme1ClickListener, whose onClick commits it under keyboard_theme_key.
 */
package keyboard.app.kurdish.core;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;

/**
 * Theme button 3: keyboard layout 3.
 */
public class Theme3ClickListener extends Theme1ClickListener {
    public Theme3ClickListener(KeyboardThemeActivity activity) {
        super(activity, 2);
    }
}
