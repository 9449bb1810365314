/*
 * Turns drag gestures on the candidate strip into horizontal scrolling, and marks the view as
 * scrolling so that a release afterward picks nothing.
 */
package app.keyboard.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class CandidateScrollListener extends GestureDetector.SimpleOnGestureListener {
    public final CandidateView view;

    public CandidateScrollListener(CandidateView view) {
        this.view = view;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        CandidateView.setScrolling(view, true);

        int scrollX = (int) (view.getScrollX() + distanceX);
        // Dragging past the left edge stops at offset 0.
        if (scrollX < 0) {
            scrollX = 0;
        }

        // A step that would show space past the content end is refused, and the current offset is
        // kept. For example, with width 400, content 600 and offset 190, a 30-pixel drag gives 620
        // > 600, so the offset stays 190.
        if (view.getWidth() + scrollX > CandidateView.getContentWidth(view)) {
            scrollX = view.getScrollX();
        }

        // The target is set to the reached offset so that onDraw does not animate anywhere else.
        CandidateView.setTargetScrollX(view, scrollX);
        view.scrollTo(scrollX, view.getScrollY());
        view.invalidate();

        return true;
    }
}
