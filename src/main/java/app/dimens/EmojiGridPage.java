/*
 * Builds one page of the emoji picker. It inflates the grid layout and fills its adapter with the
 * given emojis, or with the full EmojiData set when none are given. Taps are wired through
 * PickerSelectionListener, so both the popup's emoji listener and the recent-emoji listener hear
 * of each pick. The nested interface is the callback type that this package's adapters and
 * listeners share.
 */
package app.dimens;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;

import app.dimens.emoji.EmojiData;
import app.dimens.emoji.Emojicon;

import com.lantavel.kurdish.kurdishlangauge.R;

import java.util.Arrays;

public class EmojiGridPage {
    public Emojicon[] emojis;
    public View view;
    public EmojiPopup popup;
    public RecentEmojiListener recentListener;

    public EmojiGridPage(Context context, Emojicon[] data, RecentEmojiListener recentListener, EmojiPopup popup) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.popup = popup;

        view = inflater.inflate(R.layout.emojicon_grid, null);
        this.recentListener = recentListener;

        GridView gridView = view.findViewById(R.id.Emoji_GridView);
        // A null array selects the default full set. Otherwise the array is copied into a new one,
        // so later writes to the caller's array do not change the page.
        if (data == null) {
            emojis = EmojiData.EMOJIS;
        } else {
            emojis = Arrays.asList(data).toArray(new Emojicon[data.length]);
        }

        EmojiAdapter adapter = new EmojiAdapter(view.getContext(), emojis);
        // This wiring must come after the adapter exists and before the grid is shown, or taps
        // would reach a null listener.
        adapter.selectionListener = new PickerSelectionListener(this);
        gridView.setAdapter(adapter);
    }

    public interface OnEmojiSelectedListener {
        void onEmojiSelected(Emojicon emojicon);
    }
}
