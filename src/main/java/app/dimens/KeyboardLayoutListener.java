package app.dimens;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import app.keyboard.ui.KeyboardHeightListener;

import com.lantavel.kurdish.kurdishlangauge.kurdishkeyboardpackage.KurdishSoftKeyboard;

/**
 * Infers the soft keyboard height from the visible window frame on each layout pass, then sizes,
 * shows or dismisses the emoji popup to match.
 */
public class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final EmojiPopup popup;

    public KeyboardLayoutListener(EmojiPopup emojiPopup) {
        this.popup = emojiPopup;
    }

    @Override
    public void onGlobalLayout() {
        // 画面サイズ変更を検知してポップアップを調整
        Rect r = new Rect();
        popup.rootView.getWindowVisibleDisplayFrame(r);
        // The height hidden from the visible frame, less the status bar when the platform defines
        // that dimension.
        int kHeight = EmojiPopup.getMaxHeight(popup) - (r.bottom - r.top);

        int status_bar_height = 0;
        int resourceId = popup.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            status_bar_height = popup.context.getResources().getDimensionPixelSize(resourceId);
        }
        kHeight -= status_bar_height;

        // ソフトキーボードが表示されている場合
        if (kHeight > 100) {
            EmojiPopup.setMaxHeight(popup, kHeight);
            popup.setSize(ViewGroup.LayoutParams.MATCH_PARENT, EmojiPopup.getKeyboardHeight(popup));
            // The height listener fires only while the popup is not yet flagged as notified.
            if (!EmojiPopup.isHeightNotified(popup)) {
                if (popup.heightListener != null) {
                    int height = EmojiPopup.getKeyboardHeight(popup);
                    popup.heightListener.onHeightChanged(height);
                }
            }
            EmojiPopup.setKeyboardVisible(popup, true);
            // A deferred show request is carried out once the keyboard is visible.
            if (EmojiPopup.isPendingShow(popup)) {
                popup.showAtLocation(popup.rootView, Gravity.BOTTOM, 0, 0);
                EmojiPopup.setPendingShow(popup, false);
            }
        } else {
            // ソフトキーボードが非表示の場合
            EmojiPopup.setKeyboardVisible(popup, false);
            if (popup.heightListener != null) {
                // 絵文字ポップアップが表示中なら消す
                KurdishSoftKeyboard keyboard = ((KeyboardHeightListener) popup.heightListener).keyboard;
                if (KurdishSoftKeyboard.getEmojiPopup(keyboard).isShowing()) {
                    KurdishSoftKeyboard.getEmojiPopup(keyboard).dismiss();
                }
            }
        }
    }
}
