/*
 * Drives the emoji picker of KurdishSoftKeyboard through a KeyboardHarness, and checks how
 * EmojiconTextView turns emojis into spans, under Robolectric. The picker tests open the picker by
 * sending its key code to the service. They then reach its pages through the view pager's adapter
 * and click cells that each page's grid adapter builds. RecentEmojis keeps a static instance,
 * which is cleared before each test and again in the middle of one, so the recents have to be
 * rebuilt rather than taken from the old object. The layout test builds its own picker on a root
 * whose visible frame the test controls, and runs the layout passes by hand.
 */
package com.lantavel.kurdish.kurdishlangauge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputType;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.KurdishSoftKeyboard;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.dimens.EmojiPopup;
import app.dimens.EmojiSpan;
import app.dimens.KeyboardLayoutListener;
import app.dimens.RecentEmojis;
import app.dimens.ResourceIds;
import app.dimens.emoji.EmojiData;
import app.dimens.emoji.Emojicon;
import app.keyboard.ui.KeyboardHeightListener;
import belvivo.EmojiconTextView;

/** Jobs 13 and 14: the emoji picker and EmojiconTextView. */
@RunWith(RobolectricTestRunner.class)
public class EmojiPickerTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() {
        // RecentEmojis is a static singleton, so without this reset one test's picks would leak
        // into the next test's recent page.
        RecentEmojis.instance = null;
    }

    /**
     * Opens the picker with its key. The host's window frames never shrink for a soft keyboard,
     * so the next layout pass would close it (see pickerFollowsTheKeyboard): nothing idles here.
     */
    private static EmojiPopup open(KeyboardHarness keyboard) {
        keyboard.ime.onKey(-10000, null);
        // The popup is read back from the service rather than built here, so tests see the same
        // instance that the key created.
        return KurdishSoftKeyboard.getEmojiPopup(keyboard.ime);
    }

    private static GridView page(EmojiPopup picker, int index) {
        // Page 0 is the recents page and pages 1 onward follow EmojiData.PAGES, which is why the
        // adapter counts 1 + PAGES.length; pages is read directly, so the grids exist without the
        // pager laying them out.
        return (GridView) ((EmojiPopup.PageAdapter) picker.viewPager.getAdapter()).pages.get(index);
    }

    private static EmojiconTextView cell(GridView page, int position) {
        // Asks the grid's adapter for a new cell at this position with no recycled view, so the
        // cell can be clicked without a layout pass.
        return (EmojiconTextView) page.getAdapter().getView(position, null, page);
    }

    @Test
    public void pickedEmojisAreTypedAndComeBackAsRecent() {
        KeyboardHarness keyboard = new KeyboardHarness("en_US", InputType.TYPE_CLASS_TEXT, 0);
        EmojiPopup picker = open(keyboard);
        assertTrue(picker.isShowing());
        assertEquals(1 + EmojiData.PAGES.length, picker.viewPager.getAdapter().getCount());
        // Picks the first cell of the first emoji page, then the fifth cell of the third page;
        // each is typed at the cursor, so the text holds both in click order.
        cell(page(picker, 1), 0).performClick();
        cell(page(picker, 3), 4).performClick();
        assertEquals("\ud83d\ude00\ud83c\udf54", keyboard.text());
        // The recents page puts the latest pick first.
        assertEquals(new Emojicon("\ud83c\udf54"), page(picker, 0).getAdapter().getItem(0));

        // The picker's backspace removes a whole emoji, both UTF-16 chars of its surrogate pair,
        // and the text is checked only after the main looper idles.
        picker.rootView.findViewById(R.id.emojis_backspace).performClick();
        KeyboardHarness.idle();
        assertEquals("\ud83d\ude00", keyboard.text());
        picker.rootView.findViewById(R.id.emojis_keyboard).performClick();

        // Dropping the singleton before reopening checks that the recents survive into a new
        // RecentEmojis instance, newest first.
        RecentEmojis.instance = null;
        GridView recent = page(open(keyboard), 0);
        assertEquals(2, recent.getAdapter().getCount());
        assertEquals(new Emojicon("\ud83c\udf54"), recent.getAdapter().getItem(0));
        assertEquals(new Emojicon("\ud83d\ude00"), recent.getAdapter().getItem(1));
    }

    @Test
    public void tabsSwitchPagesAndTheKeyboardButtonCloses() {
        KeyboardHarness keyboard = new KeyboardHarness("fa_AF", InputType.TYPE_CLASS_TEXT, 0);
        EmojiPopup picker = open(keyboard);
        ViewGroup tabs = picker.rootView.findViewById(R.id.emojis_tab);
        assertEquals(picker.viewPager.getAdapter().getCount(), tabs.getChildCount());
        tabs.getChildAt(4).performClick();
        assertEquals(4, picker.viewPager.getCurrentItem());
        tabs.getChildAt(0).performClick();
        assertEquals(0, picker.viewPager.getCurrentItem());
        picker.rootView.findViewById(R.id.emojis_keyboard).performClick();
        assertFalse(picker.isShowing());
    }

    @Test
    public void pickerFollowsTheKeyboard() {
        KeyboardHarness keyboard = new KeyboardHarness("en_US", InputType.TYPE_CLASS_TEXT, 0);
        int screen = app.getResources().getDisplayMetrics().heightPixels;
        int statusBar = app.getResources().getDimensionPixelSize(
                app.getResources().getIdentifier("status_bar_height", "dimen", "android"));
        // The visible frame starts 200 px short of the screen below the status bar, which the
        // listener reads as a 200 px keyboard; a one-element array lets the anonymous FrameLayout
        // read a value that the test changes later.
        int[] visible = {screen - statusBar - 200};
        // Overriding getWindowVisibleDisplayFrame lets the test set the frame's height through
        // visible[0] before each layout pass.
        FrameLayout root = new FrameLayout(keyboard.ime) {
            @Override
            public void getWindowVisibleDisplayFrame(Rect frame) {
                frame.set(0, 0, 320, visible[0]);
            }
        };
        root.addView(LayoutInflater.from(keyboard.ime).inflate(R.layout.emoji_listview_layout, null));
        EmojiPopup picker = new EmojiPopup(root, keyboard.ime);
        // Before any layout pass, the picker takes the keyboard_height dimension as its height.
        assertEquals(app.getResources().getDimensionPixelSize(R.dimen.keyboard_height), picker.getHeight());
        List<Integer> told = new ArrayList<>();
        picker.heightListener = new KeyboardHeightListener(keyboard.ime) {
            @Override
            public void onHeightChanged(int height) {
                told.add(height);
            }
        };
        keyboard.ime.emojiPopup = picker;
        picker.showAtLocation(keyboard.ime.keyboardView.getRootView(), Gravity.BOTTOM, 0, 0);
        KeyboardLayoutListener listener = new KeyboardLayoutListener(picker);

        // Two passes with the same frame must produce a single report of 200, so an unchanged
        // height is not reported twice.
        listener.onGlobalLayout();
        listener.onGlobalLayout();
        assertEquals(200, picker.getHeight());
        assertEquals(List.of(200), told);
        assertTrue(picker.isShowing());

        // With the frame back at full height, no keyboard is seen and the picker closes.
        visible[0] = screen - statusBar;
        listener.onGlobalLayout();
        assertFalse(picker.isShowing());

        // A later 150 px gap is still reported after the close, so the listener keeps measuring
        // while the picker is dismissed.
        visible[0] = screen - statusBar - 150;
        listener.onGlobalLayout();
        assertEquals(List.of(200, 150), told);
    }

    @Test
    public void emojiconTextViewDrawsEmojisAsImages() {
        EmojiconTextView view = new EmojiconTextView(app);
        view.setEmojiconSize(40);
        // Worked offsets: 'a' is at 0, the first emoji's surrogate pair spans 1 to 3, 'b' is at 3
        // and the flag's two pairs span 4 to 8; the '1#' after the space gets no span.
        view.setText("a\ud83d\ude00b\ud83c\uddfa\ud83c\uddf8 1#");
        Spanned text = (Spanned) view.getText();
        EmojiSpan[] spans = text.getSpans(0, text.length(), EmojiSpan.class);
        assertEquals(2, spans.length);
        for (EmojiSpan span : spans) {
            int start = text.getSpanStart(span);
            assertEquals(start == 1 ? ResourceIds.emoji_1f600 : ResourceIds.emoji_1f1fa_1f1f8, span.resId);
            assertEquals(start == 1 ? 3 : 8, text.getSpanEnd(span));
            assertEquals(40, span.size);
            // Each span's drawable is bounded to a square of the size given to setEmojiconSize.
            assertEquals(new Rect(0, 0, 40, 40), span.getDrawable().getBounds());
        }

        view.setText("plain text");
        assertEquals(0, ((Spanned) view.getText()).getSpans(0, 10, EmojiSpan.class).length);
        // Null text becomes an empty string rather than staying null.
        view.setText(null);
        assertEquals("", view.getText().toString());

        // emojiconTextStart 2 with emojiconTextLength 2 limits spans to chars 2 to 4, which in
        // three two-char emojis is the second emoji only.
        AttributeSet range = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.emojiconTextStart, "2").addAttribute(R.attr.emojiconTextLength, "2").build();
        EmojiconTextView part = new EmojiconTextView(app, range);
        part.setText("\ud83d\ude00\ud83d\ude01\ud83d\ude02");
        Spanned three = (Spanned) part.getText();
        spans = three.getSpans(0, three.length(), EmojiSpan.class);
        assertEquals(1, spans.length);
        assertEquals(ResourceIds.emoji_1f601, spans[0].resId);
        assertEquals(2, three.getSpanStart(spans[0]));
    }
}
