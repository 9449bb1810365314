package app.dimens;

import android.view.View;

/**
 * Bound to one grid cell. It forwards that cell's emoji to the adapter's selection listener.
 */
public class EmojiClickListener implements View.OnClickListener {
    public final EmojiAdapter parent;
    public final int position;

    public EmojiClickListener(EmojiAdapter parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        parent.selectionListener.onEmojiSelected(parent.getItem(position));
    }
}
