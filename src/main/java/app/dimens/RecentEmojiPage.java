/*
 * A grid page that shows the shared recent-emoji list instead of its given data. After the base
 * constructor sets up a regular adapter, it swaps in one backed by the RecentEmojis singleton.
 * Picks on this page go only to the popup, and onEmojiUsed moves an emoji to the front and
 * refreshes the grid.
 */
package app.dimens;

import android.content.Context;
import android.widget.GridView;

import app.dimens.emoji.Emojicon;

import com.lantavel.kurdish.kurdishlangauge.R;

public class RecentEmojiPage extends EmojiGridPage implements RecentEmojiListener {
    public EmojiAdapter recentAdapter;

    public RecentEmojiPage(Context context, Emojicon[] data, RecentEmojiListener recentListener, EmojiPopup popup) {
        super(context, data, recentListener, popup);

        RecentEmojis recentData = RecentEmojis.getInstance(view.getContext());
        recentAdapter = new EmojiAdapter(view.getContext(), recentData);
        recentAdapter.selectionListener = new RecentPageSelectionListener(this);
        ((GridView) view.findViewById(R.id.Emoji_GridView)).setAdapter(recentAdapter);
    }

    @Override
    public void onEmojiUsed(Context context, Emojicon emojicon) {
        // The recent adapter wraps this same singleton list, so notifying it is enough to show the
        // new order.
        RecentEmojis.getInstance(context).addToFront(emojicon);
        if (recentAdapter != null) {
            recentAdapter.notifyDataSetChanged();
        }
    }
}
