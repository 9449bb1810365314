package app.dimens;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/** Canvas上の指定領域に絵文字を配置 */
public class EmojiSpan extends DynamicDrawableSpan {
    public final Context context;
    public final int size;
    public final int resId;
    public Drawable d;

    public EmojiSpan(Context c, int r, int s) {
        context = c;
        resId = r;
        size = s;
    }

    @Override
    public Drawable getDrawable() {
        // Loads and sizes the drawable on first use, then caches it. A failed load leaves d null,
        // so the next call tries again.
        if (d == null) {
            try {
                d = context.getResources().getDrawable(resId);
                d.setBounds(0, 0, size, size);
            } catch (Exception e) {
            }
        }

        return d;
    }
}
