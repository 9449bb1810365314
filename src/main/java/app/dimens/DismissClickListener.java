/*
 * Closes the emoji popup when its dismiss control is clicked, by calling dismiss on the popup it
 * holds.
 */
package app.dimens;

import android.view.View;

public class DismissClickListener implements View.OnClickListener {
    public final EmojiPopup popup;

    public DismissClickListener(EmojiPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
