/*
 * Shows emoji codes as text cells in a grid, one emojicon_item layout per entry. Each tap goes to
 * the selectionListener that the owning page sets, and rows are recycled through a ViewHolder kept
 * in the view's tag.
 */
package app.dimens;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.dimens.emoji.Emojicon;

import com.lantavel.kurdish.kurdishlangauge.R;

import java.util.List;

public class EmojiAdapter extends ArrayAdapter<Emojicon> {
    /**
     * Must be set before any cell is tapped, because EmojiClickListener calls it without checking
     * for null.
     */
    public EmojiGridPage.OnEmojiSelectedListener selectionListener;

    public EmojiAdapter(Context context, List<Emojicon> data) {
        super(context, R.layout.emojicon_item, data);
    }

    public EmojiAdapter(Context context, Emojicon[] data) {
        super(context, R.layout.emojicon_item, data);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Only new rows are inflated. A recycled view already carries its holder in its tag.
        if (view == null) {
            view = View.inflate(getContext(), R.layout.emojicon_item, null);
            ViewHolder holder = new ViewHolder();
            holder.icon = view.findViewById(R.id.emojicon_icon);
            view.setTag(holder);
        }
        Emojicon emoji = getItem(position);
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.icon.setText(emoji.code);
        // Each bind creates a fresh listener holding this adapter and the current position, so a
        // recycled cell reports the emoji it shows now.
        holder.icon.setOnClickListener(new EmojiClickListener(this, position));
        return view;
    }

    class ViewHolder {
        public TextView icon;
    }
}
