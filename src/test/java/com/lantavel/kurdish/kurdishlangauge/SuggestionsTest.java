/*
 * Tests the keyboard's suggestion strip through KeyboardHarness and CandidateView: prefixes typed
 * in each locale, words recorded per locale, tapping and dragging the strip, and fields where
 * suggestions stay off. Each test builds its own harness from a locale and an input type, types
 * text with type(), and then checks candidates(), text() or the strip's layout and scroll fields.
 * Touches go through touch(), which sends one event at y 40 and then calls KeyboardHarness.idle()
 * before the test goes on.
 */
package com.lantavel.kurdish.kurdishlangauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.InputType;
import android.view.MotionEvent;
import android.view.inputmethod.CompletionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.keyboard.ui.CandidateView;

/** Jobs 11 and 15: suggestions from the word database, shown and picked in CandidateView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuggestionsTest {
    /**
     * A plain text class with no variation or flags; tests OR variations and flags onto it where
     * they need them.
     */
    private static final int TEXT = InputType.TYPE_CLASS_TEXT;

    @Test
    public void prefixShowsTheWordsThatStartWithIt() {
        KeyboardHarness english = new KeyboardHarness("en_US", TEXT, 0);
        english.type("th");
        // Ten words in alphabetical order; "the" is at index 4, which the tap test relies on.
        assertEquals(List.of("than", "thank", "thanks", "that", "the", "their", "them", "then", "there", "they"),
                english.candidates());

        KeyboardHarness kurdish = new KeyboardHarness("fa_AF", TEXT, 0);
        kurdish.type("سو");
        assertEquals(List.of("سوپاس"), kurdish.candidates());
    }

    @Test
    public void recordedWordsComeBackFirstAndOnlyInTheirLocale() {
        KeyboardHarness english = new KeyboardHarness("en_US", TEXT, 0);
        // Typing "they" twice and "zebra", each ended by a space, records them, so "they" leads
        // the "th" list ahead of "than".
        english.type("they zebra they ");
        english.type("th");
        assertEquals("they", english.candidates().get(0));
        // The leading space ends "th" before "ze" is typed, and "zebra" is then the only
        // candidate.
        english.type(" ze");
        assertEquals(List.of("zebra"), english.candidates());

        KeyboardHarness kurdish = new KeyboardHarness("fa_AF", TEXT, 0);
        kurdish.type("ze");
        // "zebra" was recorded under en_US, so the fa_AF harness offers nothing for "ze".
        assertTrue(kurdish.candidates().isEmpty());
        kurdish.type(" کوردستانی ");
        kurdish.type("کوردستان");
        // The typed prefix comes first, then the recorded longer word.
        assertEquals(List.of("کوردستان", "کوردستانی"), kurdish.candidates());
    }

    @Test
    public void tappedCandidateIsCommittedWithASpace() {
        KeyboardHarness keyboard = new KeyboardHarness("en_US", TEXT, 0);
        keyboard.type("th");
        CandidateView strip = keyboard.ime.candidateView;
        // The midpoint of slot 4, itemOffsets[4] + itemWidths[4] / 2, lands on "the".
        int x = strip.itemOffsets[4] + strip.itemWidths[4] / 2;
        touch(strip, MotionEvent.ACTION_DOWN, x);
        // The frame drawn after the touch finds the candidate under the finger.
        strip.draw(new Canvas(Bitmap.createBitmap(strip.getWidth(), strip.getHeight(), Bitmap.Config.ARGB_8888)));
        touch(strip, MotionEvent.ACTION_UP, x);
        assertEquals("the ", keyboard.text());
    }

    @Test
    public void dragScrollsWithinTheContent() {
        KeyboardHarness keyboard = new KeyboardHarness("en_US", TEXT, 0);
        keyboard.type("th");
        CandidateView strip = keyboard.ime.candidateView;
        // The ten "th" candidates are wider than the strip, so it has room to scroll.
        assertTrue(strip.contentWidth > strip.getWidth());
        long start = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 300, 40, 0));
        // Moving the finger 100 px left, from 300 to 200, scrolls the content right, so scrollX
        // grows.
        strip.dispatchTouchEvent(MotionEvent.obtain(start, start + 10, MotionEvent.ACTION_MOVE, 200, 40, 0));
        int scrolled = strip.getScrollX();
        assertTrue(scrolled > 0);
        // A move far past the content edge leaves scrollX where the first move put it.
        strip.dispatchTouchEvent(MotionEvent.obtain(start, start + 20, MotionEvent.ACTION_MOVE, -5000, 40, 0));
        assertEquals(scrolled, strip.getScrollX());
        strip.dispatchTouchEvent(MotionEvent.obtain(start, start + 30, MotionEvent.ACTION_UP, -5000, 40, 0));
        // A drag commits nothing, so the text is still the typed prefix.
        assertEquals("th", keyboard.text());
        // A tap released before the next frame leaves nothing under a finger on the scrolled strip.
        touch(strip, MotionEvent.ACTION_DOWN, 100);
        touch(strip, MotionEvent.ACTION_UP, 100);
        strip.draw(new Canvas(Bitmap.createBitmap(strip.getWidth(), strip.getHeight(), Bitmap.Config.ARGB_8888)));
        // -1 means that no candidate is selected.
        assertEquals(-1, strip.selectedIndex);

        // Candidates narrower than the strip stay where they are under a drag either way.
        keyboard.type("anks");
        // Typing "anks" makes the prefix "thanks", whose candidates are narrower than the strip.
        assertTrue(strip.contentWidth < strip.getWidth());
        strip.dispatchTouchEvent(MotionEvent.obtain(start, start + 40, MotionEvent.ACTION_DOWN, 100, 40, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(start, start + 50, MotionEvent.ACTION_MOVE, 200, 40, 0));
        assertEquals(0, strip.getScrollX());
    }

    @Test
    public void passwordAndEmailFieldsShowNone() {
        KeyboardHarness keyboard = new KeyboardHarness("en_US", TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 0);
        keyboard.type("th");
        assertTrue(keyboard.candidates().isEmpty());
        // start() focuses a new field on the same harness, here an email field.
        keyboard.start(TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 0);
        keyboard.type("th");
        assertTrue(keyboard.candidates().isEmpty());
    }

    @Test
    @Config(qualifiers = "land")
    public void fullscreenEditorShowsItsOwnCompletions() {
        int autoComplete = TEXT | InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE;
        KeyboardHarness keyboard = new KeyboardHarness("en_US", autoComplete, 0);
        // Focused again, the field starts in the fullscreen mode that the first start set up.
        keyboard.start(autoComplete, 0);
        keyboard.type("th");
        // In fullscreen with auto-complete, the keyboard adds none of its own words.
        assertTrue(keyboard.candidates().isEmpty());
        // The editor's completions then fill the strip in the order they are given.
        keyboard.ime.onDisplayCompletions(new CompletionInfo[]{new CompletionInfo(1, 0, "thunder"), new CompletionInfo(2, 1, "thus")});
        assertEquals(List.of("thunder", "thus"), keyboard.candidates());
    }

    /**
     * Uses one timestamp for both down time and event time, and idles after each event so the next
     * step sees its effect.
     */
    private static void touch(CandidateView strip, int action, int x) {
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, 40, 0));
        KeyboardHarness.idle();
    }
}
