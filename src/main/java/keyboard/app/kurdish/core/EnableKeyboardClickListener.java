/*
 * Click handler that starts the system input-method settings screen from the given activity, where
 * keyboards are turned on.
 */
package keyboard.app.kurdish.core;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.lantavel.kurdish.kurdishlangauge.MainActivity;

/**
 * Opens the system screen where input methods are enabled.
 */
public class EnableKeyboardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public EnableKeyboardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The intent names no component, so the system resolves the screen; the activity only
        // launches it.
        activity.startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
    }
}
