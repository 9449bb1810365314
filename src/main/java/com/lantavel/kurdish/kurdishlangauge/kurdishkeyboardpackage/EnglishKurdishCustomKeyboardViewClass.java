/*
 * KeyboardView subclass that keeps the default key drawing and, after it on each draw, sets
 * labelPaint to centered text with size and color taken from resources.
 */
package com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodSubtype;

import com.lantavel.kurdish.kurdishlangauge.R;

public class EnglishKurdishCustomKeyboardViewClass extends KeyboardView {

    /**
     * Created once with the view and reconfigured on every onDraw.
     */
    public Paint labelPaint=new Paint();


    /**
     * Only the XML inflation constructors exist, and there is no constructor taking only a
     * Context.
     */
    public EnglishKurdishCustomKeyboardViewClass(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    public EnglishKurdishCustomKeyboardViewClass(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }




    @Override
    public void onDraw(Canvas canvas) {

        super.onDraw(canvas);

        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(getResources().getDimension(R.dimen.canvas_key_TextSize));
        labelPaint.setColor(getResources().getColor(R.color.white));


    }

    /**
     * Forces every key to redraw.
     */
    public void setSubtypeOnSpaceKey(final InputMethodSubtype subtype) {

        invalidateAllKeys();
    }

}
