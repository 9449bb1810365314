/*
 * Puts the Emojicon styleable array from R, and the indices of its size, text-start and
 * text-length attributes, in one class where the view's attribute reading can find them.
 */
package emojicon;

import com.lantavel.kurdish.kurdishlangauge.R;

/**
 * The attributes that EmojiconTextView reads from its layout (values/attrs.xml).
 */
public final class EmojiconStyleable {
    public static final int[] Emojicon = R.styleable.Emojicon;
    public static final int Emojicon_emojiconSize = R.styleable.Emojicon_emojiconSize;
    public static final int Emojicon_emojiconTextStart = R.styleable.Emojicon_emojiconTextStart;
    public static final int Emojicon_emojiconTextLength = R.styleable.Emojicon_emojiconTextLength;
}
