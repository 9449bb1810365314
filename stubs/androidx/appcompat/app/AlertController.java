// Stand-in for the support library's AlertController, whose params class has the obfuscated name
// a_2 and is served by no registry. It holds only the params that a.a.a.l.a_2 reads.
package androidx.appcompat.app;

import android.view.View;

public class AlertController {

    public static class a_2 {
        /** The dialog's custom view. */
        public View z;
        /** Spacing around the custom view, in px. */
        public int y;
        /** Whether y is applied. */
        public boolean E;
    }
}
