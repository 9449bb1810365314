/*
 * Types a picked emoji into the editor. Its code is appended to the keyboard service's composing
 * buffer, and that buffer is then committed to the current input connection, so any pending
 * composed text is committed with it.
 */
package app.keyboard.ui;

import app.dimens.EmojiGridPage;
import app.dimens.emoji.Emojicon;

import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.KurdishSoftKeyboard;

public class EmojiInputListener implements EmojiGridPage.OnEmojiSelectedListener {
    public final KurdishSoftKeyboard keyboard;

    public EmojiInputListener(KurdishSoftKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public void onEmojiSelected(Emojicon emojicon) {
        KurdishSoftKeyboard.getComposing(keyboard).append(emojicon.code);
        KurdishSoftKeyboard.commitComposing(keyboard, keyboard.getCurrentInputConnection());
    }
}
