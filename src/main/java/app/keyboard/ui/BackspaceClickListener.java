/*
 * Links the emoji popup's delete button to the keyboard service, removing the last character
 * through deleteLastChar on each click.
 */
package app.keyboard.ui;

import android.view.View;

import app.dimens.EmojiPopup;

import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.KurdishSoftKeyboard;

public class BackspaceClickListener implements EmojiPopup.PopupDeleteListener {
    public final KurdishSoftKeyboard keyboard;

    public BackspaceClickListener(KurdishSoftKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    public void onDeleteClick(View view) {
        KurdishSoftKeyboard.deleteLastChar(keyboard);
    }
}
