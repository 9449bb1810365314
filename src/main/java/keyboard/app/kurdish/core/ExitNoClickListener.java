package keyboard.app.kurdish.core;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import com.lantavel.kurdish.kurdishlangauge.MainActivity;

/**
 * "No" in the exit dialog closes it and stays on the home screen.
 */
public class ExitNoClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final AlertDialog dialog;

    public ExitNoClickListener(MainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Only the dialog closes; the activity is left as it was.
        dialog.dismiss();
    }
}
