/*
 * Click handler that asks the InputMethodManager for the system keyboard picker, from which the
 * current input method is switched.
 */
package keyboard.app.kurdish.core;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lantavel.kurdish.kurdishlangauge.MainActivity;

/**
 * Shows the system picker, where the current keyboard is switched.
 */
public class SetKeyboardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SetKeyboardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * showInputMethodPicker only shows the dialog and returns, so nothing here waits for or sees
     * the choice.
     */
    @Override
    public void onClick(View v) {
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showInputMethodPicker();
    }
}
