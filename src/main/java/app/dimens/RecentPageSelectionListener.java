/*
 * Handles a pick on the recent page by telling only the popup's emoji listener, so choosing a
 * recent emoji does not reorder the recent list.
 */
package app.dimens;

import app.dimens.emoji.Emojicon;

public class RecentPageSelectionListener implements EmojiGridPage.OnEmojiSelectedListener {
    public final RecentEmojiPage page;

    public RecentPageSelectionListener(RecentEmojiPage page) {
        this.page = page;
    }

    @Override
    public void onEmojiSelected(Emojicon emojicon) {
        if (page.popup.emojiListener != null) {
            page.popup.emojiListener.onEmojiSelected(emojicon);
        }
    }
}
