/*
 * A TextView that passes any text given to setText through EmojiconHandler.addEmojis, using an
 * icon size plus a start and a length read from Emojicon XML attributes. Each constructor calls
 * applyAttributes after the superclass constructor. applyAttributes fills those fields and then
 * re-sets the current text, so the text is processed with the final values.
 */
package belvivo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.TextView;

import emojicon.EmojiconHandler;
import emojicon.EmojiconStyleable;

@SuppressLint("AppCompatCustomView")
public class EmojiconTextView extends TextView {

	public int mEmojiconSize;
    public int mEmojiconTextStart = 0;
    /**
     * -1 is the default when no attribute supplies a length, and it is passed unchanged to
     * EmojiconHandler.
     */
    public int mEmojiconTextLength = -1;

	public EmojiconTextView(Context context) {
		super(context);
		applyAttributes(null);
	}

	public EmojiconTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		applyAttributes(attrs);
	}

	public EmojiconTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		applyAttributes(attrs);
	}

	public final void applyAttributes(AttributeSet attrs) {
		if (attrs == null) {
			mEmojiconSize = (int) getTextSize();
		} else {
			TypedArray a = getContext().obtainStyledAttributes(attrs,
                    EmojiconStyleable.Emojicon);
			mEmojiconSize = (int) a.getDimension(EmojiconStyleable.Emojicon_emojiconSize,
					getTextSize());
			mEmojiconTextStart = a.getInteger(EmojiconStyleable.Emojicon_emojiconTextStart, 0);
			mEmojiconTextLength = a.getInteger(EmojiconStyleable.Emojicon_emojiconTextLength,
					-1);
			a.recycle();
		}

		// Re-applies setText so that text already present is processed with the size and range
		// just assigned.
		setText(getText());
	}


	/**
	 * Only stores the size. Text already shown keeps its spans until the next setText call.
	 */
	public void setEmojiconSize(int pixels) {
		mEmojiconSize = pixels;
	}

	@Override
	public void setText(CharSequence text, BufferType type) {
		SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
		EmojiconHandler.addEmojis(getContext(), builder,
                        mEmojiconSize, mEmojiconTextStart, mEmojiconTextLength);
		super.setText(builder, type);
	}
}
