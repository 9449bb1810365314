/*
 * Click handler that opens KeyboardThemeActivity from the home activity.
 */
package keyboard.app.kurdish.core;

import android.content.Intent;
import android.view.View;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;
import com.lantavel.kurdish.kurdishlangauge.MainActivity;

/**
 * Opens the theme screen.
 */
public class KeyboardThemeClickListener implements View.OnClickListener {
    /**
     * Serves both as the intent's context and as the caller of startActivity.
     */
    public final MainActivity activity;

    public KeyboardThemeClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, KeyboardThemeActivity.class));
    }
}
