package app.dimens;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/** Places an emoji in the given area of the canvas. */
public class EmojiSpan extends DynamicDrawableSpan {
    public final Context context;
    public final int size;
    public final int resId;
    public Drawable drawable;

    public EmojiSpan(Context context, int resId, int size) {
        this.context = context;
        this.resId = resId;
        this.size = size;
    }

    @Override
    public Drawable getDrawable() {
        // Loads and sizes the drawable on first use, then caches it. A failed load leaves drawable null,
        // so the next call tries again.
        if (drawable == null) {
            try {
                drawable = context.getResources().getDrawable(resId);
                drawable.setBounds(0, 0, size, size);
            } catch (Exception e) {
            }
        }

        return drawable;
    }
}
