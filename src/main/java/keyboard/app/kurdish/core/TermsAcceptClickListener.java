/*
 * Accept button of the terms dialog: records the acceptance in the private "PREFERENCE" shared
 * preferences, then closes the dialog.
 */
package keyboard.app.kurdish.core;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.lantavel.kurdish.kurdishlangauge.MainActivity;

/**
 * Accepting the terms stores false under "mycustomdialog", so the dialog is not shown again.
 */
public class TermsAcceptClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public TermsAcceptClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // commit() writes synchronously before the dismiss, so the flag is stored even if the
        // process ends right after.
        activity.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit()
                .putBoolean("mycustomdialog", false).commit();
        dialog.dismiss();
    }
}
