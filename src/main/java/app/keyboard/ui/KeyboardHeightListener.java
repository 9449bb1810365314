/*
 * Receives popup height changes and carries the keyboard service, which KeyboardLayoutListener
 * reaches through it. The height callback itself does nothing.
 */
package app.keyboard.ui;

import app.dimens.EmojiPopup;

import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.KurdishSoftKeyboard;

public class KeyboardHeightListener implements EmojiPopup.PopupHeightListener {
    public final KurdishSoftKeyboard keyboard;

    public KeyboardHeightListener(KurdishSoftKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onHeightChanged(int height) {

    }
}
