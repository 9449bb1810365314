/*
 * Runs an Android input method that types Kurdish or English through a set of on-screen keyboards,
 * composing each word in the editor and offering word suggestions from a local database. onCreate
 * loads preferences, onInitializeInterface builds the keyboards, and onStartInput rebuilds the
 * view through onCreateInputView, picks a keyboard from the field's input type and subtype locale,
 * labels the enter key and opens the database; applyKeyboard needs the keyboards built first. Key
 * presses arrive in onKey, and from hardware through onKeyDown. They grow composingText and mirror
 * it into the editor until a separator, cancel or cursor move commits or drops it.
 * updateSuggestions runs SuggestionTask off the main thread and hands its result to CandidateView
 * through setCandidates, while saveCurrentWord records each word ended by a space under the static
 * currentLocale.
 */
package com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.os.AsyncTask;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;

import app.dimens.EmojiPopup;
import app.dimens.KeyboardLayoutListener;

import app.keyboard.ui.BackspaceClickListener;
import app.keyboard.ui.CandidateView;
import app.keyboard.ui.CustomKeyboard;
import app.keyboard.ui.EmojiInputListener;
import app.keyboard.ui.KeyboardHeightListener;
import app.keyboard.ui.KeyboardTouchListener;

import app.keyboard.core.input.data.WordDatabase;

import com.lantavel.kurdish.kurdishlangauge.KeyboardThemeActivity;
import com.lantavel.kurdish.kurdishlangauge.R;

import java.util.ArrayList;
import java.util.List;

public class KurdishSoftKeyboard extends InputMethodService implements KeyboardView.OnKeyboardActionListener {

    /**
     * Shared locale key for database reads and writes. In this class it is only ever set to
     * "fa_AF" or "en_US": by selectLocaleKeyboard, by onCurrentInputMethodSubtypeChanged, and by
     * onStartInput for email, URI and filter fields. It stays null until the first of these runs.
     */
    public static String currentLocale;
    /**
     * Created in onStartInput only when suggestions are enabled, so it can still be null when
     * saveCurrentWord or SuggestionTask touch it; onFinishInput closes its cursor and database.
     */
    public WordDatabase wordDatabase;
    /**
     * Reset to false by every onStartInput and set true only for text fields whose "suggestion"
     * preference is on and that are not password, email, URI, filter or auto-complete fields.
     */
    public boolean suggestionsEnabled;//SUGGESTIONS
    /**
     * Completions offered by the editor; stored only in fullscreen mode, where pickSuggestion
     * commits them instead of database suggestions.
     */
    public CompletionInfo[] completions;
    /**
     * Characters typed since the last commit, shown in the editor through setComposingText; it is
     * emptied on commit, cursor move and finishing input, and pickSuggestion replaces it with a
     * new builder.
     */
    public StringBuilder composingText = new StringBuilder();
    /**
     * Candidate words; updateSuggestions first sets it to just the typed word, and SuggestionTask
     * later replaces it with the database result.
     */
    public ArrayList<String> suggestions;
    public CandidateView candidateView; //SUGGESTIONS END
    public InputMethodManager inputMethodManager;
    /**
     * Keyboards built in onInitializeInterface; currentKeyboard is the one chosen for the current
     * field and is overwritten as a side effect of selectLocaleKeyboard.
     */
    public CustomKeyboard kurdishKeyboard, englishKeyboard, alternateKeyboard,
            symbolAltKeyboard, numberKeyboard, kurdishSymbolsKeyboard,
            kurdishSymbolsShiftKeyboard, englishSymbolsKeyboard, englishSymbolsShiftedKeyboard,
            phoneKeyboard, currentKeyboard;

    /**
     * True only when the field asks for auto-completion and the service is in fullscreen mode; it
     * switches suggestions from the database to the editor's completions.
     */
    public boolean fullscreen;
    /**
     * Read from the "keyboard_sound" preference on every onStartInput, defaulting to on.
     */
    public boolean soundEnabled;
    /**
     * Each character of this resource string ends the composing word when typed.
     */
    public String wordSeparators;

    public SharedPreferences preferences;

    /**
     * Separate "Theme" preference file whose int key "Theme" holds the chosen background number,
     * written by the theme key in onKey and read in onCreateInputView.
     */
    public SharedPreferences themePreferences;

    public SharedPreferences.Editor themeEditor;

    public EmojiPopup emojiPopup = null;

    /**
     * Hardware meta-key state kept with MetaKeyKeyListener only while suggestions are enabled;
     * cleared when an input starts fresh rather than restarting.
     */
    public long metaState;
    /**
     * Time in milliseconds of the last shift press on the English keyboard, used by
     * checkToggleCapsLock to spot a double tap.
     */
    public long lastShiftTime;
    public boolean capsLock;
    /**
     * Width used for the last keyboard rebuild. It stays 0 after the first build, because the
     * first call skips the width check.
     */
    public int lastMaxWidth;
    /**
     * Next background number for the theme key, cycling from 1 to 13 within this service instance.
     */
    public int themeIndex = 1;

