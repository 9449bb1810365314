/*
 * Types into a KurdishSoftKeyboard bound through KeyboardHarness, then checks the editor text, the
 * composing text and the Keyboard object that the view shows. A fa_AF subtype selects the Kurdish
 * layouts and en_US the English ones. Restarting input on the same harness with another input type
 * or other IME options is how field-specific keyboards and enter-key labels are tested.
 * KeyboardThemeActivity.selectedTheme is static and affects what the service builds, so each test
 * starts it at 0, and the theme tests set it before building the harness.
 */
package com.lantavel.kurdish.kurdishlangauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.KurdishSoftKeyboard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Jobs 9, 10 and 12: typing, keyboards per field, the mode, shift and enter keys, and themes. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardTest {
    private static final int TEXT = InputType.TYPE_CLASS_TEXT;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void noThemeChosen() {
        // Without this reset, a theme chosen in an earlier test would change the layout and
        // background of this one.
        KeyboardThemeActivity.selectedTheme = 0;
    }

    private static Keyboard shown(KeyboardHarness keyboard) {
        // Callers compare with assertSame: the service keeps one Keyboard object per layout, so
        // identity tells the layouts apart.
        return keyboard.ime.keyboardView.getKeyboard();
    }

    @Test
    public void kurdishAndEnglishWordsAreTyped() {
        KeyboardHarness kurdish = new KeyboardHarness("fa_AF", TEXT, 0);
        assertSame(kurdish.ime.kurdishKeyboard, shown(kurdish));
        kurdish.type("سڵاو");
        // Space commits the composed word and adds a space after it.
        kurdish.key(32);
        assertEquals("سڵاو ", kurdish.text());

        KeyboardHarness english = new KeyboardHarness("en_US", TEXT, 0);
        assertSame(english.ime.englishKeyboard, shown(english));
        english.type("hello world");
        assertEquals("hello world", english.text());

        // A word typed inside the text, and text sent by a key, leave the cursor right after them.
        english.key(32);
        // After the space the text is 'hello world ' and offset 6 sits before 'world'; 'big '
        // moves the cursor to 10, onText inserts 'new' there, and 's ' completes 'news ', leaving
        // the cursor after each insert.
        english.edit.setSelection(6);
        english.type("big ");
        english.ime.onText("new");
        english.type("s ");
        assertEquals("hello big news world ", english.text());
    }

    @Test
    public void deleteRemovesComposingTextThenEditorText() {
        KeyboardHarness keyboard = new KeyboardHarness("en_US", TEXT, 0);
        keyboard.type("ab cd");
        // With 'cd' still composing, delete trims the composing text, leaving 'c' both composing
        // and shown.
        keyboard.key(Keyboard.KEYCODE_DELETE);
        assertEquals("ab c", keyboard.text());
        assertEquals("c", keyboard.ime.composingText.toString());
        keyboard.key(Keyboard.KEYCODE_DELETE);
        // The second delete empties the composing text, and the third removes the space from the
        // editor itself.
        keyboard.key(Keyboard.KEYCODE_DELETE);
        assertEquals("ab", keyboard.text());
        // swipeLeft deletes one more char, checked after the looper idles.
        keyboard.ime.swipeLeft();
        KeyboardHarness.idle();
        assertEquals("a", keyboard.text());
    }

    @Test
    public void shiftAndCapsLock() throws Exception {
        KeyboardHarness keyboard = new KeyboardHarness("en_US", TEXT, 0);
        // One shift press capitalises both 'a' and 'b' typed after it.
        keyboard.key(Keyboard.KEYCODE_SHIFT);
        keyboard.type("ab");
        assertEquals("AB", keyboard.text());
        // Each 850 ms sleep keeps the next shift press apart from the last; two presses with no
        // sleep between them turn on caps lock.
        Thread.sleep(850);
        keyboard.key(Keyboard.KEYCODE_SHIFT);
        keyboard.type("c");
        assertEquals("ABc", keyboard.text());
        assertFalse(keyboard.ime.capsLock);

        Thread.sleep(850);
        keyboard.key(Keyboard.KEYCODE_SHIFT);
        keyboard.key(Keyboard.KEYCODE_SHIFT);
        assertTrue(keyboard.ime.capsLock);
        Thread.sleep(850);
        // The press that follows caps lock still yields an upper-case 'd'.
        keyboard.key(Keyboard.KEYCODE_SHIFT);
        keyboard.type("d");
        assertEquals("ABcD", keyboard.text());
    }

    @Test
    public void enterAndDigitsAreSentAsKeyEvents() {
        KeyboardHarness keyboard = new KeyboardHarness("en_US", TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE, 0);
        List<Integer> keys = new ArrayList<>();
        // The listener records down codes as positive and up codes as negative, and returns false
        // so the editor still handles each event.
        keyboard.edit.setOnKeyListener((view, code, event) -> keys.add(event.getAction() == KeyEvent.ACTION_DOWN ? code : -code) && false);
        keyboard.type("a5");
        keyboard.key(10);
        assertEquals("a5\n", keyboard.text());
        // Letters reach the editor without key events, while '5' and enter each arrive as a down
        // and up pair.
        assertEquals(List.of(KeyEvent.KEYCODE_5, -KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_ENTER, -KeyEvent.KEYCODE_ENTER), keys);
    }

    @Test
    public void kurdishExtraKeys() {
        KeyboardHarness keyboard = new KeyboardHarness("fa_AF", TEXT, 0);
        keyboard.type("من");
        // On the Kurdish layout, the three negative codes, then 1567, then space each add one char
        // after the composed word, as the expected string shows.
        keyboard.key(-10001);
        keyboard.key(-10002);
        keyboard.key(-10003);
        keyboard.key(1567);
        keyboard.key(32);
        assertEquals("من\u200c\u1e8b\u1e8a\u061f ", keyboard.text());
    }

    @Test
    public void fieldsGetTheirKeyboards() {
        // Number and phone fields get their own layouts, date fields the Kurdish symbols page, and
        // email fields the English layout even under a Kurdish subtype.
        KeyboardHarness keyboard = new KeyboardHarness("fa_AF", InputType.TYPE_CLASS_NUMBER, 0);
        assertSame(keyboard.ime.numberKeyboard, shown(keyboard));
        keyboard.start(InputType.TYPE_CLASS_PHONE, 0);
        assertSame(keyboard.ime.phoneKeyboard, shown(keyboard));
        keyboard.start(InputType.TYPE_CLASS_DATETIME, 0);
        assertSame(keyboard.ime.kurdishSymbolsKeyboard, shown(keyboard));
        keyboard.start(TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, 0);
        assertSame(keyboard.ime.englishKeyboard, shown(keyboard));
        // Email and password fields turn suggestions off; a password field keeps the subtype's
        // Kurdish layout.
        assertFalse(keyboard.ime.suggestionsEnabled);
        keyboard.start(TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, 0);
        assertSame(keyboard.ime.kurdishKeyboard, shown(keyboard));
        assertFalse(keyboard.ime.suggestionsEnabled);
    }

    @Test
    public void modeKeyAndShiftMoveBetweenLettersAndSymbolPages() {
        KeyboardHarness english = new KeyboardHarness("en_US", TEXT, 0);
        KurdishSoftKeyboard ime = english.ime;
        // The mode key moves from letters to the symbols page and back, and shift toggles between
        // the two English symbol pages.
        english.key(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(ime.englishSymbolsKeyboard, shown(english));
        english.key(Keyboard.KEYCODE_SHIFT);
        assertSame(ime.englishSymbolsShiftedKeyboard, shown(english));
        english.key(Keyboard.KEYCODE_SHIFT);
        assertSame(ime.englishSymbolsKeyboard, shown(english));
        english.key(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(ime.englishKeyboard, shown(english));

        KeyboardHarness kurdish = new KeyboardHarness("fa_AF", TEXT, 0);
        ime = kurdish.ime;
        kurdish.key(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(ime.kurdishSymbolsKeyboard, shown(kurdish));
        // On the Kurdish side, the mode key returns to letters straight from the shifted symbols
        // page.
        kurdish.key(Keyboard.KEYCODE_SHIFT);
        assertSame(ime.kurdishSymbolsShiftKeyboard, shown(kurdish));
        kurdish.key(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(ime.kurdishKeyboard, shown(kurdish));
    }

    @Test
    public void enterKeyFollowsTheEditorsAction() {
        KeyboardHarness keyboard = new KeyboardHarness("en_US", TEXT, EditorInfo.IME_ACTION_GO);
        // The enter key takes a text label for the GO, NEXT and SEND editor actions.
        assertEquals("Go", keyboard.ime.englishKeyboard.enterKey.label);
        keyboard.start(TEXT, EditorInfo.IME_ACTION_NEXT);
        assertEquals("Next", keyboard.ime.englishKeyboard.enterKey.label);
        keyboard.start(TEXT, EditorInfo.IME_ACTION_SEND);
        assertEquals("Send", keyboard.ime.englishKeyboard.enterKey.label);
        keyboard.start(TEXT, EditorInfo.IME_ACTION_SEARCH);
        // SEARCH uses a search icon with no label, and IME_FLAG_NO_ENTER_ACTION replaces even SEND
        // with the next-circle icon.
        assertNull(keyboard.ime.englishKeyboard.enterKey.label);
        assertEquals(R.drawable.ic_search_45dp, shadowOf(keyboard.ime.englishKeyboard.enterKey.icon).getCreatedFromResId());
        keyboard.start(TEXT, EditorInfo.IME_ACTION_SEND | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        assertNull(keyboard.ime.englishKeyboard.enterKey.label);
        assertEquals(R.drawable.ic_next_circle_filled_45dp, shadowOf(keyboard.ime.englishKeyboard.enterKey.icon).getCreatedFromResId());
    }

    @Test
    public void themeKeyCyclesBackgroundsAndTheNextViewKeepsIt() {
        // backgrounds[i] is expected after the Theme count reaches i + 1; the drawable names are
        // not in numeric order past background7.
        int[] backgrounds = {R.drawable.defaultbackground, R.drawable.background2, R.drawable.background3,
                R.drawable.background4, R.drawable.background5, R.drawable.background6, R.drawable.background7,
                R.drawable.background9, R.drawable.background11, R.drawable.background10, R.drawable.background8,
                R.drawable.background12};
        KeyboardThemeActivity.selectedTheme = 1;
        KeyboardHarness keyboard = new KeyboardHarness("en_US", TEXT, 0);
        for (int i = 0; i < 12; i++) {
            // Each press of key 323 raises the Theme count in the Theme store by one and clears
            // selectedTheme.
            keyboard.key(323);
            assertEquals(backgrounds[i], shadowOf(keyboard.ime.keyboardView.getBackground()).getCreatedFromResId());
            assertEquals(i + 1, app.getSharedPreferences("Theme", Context.MODE_PRIVATE).getInt("Theme", 0));
            assertEquals(0, KeyboardThemeActivity.selectedTheme);
        }
        // The 13th press goes past the array's 12 entries, to background14 with a count of 13.
        keyboard.key(323);
        assertEquals(R.drawable.background14, shadowOf(keyboard.ime.keyboardView.getBackground()).getCreatedFromResId());
        assertEquals(13, app.getSharedPreferences("Theme", Context.MODE_PRIVATE).getInt("Theme", 0));
        // Two more presses bring the count to 15; once input restarts, the new view shows
        // background2, the same background as a count of 2.
        keyboard.key(323);
        keyboard.key(323);
        keyboard.start(TEXT, 0);
        assertEquals(R.drawable.background2, shadowOf(keyboard.ime.keyboardView.getBackground()).getCreatedFromResId());
    }

    @Test
    public void storedLayoutIsInflated() {
        // commit() writes synchronously, so a stored layout index of 7 is in place before the
        // service starts; with selectedTheme 1, it yields background8 and the Kurdish layout.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("keyboard_theme_key", 7).commit();
        KeyboardThemeActivity.selectedTheme = 1;
        KeyboardHarness keyboard = new KeyboardHarness("fa_AF", TEXT, 0);
        assertEquals(R.drawable.background8, shadowOf(keyboard.ime.keyboardView.getBackground()).getCreatedFromResId());
        assertSame(keyboard.ime.kurdishKeyboard, shown(keyboard));
    }
}
