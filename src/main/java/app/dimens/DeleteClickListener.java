/*
 * Forwards a click on the popup's delete control to the popup's delete listener, and does nothing
 * when no listener is set.
 */
package app.dimens;

import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
    public final EmojiPopup popup;

    public DeleteClickListener(EmojiPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        if (popup.deleteListener != null) {
            popup.deleteListener.onDeleteClick(v);
        }
    }
}
