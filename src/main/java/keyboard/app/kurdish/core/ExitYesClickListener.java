package keyboard.app.kurdish.core;

import android.view.View;

import com.lantavel.kurdish.kurdishlangauge.MainActivity;

/**
 * "Yes" in the exit dialog leaves the home screen.
 */
public class ExitYesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitYesClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() ends the home activity only.
        activity.finish();
    }
}
