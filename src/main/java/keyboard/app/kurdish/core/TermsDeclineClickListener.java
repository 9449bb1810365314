package keyboard.app.kurdish.core;

import android.app.Dialog;
import android.view.View;

import com.lantavel.kurdish.kurdishlangauge.MainActivity;

/**
 * Declining the terms closes the dialog and leaves the app; nothing is stored.
 */
public class TermsDeclineClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public TermsDeclineClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // Nothing is stored, so the terms flag keeps its value for the next start.
        activity.finish();
    }
}
