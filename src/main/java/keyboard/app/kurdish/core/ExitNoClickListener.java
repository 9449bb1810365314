package keyboard.app.kurdish.core;

import android.view.View;

import a.a.a.l;
import com.lantavel.kurdish.kurdishlangauge.MainActivity;

/**
 * "No" in the exit dialog closes it and stays on the home screen.
 */
public class ExitNoClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final l dialog;

    public ExitNoClickListener(MainActivity activity, l dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
