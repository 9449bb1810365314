package emojicon;

import android.content.Context;
import android.text.Spannable;
import android.text.Spanned;

import app.dimens.EmojiSpan;
import app.dimens.ResourceIds;

/**
 * Replaces emoji text with EmojiSpan images. An emoji's drawable is the ResourceIds field named
 * emoji_ and its code point in lower-case hex; an emoji of two code points (a flag) joins both
 * hex groups with an underscore. ASCII and characters with no such field stay text.
 */
public final class EmojiconHandler {

    /**
     * Spans the emojis from start for length chars (-1: to the end) with images of size px.
     */
    public static void addEmojis(Context context, Spannable text, int size, int start, int length) {
        // A negative length runs to the end. Otherwise end is capped at the text length, e.g.
        // start 2 with length 10 on 5 chars gives end 5.
        int end = length < 0 ? text.length() : Math.min(text.length(), start + length);
        int skip;
        for (int i = start; i < end; i += skip) {
            int codePoint = Character.codePointAt(text, i);
            skip = Character.charCount(codePoint);
            int resId = 0;
            // A two-code-point image is tried first, so a flag becomes one span instead of two.
            if (i + skip < end) {
                int next = Character.codePointAt(text, i + skip);
                resId = drawableId(Integer.toHexString(codePoint) + "_" + Integer.toHexString(next));
                if (resId != 0) {
                    // skip covers both code points, so the second one is not looked up again.
                    skip += Character.charCount(next);
                }
            }
            // Only single code points from 0x80 up are looked up, e.g. 0x1F600 as emoji_1f600.
            if (resId == 0 && codePoint >= 0x80) {
                resId = drawableId(Integer.toHexString(codePoint));
            }
            if (resId != 0) {
                text.setSpan(new EmojiSpan(context, resId, size), i, i + skip, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    /** The id in ResourceIds' field emoji_&lt;hex&gt;, or 0 where there is no such field. */
    private static int drawableId(String hex) {
        try {
            // The fields are static, hence getInt(null).
            return ResourceIds.class.getField("emoji_" + hex).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return 0;
        }
    }
}
