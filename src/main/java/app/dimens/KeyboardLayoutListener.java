/*
 * Watches global layout changes on the popup's root view and infers the soft keyboard's height
 * from how much of the screen is hidden. When the hidden height exceeds 100 pixels, it records the
 * height and sizes the popup to match. It notifies the height listener when the keyboard first
 * appears and shows the popup if a show was pending. Otherwise it marks the keyboard hidden and
 * closes the keyboard service's emoji popup.
 */
package app.dimens;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.keyboard.ui.KeyboardHeightListener;

import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.KurdishSoftKeyboard;

public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EmojiPopup popup;

    public KeyboardLayoutListener(EmojiPopup emojiPopup) {
        this.popup = emojiPopup;
    }

    @Override
    public void onGlobalLayout() {
        // Adjusts the popup when the visible screen size changes.
        Rect visibleFrame = new Rect();
        popup.rootView.getWindowVisibleDisplayFrame(visibleFrame);
        // Example: a screen height of 1920 with a frame from top 63 to bottom 1100 gives 1920 -
        // 1037 = 883 hidden pixels. Removing a 63-pixel status bar below leaves 820.
        int keyboardHeight = EmojiPopup.getScreenHeight(popup) - (visibleFrame.bottom - visibleFrame.top);

        int statusBarHeight = 0;
        // The status bar height comes from the platform dimen resource. If that resource is not
        // found, the height stays 0 and nothing is subtracted.
        int resourceId = popup.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = popup.context.getResources().getDimensionPixelSize(resourceId);
        }
        keyboardHeight -= statusBarHeight;

        // The soft keyboard is showing.
        if (keyboardHeight > 100) {
            EmojiPopup.setKeyboardHeight(popup, keyboardHeight);
            popup.setSize(ViewGroup.LayoutParams.MATCH_PARENT, EmojiPopup.getKeyboardHeight(popup));
            // The height listener hears only the change from hidden to shown, not every relayout
            // while the keyboard stays up.
            if (!EmojiPopup.isKeyboardVisible(popup)) {
                if (popup.heightListener != null) {
                    popup.heightListener.onHeightChanged(EmojiPopup.getKeyboardHeight(popup));
                }
            }
            EmojiPopup.setKeyboardVisible(popup, true);
            // A show requested before the keyboard height was known is carried out here, now that
            // the popup has its size. The flag is cleared so the show happens once.
            if (EmojiPopup.isPendingShow(popup)) {
                popup.showAtLocation(popup.rootView, Gravity.BOTTOM, 0, 0);
                EmojiPopup.setPendingShow(popup, false);
            }
        } else {
            // The soft keyboard is hidden.
            EmojiPopup.setKeyboardVisible(popup, false);
            if (popup.heightListener != null) {
                // Dismisses the emoji popup if it is showing.
                KurdishSoftKeyboard keyboard = ((KeyboardHeightListener) popup.heightListener).keyboard;
                if (KurdishSoftKeyboard.getEmojiPopup(keyboard).isShowing()) {
                    KurdishSoftKeyboard.getEmojiPopup(keyboard).dismiss();
                }
            }
        }
    }
}
