/*
 * Draws a horizontally scrollable strip of up to ten word suggestions and reports a tapped one to
 * the keyboard service. setCandidates copies the list and runs onDraw with a null canvas, which
 * measures item widths and content width without painting. Real draws repeat that layout, paint
 * the highlight under the finger and record selectedIndex. onTouchEvent feeds the gesture detector
 * first, so drags become scrolling through CandidateScrollListener, and on release a touch that
 * did not scroll picks selectedIndex.
 */
package app.keyboard.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.lantavel.kurdish.kurdishlangauge.R;
import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.KurdishSoftKeyboard;

import java.util.ArrayList;
import java.util.List;

public class CandidateView extends View {
    /**
     * A shared empty list installed by reset. setCandidates replaces candidates with a new list
     * rather than adding to this one.
     */
    public static final List<String> EMPTY_CANDIDATES = new ArrayList<String>();

    public int otherColor;
    public Paint paint;
    public Drawable selector;
    public int recommendedColor;
    public GestureDetector gestureDetector;

    public KurdishSoftKeyboard service;
    public Rect padding;

    /**
     * Index of the item under the finger as found by the last onDraw, or -1 when there is none.
     */
    public int selectedIndex;
    /**
     * Finger x in view coordinates, or -1 when no touch is active.
     */
    public int touchX = -1;
    public List<String> candidates;
    /**
     * Per-item widths and left offsets in content coordinates, sized to the ten-item limit in
     * onDraw.
     */
    public int[] itemWidths = new int[10];
    public int[] itemOffsets = new int[10];
    public boolean typedWordValid;
    public int targetScrollX;
    /**
     * Total width of the laid-out items. onDraw computes it, and it serves as the scroll range and
     * as the limit for drags.
     */
    public int contentWidth;
    public int textColor;
    /**
     * Set by the scroll listener during a drag and cleared on ACTION_DOWN. While it is true,
     * nothing is highlighted or picked.
     */
    public boolean scrolling;

    public CandidateView(Context context) {
        super(context);

        selector = context.getResources().getDrawable(android.R.drawable.list_selector_background);
        // The selector is put in the pressed state once, so each time it is drawn it shows the
        // pressed highlight.
        selector.setState(new int[]{android.R.attr.state_enabled, android.R.attr.state_focused, android.R.attr.state_window_focused, android.R.attr.state_pressed});

        Resources resources = context.getResources();

        recommendedColor = resources.getColor(R.color.custom_candidate_recommended);
        otherColor = resources.getColor(R.color.custom_candidate_other);
        textColor = resources.getColor(R.color.custom_candidate_normal);

        paint = new Paint();
        paint.setColor(textColor);
        paint.setAntiAlias(true);
        paint.setTextSize(resources.getDimensionPixelSize(R.dimen.font_height));

        gestureDetector = new GestureDetector(new CandidateScrollListener(this));

        setHorizontalFadingEdgeEnabled(true);
        // Without this call, the view would skip onDraw, and neither painting nor measuring would
        // happen.
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
    }

    public void setService(KurdishSoftKeyboard keyboard) {
        service = keyboard;
    }

    @Override
    public int computeHorizontalScrollRange() {
        // The scroll range is the measured content width, which the horizontal fading edge uses.
        return contentWidth;
    }

    public void reset() {
        // Clears the list and the touch state. setCandidates relies on this step before it copies
        // new data.
        candidates = EMPTY_CANDIDATES;
        touchX = -1;
        selectedIndex = -1;
        invalidate();
    }

