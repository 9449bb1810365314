/*
 * Switches the emoji popup's view pager to the page at the stored index when its tab is clicked.
 */
package app.dimens;

import android.view.View;

public class PageTabClickListener implements View.OnClickListener {
    public final EmojiPopup popup;

    public final int index;

    public PageTabClickListener(EmojiPopup popup, int index) {
        this.popup = popup;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        EmojiPopup.getViewPager(popup).setCurrentItem(index);
    }
}
