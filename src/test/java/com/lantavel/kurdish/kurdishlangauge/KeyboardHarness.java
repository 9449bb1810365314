package com.lantavel.kurdish.kurdishlangauge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.EditText;

import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.KurdishSoftKeyboard;

import app.keyboard.ui.CandidateView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Collections;
import java.util.List;

/**
 * Binds KurdishSoftKeyboard to a focused EditText as the system does: the subtype's locale is the
 * current one, the service starts input on the editor's connection and shows its window.
 */
public class KeyboardHarness {
    public final KurdishSoftKeyboard ime;
    public final EditText edit;
    public final InputMethod inputMethod;

    public KeyboardHarness(String locale, int inputType, int imeOptions) {
        InputMethodManager imm = (InputMethodManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        shadowOf(imm).setCurrentInputMethodSubtype(new InputMethodSubtype.InputMethodSubtypeBuilder()
                .setSubtypeLocale(locale).setSubtypeMode("keyboard").build());
        // Suggestion lookups run at once on the calling thread, so that idle() shows their result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ime = Robolectric.setupService(KurdishSoftKeyboard.class);
        inputMethod = ime.onCreateInputMethodInterface();
        // The system gives the keyboard's window its token; the host's window manager has none to give.
        ReflectionHelpers.callInstanceMethod(ime.getWindow(), "setToken",
                ClassParameter.from(IBinder.class, new Binder()));
        ActivityController<Activity> host = Robolectric.buildActivity(Activity.class).setup();
        edit = new EditText(host.get());
        host.get().setContentView(edit);
        edit.requestFocus();
        host.windowFocusChanged(true);
        start(inputType, imeOptions);
    }

    /** Starts input on the editor with this input type and these options, as a newly focused field. */
    public void start(int inputType, int imeOptions) {
        edit.setInputType(inputType);
        edit.setImeOptions(imeOptions);
        EditorInfo editorInfo = new EditorInfo();
        InputConnection connection = edit.onCreateInputConnection(editorInfo);
        inputMethod.startInput(connection, editorInfo);
        ime.showWindow(true);
        // Runs the work posted by startInput and showWindow before the caller checks the keyboard.
        idle();
    }

    /** Sends each character of the text as its key code. */
    public void type(String text) {
        // Code points, not chars, so each character outside the BMP goes in as one key.
        text.codePoints().forEach(this::key);
    }

    public void key(int code) {
        ime.onKey(code, null);
        // Each key is followed by an idle, so posted work such as suggestions is done before the
        // next one.
        idle();
    }

    /** The candidates that the candidate view shows, none before it has any. */
    public List<String> candidates() {
        CandidateView view = ime.candidateView;
        // Empty, not null, until the candidate view exists and has been given candidates.
        return view == null || view.candidates == null ? Collections.emptyList() : view.candidates;
    }

    public String text() {
        return edit.getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