    @SuppressLint("WrongCall")
    public void setCandidates(List<String> list, boolean completions, boolean typedWordValid) {
        reset();
        // A null list leaves the strip empty after reset.
        if (list != null) {
            candidates = new ArrayList<String>(list);
        }

        this.typedWordValid = typedWordValid;
        scrollTo(0, 0);
        targetScrollX = 0;
        // A pass with a null canvas only measures. It fills itemWidths, itemOffsets and
        // contentWidth at once instead of waiting for the next real draw.
        onDraw(null);
        invalidate();
        requestLayout();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredWidth = 50;
        // Asks for 50 by 78 pixels, but resolveSize lets the parent's spec override either value.
        // For example, an exact width of 1080 gives 1080.
        int measuredWidth = resolveSize(desiredWidth, widthMeasureSpec);

        final int desiredHeight = 78;
        setMeasuredDimension(measuredWidth, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector consumes scroll gestures, so only events it does not claim reach the tap
        // logic below.
        if (gestureDetector.onTouchEvent(event)) {
            return true;
        }

        int action = event.getAction();
        int x = (int) event.getX();
        int y = (int) event.getY();
        touchX = x;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                scrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Sliding above the top edge picks the item found by the last draw and clears the
                // selection, so that item is picked only once.
                if (y <= 0) {
                    if (selectedIndex >= 0) {
                        service.pickSuggestion(selectedIndex);
                        selectedIndex = -1;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // A release picks only if no drag happened since ACTION_DOWN.
                if (!scrolling) {
                    if (selectedIndex >= 0) {
                        service.pickSuggestion(selectedIndex);
                    }
                }

                selectedIndex = -1;
                touchX = -1;

                invalidate();
                requestLayout();
                return true;
            default:
                // Other actions are consumed without a redraw.
                return true;
        }

        invalidate();
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (canvas != null) {
            super.onDraw(canvas);
        }

        // Reset before the early return, so a missing list gives zero content width.
        contentWidth = 0;

        if (candidates == null) {
            return;
        }

        // Background padding is read once and cached. Only its top is used, as the highlight's
        // upper bound.
        if (padding == null) {
            padding = new Rect(0, 0, 0, 0);
            if (getBackground() != null) {
                getBackground().getPadding(padding);
            }
        }

        int count = candidates.size();
        int height = getHeight();
        Rect padding = this.padding;
        Paint paint = this.paint;
        int touchX = this.touchX;
        int scrollX = getScrollX();
        boolean scrolling = this.scrolling;
        boolean typedWordValid = this.typedWordValid;
        int textColor = this.textColor;
        int x = 0;

        // Only the first ten candidates are laid out, matching the size of the width and offset
        // arrays.
        for (int i = 0; i < count && i < 10; i++) {
            String suggestion = candidates.get(i);

            // Each item is its text width plus 20 pixels, because the text starts at x + 10. For
            // example, words 60 and 80 pixels wide give widths 80 and 100, offsets 0 and 80, and a
            // content width of 180.
            int wordWidth = (int) paint.measureText(suggestion) + 20;

            itemOffsets[i] = x;
            itemWidths[i] = wordWidth;
            paint.setColor(textColor);

            // Hit test in content coordinates, using touchX plus the scroll offset. It is skipped
            // while scrolling so a drag highlights nothing, and with no finger down.
            if (touchX >= 0 && touchX + scrollX >= x && touchX + scrollX < x + wordWidth && !scrolling) {
                if (canvas != null) {
                    canvas.translate(x, 0);
                    selector.setBounds(0, padding.top, wordWidth, height);
                    selector.draw(canvas);
                    canvas.translate(-x, 0);
                }

                // The item found here is the one that the next release or upward slide picks.
                selectedIndex = i;
            }

            if (canvas != null) {
                // The first item gets the bold recommended color when the typed word is valid, and
                // the second item gets it otherwise. Remaining items after the first get
                // otherColor, and an unrecommended first item keeps textColor.
                if ((i == 1 && !typedWordValid) || (i == 0 && typedWordValid)) {
                    paint.setFakeBoldText(true);
                    paint.setColor(recommendedColor);
                } else if (i != 0) {
                    paint.setColor(otherColor);
                }

                // The text baseline is fixed at 71 pixels from the top of the view.
                canvas.drawText(suggestion, x + 10, 71, paint);
                paint.setColor(otherColor);
                canvas.drawLine(0, 0, 0, 10, paint);
                // Bold is cleared so it does not carry over to the next item.
                paint.setFakeBoldText(false);
            }

            x += wordWidth;
        }

        contentWidth = x;

        // The offset moves one step per draw. scrollToTarget invalidates the view, so draws keep
        // coming until the target is reached.
        if (targetScrollX != getScrollX()) {
            scrollToTarget();
        }
    }

    /**
     * Moves 20 pixels toward the target and stops exactly on it. From 0 to a target of 50, the
     * offset goes 20, 40 and then 50, where layout is requested.
     */
    private void scrollToTarget() {
        int scrollX = getScrollX();
        if (targetScrollX > scrollX) {
            scrollX += 20;
            if (scrollX >= targetScrollX) {
                scrollX = targetScrollX;
                requestLayout();
            }
        } else {
            scrollX -= 20;
            if (scrollX <= targetScrollX) {
                scrollX = targetScrollX;
                requestLayout();
            }
        }
        scrollTo(scrollX, getScrollY());
        invalidate();
    }

    /**
     * These static accessors let CandidateScrollListener read and write this view's scrolling
     * state.
     */
    public static int getContentWidth(CandidateView view) {
        return view.contentWidth;
    }

    public static boolean setScrolling(CandidateView view, boolean scrolling) {
        view.scrolling = scrolling;
        return scrolling;
    }

    public static int setTargetScrollX(CandidateView view, int targetScrollX) {
        view.targetScrollX = targetScrollX;
        return targetScrollX;
    }
}
