/*
 * Handles a pick on a normal emoji page. It passes the emoji first to the popup's emoji listener,
 * then to the page's recent listener with the page view's context, and skips either step when that
 * listener is null.
 */
package app.dimens;

import app.dimens.emoji.Emojicon;

public class PickerSelectionListener implements EmojiGridPage.OnEmojiSelectedListener {
    public final EmojiGridPage owner;

    public PickerSelectionListener(EmojiGridPage page) {
        owner = page;
    }

    @Override
    public void onEmojiSelected(Emojicon emojicon) {
        if (owner.popup.emojiListener != null) {
            owner.popup.emojiListener.onEmojiSelected(emojicon);
        }
        if (owner.recentListener != null) {
            owner.recentListener.onEmojiUsed(owner.view.getContext(), emojicon);
        }
    }
}
