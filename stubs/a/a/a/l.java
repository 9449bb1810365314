// Stand-in for the support library's alert dialog (obfuscated name a.a.a.l) and its builder l.a_2,
// which no registry serves. It is the framework's AlertDialog, built from the builder's params.
package a.a.a;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class l extends AlertDialog {

    public l(Context context) {
        super(context);
    }

    public static class a_2 {
        public final Context context;
        /** The params that a() builds the dialog from. */
        public AlertController.a_2 a_5 = new AlertController.a_2();

        public a_2(Context context) {
            this.context = context;
        }

        /** Creates the dialog with the params' custom view and, when set, its spacing. */
        public l a() {
            l dialog = new l(context);
            if (a_5.z != null) {
                if (a_5.E) {
                    dialog.setView(a_5.z, a_5.y, a_5.y, a_5.y, a_5.y);
                } else {
                    dialog.setView(a_5.z);
                }
            }
            return dialog;
        }
    }
}