    public EnglishKurdishCustomKeyboardViewClass keyboardView;
    /**
     * Indexed by the "keyboard_theme_key" preference (default 0), so twelve layouts give valid
     * values 0 to 11; a stored value outside that range makes the array access in
     * onCreateInputView throw. Each layout's root must be an EnglishKurdishCustomKeyboardViewClass
     * for the cast to succeed.
     */
    public int[] keyboardLayouts = {
            R.layout.english_kurdish_keyboard_view1,
            R.layout.english_kurdish_keyboard_view2,
            R.layout.english_kurdish_keyboard_view3,
            R.layout.english_kurdish_keyboard_view4,
            R.layout.english_kurdish_keyboard_view5,
            R.layout.english_kurdish_keyboard_view6,
            R.layout.english_kurdish_keyboard_view7,
            R.layout.english_kurdish_keyboard_view8,
            R.layout.english_kurdish_keyboard_view9,
            R.layout.english_kurdish_keyboard_view10,
            R.layout.english_kurdish_keyboard_view11,
            R.layout.english_kurdish_keyboard_view12
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // The manager is needed later by selectLocaleKeyboard and by the input-method switch key
        // in onKey.
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Separators are loaded once here; isWordSeparator reads this string on every key.
        wordSeparators = getResources().getString(R.string.english_arabic_word_separators);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        themePreferences = getSharedPreferences("Theme", MODE_PRIVATE);
        themeEditor = themePreferences.edit();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateInputView() {

        // onStartInput calls this method for every field, so a changed layout preference takes
        // effect on the next field without restarting the service.
        keyboardView = (EnglishKurdishCustomKeyboardViewClass) getLayoutInflater().inflate(keyboardLayouts[preferences.getInt("keyboard_theme_key", 0)], null);

        keyboardView.setOnKeyboardActionListener(this);
        keyboardView.setOnTouchListener(new KeyboardTouchListener(this));

        // A selectedTheme of 1 skips the stored background and keeps the layout's own; the theme
        // key in onKey sets it to 0 so stored backgrounds apply again.
        if (KeyboardThemeActivity.selectedTheme == 1) {
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
            return keyboardView;
        }

        // Theme numbers do not map to drawables in numeric order: 8 uses background9, 9 uses
        // background11, 11 uses background8 and 13 uses background14. This mapping must match the
        // cycle in onKey.
        if (themePreferences.getInt("Theme", themeIndex) == 1) {
            keyboardView.setBackground(getResources().getDrawable(R.drawable.defaultbackground));
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
        } else if (themePreferences.getInt("Theme", themeIndex) == 2) {
            keyboardView.setBackground(getResources().getDrawable(R.drawable.background2));
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
        } else if (themePreferences.getInt("Theme", themeIndex) == 3) {
            keyboardView.setBackground(getResources().getDrawable(R.drawable.background3));
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
        } else if (themePreferences.getInt("Theme", themeIndex) == 4) {
            keyboardView.setBackground(getResources().getDrawable(R.drawable.background4));
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
        } else if (themePreferences.getInt("Theme", themeIndex) == 5) {
            keyboardView.setBackground(getResources().getDrawable(R.drawable.background5));
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
        } else if (themePreferences.getInt("Theme", themeIndex) == 6) {
            keyboardView.setBackground(getResources().getDrawable(R.drawable.background6));
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
        } else if (themePreferences.getInt("Theme", themeIndex) == 7) {
            keyboardView.setBackground(getResources().getDrawable(R.drawable.background7));
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
        } else if (themePreferences.getInt("Theme", themeIndex) == 8) {
            keyboardView.setBackground(getResources().getDrawable(R.drawable.background9));
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
        } else if (themePreferences.getInt("Theme", themeIndex) == 9) {
            keyboardView.setBackground(getResources().getDrawable(R.drawable.background11));
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
        } else if (themePreferences.getInt("Theme", themeIndex) == 10) {
            keyboardView.setBackground(getResources().getDrawable(R.drawable.background10));
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
        } else if (themePreferences.getInt("Theme", themeIndex) == 11) {
            keyboardView.setBackground(getResources().getDrawable(R.drawable.background8));
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
        } else if (themePreferences.getInt("Theme", themeIndex) == 12) {
            keyboardView.setBackground(getResources().getDrawable(R.drawable.background12));
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
        } else if (themePreferences.getInt("Theme", themeIndex) == 13) {
            keyboardView.setBackground(getResources().getDrawable(R.drawable.background14));
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
        } else {
            currentKeyboard = selectLocaleKeyboard();
            applyKeyboard(currentKeyboard);
        }
        return keyboardView;
    }

    /*
    Different keyboards for different languages
     */
    @Override
    public void onInitializeInterface() {
        // The first call always builds; later calls rebuild only when getMaxWidth returns a value
        // other than the one saved last time, and otherwise keep the existing keyboards.
        if (kurdishKeyboard != null) {
            int displayWidth = getMaxWidth();
            if (displayWidth == lastMaxWidth) {
                return;
            }
            lastMaxWidth = displayWidth;
        }
        // Every keyboard that applyKeyboard or onStartInput dereferences is created here, so this
        // must run before onCreateInputView and onStartInput use them, which the
        // InputMethodService lifecycle provides.
        englishKeyboard = new CustomKeyboard(this, R.xml.english_keyboard_keys);
        englishSymbolsKeyboard = new CustomKeyboard(this, R.xml.english_symbol_keyboard);
        englishSymbolsShiftedKeyboard = new CustomKeyboard(this, R.xml.english_symbol_shifted_keyboard);
        kurdishKeyboard = new CustomKeyboard(this, R.xml.kurdish_keyboard_keys);
        kurdishSymbolsKeyboard = new CustomKeyboard(this, R.xml.kurdish_symbols_keyboard);
        kurdishSymbolsShiftKeyboard = new CustomKeyboard(this, R.xml.kurdish_symbols_shift_keyboard);
        numberKeyboard = new CustomKeyboard(this, R.xml.english_kurdish_number_keyboard);
        phoneKeyboard = new CustomKeyboard(this, R.xml.english_kurdish_phone_keyboard);
    }

    /*
     * Action listener when keys pressed on keyboard
     * */
    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Separator path: for composing "dar" and a space, "dar" is committed first, then
        // saveCurrentWord reads "dar" just before the cursor and records it, and only afterwards
        // is the space committed. The space and newline branches only run if those characters are
        // in wordSeparators.
        if (isWordSeparator(primaryCode)) {
            // Handle separator
            if (composingText.length() > 0) {
                commitComposingText(getCurrentInputConnection());
            }

            if (primaryCode == ' ') {
                if (suggestions != null) clearSuggestions();
                saveCurrentWord();
            }

            if (primaryCode == '\n') {
                // Enter is sent as KEYCODE_ENTER so the editor can run its own action,
                // rather than receiving a raw newline.
                sendKeyPress(KeyEvent.KEYCODE_ENTER);
            } else if (primaryCode >= '0' && primaryCode <= '9') {
                // A digit is sent as a key event: for '5', 53 - 48 = 5, added to KEYCODE_0 gives
                // KEYCODE_5. Digits reach here only when the separator string contains them.
                sendKeyPress(primaryCode - '0' + KeyEvent.KEYCODE_0);
            } else {
                getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
            }
            // Refreshing shift after a separator lets the editor's caps mode turn shift on at the
            // start of a new sentence.
            updateShiftState(getCurrentInputEditorInfo());
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            deleteBackward();

        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            // On the English alphabet a double tap within 800 ms toggles caps lock, and shift
            // stays on while caps lock is on; otherwise each tap flips shift. The symbol pages
            // instead swap between their plain and shifted keyboards. On the Kurdish keyboard no
            // branch matches, so only the shift icon is refreshed.
            if (keyboardView != null) {
                Keyboard currentKeyboard = keyboardView.getKeyboard();
                if (englishKeyboard == currentKeyboard) {
                    // Alphabet keyboard
                    checkToggleCapsLock();
                    keyboardView.setShifted(capsLock || !keyboardView.isShifted());
                } else if (currentKeyboard == englishSymbolsKeyboard) {
                    englishSymbolsKeyboard.setShifted(true);
                    applyKeyboard(englishSymbolsShiftedKeyboard);
                    englishSymbolsShiftedKeyboard.setShifted(true);
                } else if (currentKeyboard == kurdishSymbolsKeyboard) {
                    kurdishSymbolsKeyboard.setShifted(true);
                    applyKeyboard(kurdishSymbolsShiftKeyboard);
                    kurdishSymbolsShiftKeyboard.setShifted(true);
                } else if (currentKeyboard == englishSymbolsShiftedKeyboard) {
                    englishSymbolsShiftedKeyboard.setShifted(false);
                    applyKeyboard(englishSymbolsKeyboard);
                    englishSymbolsKeyboard.setShifted(false);
                } else if (currentKeyboard == kurdishSymbolsShiftKeyboard) {
                    kurdishSymbolsShiftKeyboard.setShifted(false);
                    applyKeyboard(kurdishSymbolsKeyboard);
                    kurdishSymbolsKeyboard.setShifted(false);
                }
                updateCapsLockKey();
            }

        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {

            // Composing text is committed before hiding so the word being typed is kept. Returning
            // here skips the key sound.
            commitComposingText(getCurrentInputConnection());
            requestHideSelf(0);
            keyboardView.closing();
            return;

        } else if (primaryCode == -100) {
            // no action for this key

        } else if (primaryCode == -101) {
            // The window token of the input method's dialog identifies this service to the
            // manager; passing true limits the switch to this input method's own subtypes. A
            // missing dialog or window leaves the token null.
            Dialog dialog = getWindow();
            IBinder token = null;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    token = window.getAttributes().token;
                }
            }
            inputMethodManager.switchToNextInputMethod(token, true);
            return;

        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE && keyboardView != null) {
            // The local currentKeyboard shadows the field, and each selectLocaleKeyboard call also
            // resets the field and currentLocale. Outcomes: English symbols go to the English
            // alphabet under an English subtype, and otherwise to Kurdish symbols. Kurdish symbol
            // pages go to the Kurdish alphabet. The English alphabet goes to English symbols. Any
            // other keyboard, such as Kurdish, number or phone, goes to Kurdish symbols.
            modeChange:
            {
                Keyboard currentKeyboard = keyboardView.getKeyboard();
                if (currentKeyboard == englishSymbolsKeyboard || currentKeyboard == englishSymbolsShiftedKeyboard) {
                    if (selectLocaleKeyboard() == englishKeyboard) {
                        applyKeyboard(englishKeyboard);
                        updateCapsLockKey();
                        break modeChange;
                    }
                }
                if (currentKeyboard == englishSymbolsKeyboard || currentKeyboard == englishSymbolsShiftedKeyboard) {
                    if (selectLocaleKeyboard() == alternateKeyboard) {
                        applyKeyboard(alternateKeyboard);
                        updateCapsLockKey();
                        break modeChange;
                    }
                }

                if (currentKeyboard != englishKeyboard && currentKeyboard != alternateKeyboard) {
                    if (currentKeyboard == kurdishSymbolsKeyboard || currentKeyboard == kurdishSymbolsShiftKeyboard ) {
                        if (selectLocaleKeyboard() == symbolAltKeyboard) {
                            applyKeyboard(symbolAltKeyboard);
                            updateCapsLockKey();
                            break modeChange;
                        }
                    }

                    if (currentKeyboard == kurdishSymbolsKeyboard || currentKeyboard == kurdishSymbolsShiftKeyboard) {
                        applyKeyboard(kurdishKeyboard);
                        updateCapsLockKey();
                    } else {
                        applyKeyboard(kurdishSymbolsKeyboard);
                        kurdishSymbolsKeyboard.setShifted(false);
                    }
                } else {
                    applyKeyboard(englishSymbolsKeyboard);
                    englishSymbolsKeyboard.setShifted(false);
                }
            }

        } else if (primaryCode == 323) {
            // Each press shows the background for themeIndex, stores that index and then advances.
            // After index 12 the next press shows background14, stores 13 and sets the index back to 1.
            // themeIndex starts at 1 in every service instance and is not read back from
            // preferences.
            if (themeIndex == 1) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.defaultbackground));
                themeEditor.putInt("Theme", themeIndex);
                themeEditor.commit();
                // Clearing selectedTheme makes the next onCreateInputView apply the stored number;
                // for example index 8 shows background9 and stores 8, which onCreateInputView maps
                // back to background9.
                KeyboardThemeActivity.selectedTheme = 0;
                themeIndex++;
            } else if (themeIndex == 2) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.background2));
                themeEditor.putInt("Theme", themeIndex);
                themeEditor.commit();
                KeyboardThemeActivity.selectedTheme = 0;
                themeIndex++;
            } else if (themeIndex == 3) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.background3));
                themeEditor.putInt("Theme", themeIndex);
                themeEditor.commit();
                KeyboardThemeActivity.selectedTheme = 0;
                themeIndex++;
            } else if (themeIndex == 4) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.background4));
                themeEditor.putInt("Theme", themeIndex);
                themeEditor.commit();
                KeyboardThemeActivity.selectedTheme = 0;
                themeIndex++;
            } else if (themeIndex == 5) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.background5));
                themeEditor.putInt("Theme", themeIndex);
                themeEditor.commit();
                KeyboardThemeActivity.selectedTheme = 0;
                themeIndex++;
            } else if (themeIndex == 6) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.background6));
                themeEditor.putInt("Theme", themeIndex);
                themeEditor.commit();
                KeyboardThemeActivity.selectedTheme = 0;
                themeIndex++;
            } else if (themeIndex == 7) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.background7));
                themeEditor.putInt("Theme", themeIndex);
                themeEditor.commit();
                KeyboardThemeActivity.selectedTheme = 0;
                themeIndex++;
            } else if (themeIndex == 8) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.background9));
                themeEditor.putInt("Theme", themeIndex);
                themeEditor.commit();
                KeyboardThemeActivity.selectedTheme = 0;
                themeIndex++;
            } else if (themeIndex == 9) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.background11));
                themeEditor.putInt("Theme", themeIndex);
                themeEditor.commit();
                KeyboardThemeActivity.selectedTheme = 0;
                themeIndex++;
            } else if (themeIndex == 10) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.background10));
                themeEditor.putInt("Theme", themeIndex);
                themeEditor.commit();
                KeyboardThemeActivity.selectedTheme = 0;
                themeIndex++;
            } else if (themeIndex == 11) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.background8));
                themeEditor.putInt("Theme", themeIndex);
                themeEditor.commit();
                KeyboardThemeActivity.selectedTheme = 0;
                themeIndex++;
            } else if (themeIndex == 12) {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.background12));
                themeEditor.putInt("Theme", themeIndex);
                themeEditor.commit();
                KeyboardThemeActivity.selectedTheme = 0;
                themeIndex++;

            } else {
                keyboardView.setBackground(getResources().getDrawable(R.drawable.background14));
                // The last step stores 13 literally because themeIndex has already been reset to 1
                // for the next press.
                themeIndex = 1;
                themeEditor.putInt("Theme", 13);
                themeEditor.commit();
                KeyboardThemeActivity.selectedTheme = 0;
            }

        } else if (primaryCode == -10000) {
            showEmojiPopup();
        } else if (primaryCode == -10001) {
            // These codes append a fixed character to the composing word instead of committing it,
            // so it is committed together with the word. They do not refresh suggestions.
            composingText.append("\u200c");
            getCurrentInputConnection().setComposingText(composingText, 1);
        } else if (primaryCode == -10002) {
            composingText.append("\u1e8b");
            getCurrentInputConnection().setComposingText(composingText, 1);
        } else if (primaryCode == -10003) {
            composingText.append("\u1e8a");
            getCurrentInputConnection().setComposingText(composingText, 1);
        } else if (primaryCode == 1567) {
            composingText.append("\u061f");
            getCurrentInputConnection().setComposingText(composingText, 1);
        } else {
            // Character.toUpperCase works on the int code point. Shift is applied only when the
            // input view is visible.
            if (isInputViewShown() && keyboardView.isShifted())
                primaryCode = Character.toUpperCase(primaryCode);

            // Only letters typed with suggestions on refresh shift and start a database lookup.
            // Every other character, and every letter when suggestions are off, just extends the
            // composing text until a separator commits it.
            if (Character.isLetter(primaryCode) && suggestionsEnabled) {
                composingText.append((char) primaryCode);
                getCurrentInputConnection().setComposingText(composingText, 1);
                updateShiftState(getCurrentInputEditorInfo());
                updateSuggestions();
            } else {
                composingText.append((char) primaryCode);
                getCurrentInputConnection().setComposingText(composingText, 1);
            }

        }

        // The sound uses primaryCode after any uppercasing. Cancel and the input-method switch
        // return earlier and play nothing.
        if (soundEnabled) {
            AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
            if (audioManager != null) {
                int sound;
                switch (primaryCode) {
                    case Keyboard.KEYCODE_DELETE:
                        sound = AudioManager.FX_KEYPRESS_DELETE;
                        break;
                    case Keyboard.KEYCODE_DONE:
                    case '\n':
                        sound = AudioManager.FX_KEYPRESS_RETURN;
                        break;
                    case ' ':
                        sound = AudioManager.FX_KEYPRESS_SPACEBAR;
                        break;
                    default:
                        sound = AudioManager.FX_KEYPRESS_STANDARD;
                        break;
                }
                audioManager.playSoundEffect(sound);
            }
        }
    }

    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic == null) return;
        // The batch edit makes committing the pending word and inserting the new text reach the
        // editor as one change.
        ic.beginBatchEdit();
        if (composingText.length() > 0) {
            commitComposingText(ic);
        }
        // A cursor position of 1 places the cursor right after the inserted text.
        ic.commitText(text, 1);
        ic.endBatchEdit();
        updateShiftState(getCurrentInputEditorInfo());
    }

    @Override
    public void swipeLeft() {
        deleteBackward();
    }

    @Override
    public void swipeRight() {
        // Right swipe only picks a suggestion in fullscreen mode, where pickSuggestion commits the
        // editor's first completion.
        if (fullscreen) {
            pickFirstSuggestion();
        }
    }

    @Override
    public void swipeDown() {
        // Same steps as the cancel key in onKey: keep the composing word, then hide the keyboard.
        commitComposingText(getCurrentInputConnection());
        requestHideSelf(0);
        keyboardView.closing();
    }

    @Override
    public void swipeUp() {
    }

    public final void updateShiftState(EditorInfo currentEditorInfo) {
        // Shift is recomputed only while the Kurdish keyboard is shown; English shift changes only
        // through the shift key.
        if (currentEditorInfo == null || keyboardView == null) return;
        if (kurdishKeyboard != keyboardView.getKeyboard()) return;
        int shiftMode = 0;
        EditorInfo editorInfo = getCurrentInputEditorInfo();
        if (editorInfo != null && editorInfo.inputType != InputType.TYPE_NULL) {
            // getCursorCapsMode returns non-zero when the editor wants a capital at the cursor,
            // for example at the start of a sentence in a field with auto-capitalisation.
            shiftMode = getCurrentInputConnection().getCursorCapsMode(currentEditorInfo.inputType);
        }
        keyboardView.setShifted(capsLock || shiftMode != 0);
        updateCapsLockKey();
    }

    private void checkToggleCapsLock() {
        long now = System.currentTimeMillis();
        // Double-tap check: a press at 1000 stores 1000; a press at 1500 sees 1800 > 1500, toggles
        // caps lock and stores 0; a press at 1700 then sees 800 > 1700 fail and stores 1700, so a
        // third quick tap never toggles again.
        if (lastShiftTime + 800 > now) {
            capsLock = !capsLock;
            lastShiftTime = 0;
        } else {
            lastShiftTime = now;
        }
    }

    /**
     * Only the subtype locale "fa_AF" selects the Kurdish keyboard; every other locale selects
     * English. Besides returning it, the method overwrites currentKeyboard and currentLocale.
     */
    public final CustomKeyboard selectLocaleKeyboard() {
        String locale = inputMethodManager.getCurrentInputMethodSubtype().getLocale();
        switch (locale) {
            case "fa_AF":
                currentLocale = "fa_AF";
                currentKeyboard = kurdishKeyboard;
                break;
            default:
                currentLocale = "en_US";
                currentKeyboard = englishKeyboard;
                break;
        }
        return currentKeyboard;
    }

    public void setCandidates(List<String> candidates, boolean completions, boolean typedWordValid) {
        // The candidate strip is shown when there is something to list or the extract view is up;
        // this method never hides it, which is left to onFinishInput.
        if ((candidates != null && candidates.size() > 0) || isExtractViewShown()) {
            setCandidatesViewShown(true);
        }
        if (candidateView != null) {
            candidateView.setCandidates(candidates, completions, typedWordValid);
        }
    }

    @Override
    public View onCreateCandidatesView() {
        candidateView = new CandidateView(this);
        // The candidate view gets a reference to this service.
        candidateView.setService(this);
        return candidateView;
    }

    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {
        // Outside fullscreen mode editor completions are ignored and the database suggestions are
        // used instead. Null entries are left out of the displayed list.
        if (fullscreen) {
            this.completions = completions;
            if (completions == null) {
                setCandidates(null, false, false);
                return;
            }

            List<String> stringList = new ArrayList<>();
            for (CompletionInfo ci : completions) {
                if (ci != null) stringList.add(ci.getText().toString());
            }
            setCandidates(stringList, true, true);
        }
    }

    public final void applyKeyboard(CustomKeyboard keyboard) {
        // Every keyboard passed here must have modeKey, languageSwitchKey and their saved copies set.
        // They are copied before setKeyboard so the view draws the adjusted keys.
        keyboard.modeKey.width = keyboard.savedModeKey.width;
        keyboard.modeKey.x = keyboard.savedModeKey.x;
        keyboard.languageSwitchKey.width = keyboard.savedLanguageSwitchKey.width;
        keyboard.languageSwitchKey.icon = keyboard.savedLanguageSwitchKey.icon;
        keyboard.languageSwitchKey.iconPreview = keyboard.savedLanguageSwitchKey.iconPreview;
        keyboardView.setKeyboard(keyboard);
    }

    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        // Mirrors selectLocaleKeyboard but reads the locale from the new subtype passed in, then
        // labels the space key and shows the matching keyboard at once.
        keyboardView.setSubtypeOnSpaceKey(subtype);
        String locale = subtype.getLocale();
        switch (locale) {
            case "fa_AF":
                currentLocale = "fa_AF";
                currentKeyboard = kurdishKeyboard;
                break;
            default:
                currentLocale = "en_US";
                currentKeyboard = englishKeyboard;
                break;
        }
        applyKeyboard(currentKeyboard);
    }

    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        // A new field starts with any emoji popup dismissed and the view's popups closed, and the
        // space key shows the current subtype.
        dismissEmojiPopup();
        keyboardView.closing();
        InputMethodSubtype subtype = inputMethodManager.getCurrentInputMethodSubtype();
        keyboardView.setSubtypeOnSpaceKey(subtype);
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        // Composing is emptied before updateSuggestions so that call clears the candidate list
        // rather than starting a lookup.
        clearSuggestions();
        composingText.setLength(0);
        updateSuggestions();
        setCandidatesViewShown(false);
        // The next field starts from the Kurdish keyboard until onStartInput picks one.
        currentKeyboard = kurdishKeyboard;
        if (keyboardView != null) {
            keyboardView.closing();
        }
        if (wordDatabase != null) {
            // Only the database's cursor and connection are closed; the wordDatabase reference
            // itself is kept.
            Cursor cursor = wordDatabase.cursor;
            if (cursor != null) {
                cursor.close();
            }
            SQLiteDatabase database = wordDatabase.database;
            if (database != null) {
                database.close();
            }
        }
    }

    @Override
    public void onUpdateSelection(int oldSelStart, int oldSelEnd, int newSelStart, int newSelEnd,
                                  int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelStart, oldSelEnd, newSelStart, newSelEnd, candidatesStart, candidatesEnd);
        // The cursor moved away from the composing text: drop it
        if (composingText.length() > 0 && (newSelStart != candidatesEnd || newSelEnd != candidatesEnd)) {
            composingText.setLength(0);
            updateSuggestions();
            InputConnection ic = getCurrentInputConnection();
            if (ic != null) {
                ic.finishComposingText();
            }
        }
    }

    public void dismissEmojiPopup() {
        if (emojiPopup != null) emojiPopup.dismiss();
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        // The input view is rebuilt for every field so changes to the layout and theme preferences
        // apply.
        setInputView(onCreateInputView());
        updateSuggestions();

        if (!restarting) {
            metaState = 0;
        }

        suggestionsEnabled = false;
        fullscreen = false;
        completions = null;

        // The input class picks the keyboard: numbers, date-time and phone fields get their own
        // keyboards, and text and any other class use the subtype locale.
        switch (attribute.inputType & InputType.TYPE_MASK_CLASS) {
            case InputType.TYPE_CLASS_NUMBER:
                currentKeyboard = numberKeyboard;
                break;
            case InputType.TYPE_CLASS_DATETIME:
                currentKeyboard = kurdishSymbolsKeyboard;
                break;
            case InputType.TYPE_CLASS_PHONE:
                currentKeyboard = phoneKeyboard;
                break;
            case InputType.TYPE_CLASS_TEXT:
                currentKeyboard = selectLocaleKeyboard();
                suggestionsEnabled = preferences.getBoolean("suggestion", true);

                int variation = attribute.inputType & InputType.TYPE_MASK_VARIATION;

                if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                    suggestionsEnabled = false;
                }

                // Email, URI and filter fields always use the English keyboard with suggestions
                // off, whatever the subtype.
                if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || variation == InputType.TYPE_TEXT_VARIATION_URI || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                    suggestionsEnabled = false;
                    currentLocale = "en_US";
                    currentKeyboard = englishKeyboard;
                }

                if ((attribute.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                    suggestionsEnabled = false;
                    fullscreen = isFullscreenMode();
                }

                // At this point the view still shows the keyboard applied by onCreateInputView,
                // since applyKeyboard for the new choice runs only at the end of this method.
                updateShiftState(attribute);
                break;
            default:
                currentKeyboard = selectLocaleKeyboard();
                updateShiftState(attribute);
        }

        if (suggestionsEnabled) {
            // A new database is opened here; onFinishInput closes the previous one, and a restart,
            // which skips onFinishInput, closes it here.
            if (wordDatabase != null) {
                wordDatabase.close();
            }
            wordDatabase = new WordDatabase(this);
        }

        Resources resources = getResources();
        // IME_FLAG_NO_ENTER_ACTION is part of the mask, so a field with that flag matches none of
        // the action cases and gets the default arrow icon.
        int enterKeyType = attribute.imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        // The enter key is relabelled on currentKeyboard before applyKeyboard, so the view draws
        // the new label or icon. The search case keeps the key's existing preview icon.
        Keyboard.Key enterKey = currentKeyboard.enterKey;
        if (enterKey != null) {
            switch (enterKeyType) {
                case EditorInfo.IME_ACTION_GO:
                    enterKey.iconPreview = null;
                    enterKey.icon = null;
                    enterKey.label = resources.getText(R.string.english_arabic_label_go_key);
                    break;
                case EditorInfo.IME_ACTION_NEXT:
                    enterKey.iconPreview = null;
                    enterKey.icon = null;
                    enterKey.label = resources.getText(R.string.english_arabic_custom_label_next_key);
                    break;
                case EditorInfo.IME_ACTION_SEARCH:
                    enterKey.icon = resources.getDrawable(R.drawable.ic_search_45dp);
                    enterKey.label = null;
                    break;
                case EditorInfo.IME_ACTION_SEND:
                    enterKey.iconPreview = null;
                    enterKey.icon = null;
                    enterKey.label = resources.getText(R.string.english_arabic_label_send_key);
                    break;
                default:
                    enterKey.icon = resources.getDrawable(R.drawable.ic_next_circle_filled_45dp);
                    currentKeyboard.enterKey.label = null;
            }
        }

        soundEnabled = preferences.getBoolean("keyboard_sound", true);
        applyKeyboard(currentKeyboard);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back is consumed only on its first press and only when the view's handleBack
                // reports it closed something; otherwise it goes to the framework, which hides the
                // keyboard.
                if (event.getRepeatCount() == 0 && keyboardView != null && keyboardView.handleBack()) {
                    handled = true;
                }
                break;
            case KeyEvent.KEYCODE_DEL:
                // Hardware delete shrinks the composing word through onKey; with nothing composed
                // it is left to the editor.
                if (composingText.length() > 0) {
                    onKey(Keyboard.KEYCODE_DELETE, null);
                    handled = true;
                }
                break;
            case KeyEvent.KEYCODE_ENTER:
                // Returning false lets the editor handle hardware Enter itself.
                return false;
            case KeyEvent.KEYCODE_SPACE:
                // Alt+Space clears the Alt state and sends a fixed sequence of seven letter key
                // presses; plain space falls through to the default branch.
                if ((event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                    InputConnection connection = getCurrentInputConnection();
                    if (connection != null) {
                        connection.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                        sendKeyPress(KeyEvent.KEYCODE_A);
                        sendKeyPress(KeyEvent.KEYCODE_N);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        sendKeyPress(KeyEvent.KEYCODE_R);
                        sendKeyPress(KeyEvent.KEYCODE_O);
                        sendKeyPress(KeyEvent.KEYCODE_I);
                        sendKeyPress(KeyEvent.KEYCODE_D);
                        handled = true;
                        break;
                    }
                }
                // otherwise handled like any other key
            default:
                // With suggestions on, hardware keys are turned into characters using the tracked
                // meta state and fed to onKey, so they compose like on-screen keys. A dead accent
                // left at the end of the composing word is combined with the new character by
                // getDeadChar, and the accent is removed when they combine.
                if (suggestionsEnabled) {
                    metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event);
                    int keyUnicode = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(metaState));
                    metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);
                    InputConnection inputConnection = getCurrentInputConnection();
                    if (keyUnicode != 0 && inputConnection != null) {
                        if ((keyUnicode & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                            keyUnicode = keyUnicode & KeyCharacterMap.COMBINING_ACCENT_MASK;
                        }
                        if (composingText.length() > 0) {
                            char accent = composingText.charAt(composingText.length() - 1);
                            int composed = KeyEvent.getDeadChar(accent, keyUnicode);
                            if (composed != 0) {
                                keyUnicode = composed;
                                composingText.setLength(composingText.length() - 1);
                            }
                        }
                        onKey(keyUnicode, null);
                        handled = true;
                    }
                }
         }
        if (handled) return true;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (suggestionsEnabled) {
            // Key-up updates keep Shift and Alt tracking in step with key-down, but only while
            // suggestions are enabled, matching onKeyDown.
            metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    public final void sendKeyPress(int keyEventCode) {
        // Sends a down and up pair so the editor sees a full key press.
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyEventCode));
        getCurrentInputConnection().sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyEventCode));
    }

    public boolean isWordSeparator(int code) {
        // The code is cast to char, so only its low 16 bits are looked up in the separator string.
        return wordSeparators.contains(String.valueOf((char) code));
    }

    @Override
    public void onPress(int primaryCode) {
        keyboardView.setPreviewEnabled(true);
        // The key preview popup is turned off for shift, delete, mode change, emoji, input-method
        // switch and space, and turned on for every other key.
        if (primaryCode == Keyboard.KEYCODE_SHIFT || primaryCode == Keyboard.KEYCODE_DELETE || primaryCode == Keyboard.KEYCODE_MODE_CHANGE || primaryCode == -10000 || primaryCode == -101 || primaryCode == ' ') {
            keyboardView.setPreviewEnabled(false);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    public void pickSuggestion(int index) {
        // In fullscreen mode a valid index commits the editor's own completion. Otherwise a
        // suggestion replaces the composing word and is committed with a trailing space, for
        // example "dar " for index 1 of ["da", "dar"].
        if (fullscreen && completions != null && index >= 0 && index < completions.length) {
            CompletionInfo completionInfo = completions[index];
            getCurrentInputConnection().commitCompletion(completionInfo);
            if (candidateView != null) {
                candidateView.reset();
            }
            updateShiftState(getCurrentInputEditorInfo());
        } else if (composingText.length() > 0) {
            composingText.setLength(index);
            composingText = new StringBuilder(suggestions.get(index) + " ");
            commitComposingText(getCurrentInputConnection());
        }
    }

    public final void deleteBackward() {
        int length = composingText.length();

        // For composing "abc" one character is removed to leave "ab". For a single character the
        // composing region is replaced by an empty commit. With nothing composed a delete key
        // press goes to the editor, removing committed text.
        if (length > 1) {
            composingText.delete(length - 1, length);
            getCurrentInputConnection().setComposingText(composingText, 1);
            updateSuggestions();
        } else if (length > 0) {
            composingText.setLength(0);
            getCurrentInputConnection().commitText("", 0);
            updateSuggestions();
        } else {
            sendKeyPress(KeyEvent.KEYCODE_DEL);
        }

        updateShiftState(getCurrentInputEditorInfo());
    }

    public final void commitComposingText(InputConnection connection) {
        // Nothing is sent when composing is empty, so callers may pass a null connection only in
        // that case.
        if (composingText.length() > 0) {
            connection.commitText(composingText, 1);
            composingText.setLength(0);
            updateSuggestions();
        }
    }

    public void pickFirstSuggestion() {
        pickSuggestion(0);
    }

    public String getWordBeforeCursor() {
        // Reads at most 50 characters before the cursor and keeps what follows the last space:
        // "hello wor" gives "wor", and text with no space gives all of it, because lastIndexOf
        // returns -1 and -1 + 1 = 0.
        String text = String.valueOf(getCurrentInputConnection().getTextBeforeCursor(50, 0));
        return text.substring(text.lastIndexOf(" ") + 1);
    }

    public void saveCurrentWord() {
        // A word already known (frequency above 0) has its count updated, otherwise it is inserted
        // under currentLocale. Any exception, including a null wordDatabase when suggestions were
        // never enabled, is swallowed so a space press never fails.
        try {
            if (!getWordBeforeCursor().isEmpty()) {
                Integer frequency = wordDatabase.getFrequency(getWordBeforeCursor(), currentLocale);
                if (frequency > 0) {
                    wordDatabase.updateFrequency(getWordBeforeCursor(), frequency, currentLocale);
                } else {
                    wordDatabase.insertWord(getWordBeforeCursor(), currentLocale);
                }
            }
        } catch (Exception ignore) {
        }
    }

    public final void updateSuggestions() {
        // Fullscreen mode uses editor completions instead, so no database lookup runs there.
        if (!fullscreen && suggestionsEnabled) {
            if (composingText.length() > 0) {
                SuggestionTask suggestionTask = new SuggestionTask();
                suggestions = new ArrayList<>();
                // Until the background query returns, the list holds just the typed word, so
                // pickSuggestion(0) still has an entry.
                suggestions.add(composingText.toString());
                // Suggestions are asked under the locale that saveCurrentWord records words under.
                suggestionTask.locale = currentLocale;
                suggestionTask.execute(composingText.toString());
            } else {
                setCandidates(null, false, false);
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private class SuggestionTask extends AsyncTask<String, Void, ArrayList<String>> {

        public String locale;

        @Override
        public ArrayList<String> doInBackground(String... preword) {
            suggestions = wordDatabase.getSuggestions(preword[0], locale);
            return suggestions;
        }

        @Override
        public void onPostExecute(ArrayList<String> result) {
            suggestions = result;
            setCandidates(result, true, true);
        }
    }

    public void clearSuggestions() {
        // Empties the list in place instead of replacing it, so callers holding the same list see
        // it empty.
        if (suggestions != null) {
            suggestions.clear();
        }
    }

    public void showEmojiPopup() {
        // Each call builds a new popup and stores it in emojiPopup, so dismissEmojiPopup and
        // getEmojiPopup act on the latest one.
        LayoutInflater layoutInflater = (LayoutInflater) this.getBaseContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (null != layoutInflater) {
            View emojiView = layoutInflater.inflate(R.layout.emoji_listview_layout, null);
            emojiPopup = new EmojiPopup(emojiView, this);
            // The layout listener is attached to the popup's root view before it is shown, so it
            // observes the first layout pass.
            emojiPopup.rootView.getViewTreeObserver().addOnGlobalLayoutListener(new KeyboardLayoutListener(emojiPopup));
            // fill the available width and height
            emojiPopup.setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            emojiPopup.showAtLocation(keyboardView.getRootView(), Gravity.BOTTOM, 0, 0);
            // The height, emoji and backspace listeners each receive this service.
            emojiPopup.heightListener = new KeyboardHeightListener(this);
            emojiPopup.emojiListener = new EmojiInputListener(this);
            emojiPopup.deleteListener = new BackspaceClickListener(this);
        }
    }

    /**
     * Static wrappers that reach a service instance's popup, composing text, delete, commit and
     * view through the instance passed in.
     */
    public static EmojiPopup getEmojiPopup(KurdishSoftKeyboard keyboard) {
        return keyboard.emojiPopup;
    }

    public static void deleteLastChar(KurdishSoftKeyboard keyboard) {
        keyboard.deleteBackward();
    }

    public static StringBuilder getComposing(KurdishSoftKeyboard keyboard) {
        return keyboard.composingText;
    }

    public static void commitComposing(KurdishSoftKeyboard keyboard, InputConnection connection) {
        keyboard.commitComposingText(connection);
    }

    public static EnglishKurdishCustomKeyboardViewClass getKeyboardView(KurdishSoftKeyboard keyboard) {
        return keyboard.keyboardView;
    }

    public final void updateCapsLockKey() {
        Keyboard.Key key;
        // Only the Kurdish keyboard's shift key is updated, whichever keyboard is showing; the
        // icon shows the lit version when the view is shifted or caps lock is on, and the loop
        // stops at the first shift key found.
        List<Keyboard.Key> keys = kurdishKeyboard.getKeys();
        for (int i = 0; i < keys.size() - 1; i++) {
            key = keys.get(i);
            // Invalidating every key makes the view redraw the changed shift icon.
            keyboardView.invalidateAllKeys();
            if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                key.label = null;
                if (!keyboardView.isShifted() && !capsLock) {
                    key.icon = getResources().getDrawable(R.drawable.ic_keyboard_capslock_24dp);
                } else {
                    key.icon = getResources().getDrawable(R.drawable.ic_keyboard_capslock_on_24dp);
                }
                break;
            }
        }
    }
}
