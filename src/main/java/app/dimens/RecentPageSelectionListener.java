package app.dimens;

import app.dimens.emoji.Emojicon;

public class RecentPageSelectionListener implements EmojiGridPage.OnEmojiSelectedListener {
    public final RecentEmojiPage parent;

    public RecentPageSelectionListener(RecentEmojiPage recentEmojiPage) {
        parent = recentEmojiPage;
    }

    @Override
    public void onEmojiSelected(Emojicon emojicon) {
        // Picks from the recent page are not recorded again, so tapping them does not reorder the
        // list.
        if (parent.popup.emojiListener != null) {
            parent.popup.emojiListener.onEmojiSelected(emojicon);
        }
    }
}
