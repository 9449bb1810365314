/*
 * On each finger-down it calls closing on the service's keyboard view. It returns false so the
 * event is not consumed and the touched view still handles it.
 */
package app.keyboard.ui;

import android.view.MotionEvent;
import android.view.View;

import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.KurdishSoftKeyboard;

public class KeyboardTouchListener implements View.OnTouchListener {
    public final KurdishSoftKeyboard keyboard;

    public KeyboardTouchListener(KurdishSoftKeyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KurdishSoftKeyboard.getKeyboardView(keyboard).closing();
        }

        return false;
    }
}
