/*
 * Reports a tapped grid cell by looking up the adapter's item at the stored position and passing
 * it to the adapter's selectionListener.
 */
package app.dimens;

import android.view.View;

public class EmojiClickListener implements View.OnClickListener {
    public final EmojiAdapter adapter;
    public final int position;

    public EmojiClickListener(EmojiAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.selectionListener.onEmojiSelected(adapter.getItem(position));
    }
}
