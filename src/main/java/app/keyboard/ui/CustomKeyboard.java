/*
 * Builds a keyboard from an XML layout, creating every key as an OffsetKey and remembering the
 * enter, mode-change and language-switch keys as they are parsed. For the last two, a second key
 * object is built from the same parser position and kept alongside the live key as a saved copy.
 */
package app.keyboard.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public class CustomKeyboard extends Keyboard {
    public Key enterKey;
    public Key modeKey;
    public Key languageSwitchKey;
    public Key savedModeKey;
    public Key savedLanguageSwitchKey;

    public CustomKeyboard(Context context, int xmlLayoutResId) {
        super(context, xmlLayoutResId);
    }

    @Override
    public Key createKeyFromXml(Resources res, Row parent, int x, int y,
                                   XmlResourceParser parser) {
        Key key = new OffsetKey(res, parent, x, y, parser);

        // Keys are recognised by their first code. Space matches a branch that records nothing,
        // and all other keys are returned unrecorded.
        if (key.codes[0] == '\n') {
            enterKey = key;
        } else if (key.codes[0] == ' ') {
        } else if (key.codes[0] == Keyboard.KEYCODE_MODE_CHANGE) {
            modeKey = key;
            savedModeKey = new OffsetKey(res, parent, x, y, parser);
        } else if (key.codes[0] == -101) {
            languageSwitchKey = key;
            savedLanguageSwitchKey = new OffsetKey(res, parent, x, y, parser);
        }

        return key;
    }

    /** Key whose hit-test y is shifted by 10, for the cancel key only. */
    private static class OffsetKey extends Key {
        public OffsetKey(Resources res, Row parent, int x, int y,
                         XmlResourceParser parser) {
            super(res, parent, x, y, parser);
        }

        @Override
        public boolean isInside(int x, int y) {
            // Example: a touch at y 100 is tested as y 90 for the cancel key, while other keys use
            // the y they were given.
            return super.isInside(x, codes[0] == KEYCODE_CANCEL ? y - 10 : y);
        }
    }
}
