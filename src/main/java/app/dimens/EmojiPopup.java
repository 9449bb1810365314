package app.dimens;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.dimens.emoji.EmojiData;

import com.lantavel.kurdish.kurdishlangauge.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The emoji picker: a page of recent emojis and a page for each array of EmojiData, a tab for each
 * page, a backspace and a button back to the keyboard. Its height follows the keyboard's.
 */
public class EmojiPopup extends PopupWindow {
    /**
     * The popup's content; the pager, tabs, backspace and keyboard button are all looked up in it.
     */
    public final View rootView;
    public final Context context;
    public PopupHeightListener heightListener;
    public EmojiGridPage.OnEmojiSelectedListener emojiListener;
    public PopupDeleteListener deleteListener;

    public final ViewPager viewPager;
    /** The popup's height: the keyboard height, inferred once the keyboard shows. */
    public int keyboardHeight;
    /** Whether the keyboard was seen showing; the height listener is told once each time it shows. */
    public boolean keyboardVisible;
    public boolean pendingShow;

    public EmojiPopup(View rootView, Context context) {
        super(context);
        this.rootView = rootView;
        this.context = context;
        // Starting height from the keyboard_height dimension; it holds until a real keyboard
        // height is inferred.
        keyboardHeight = context.getResources().getDimensionPixelSize(DimenIds.keyboard_height);
        setContentView(rootView);
        // Width fills the parent, and the height matches the keyboard's.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, keyboardHeight);

        // The recent page is added first, so it is page 0 and sits under tab 0.
        RecentEmojiPage recentPage = new RecentEmojiPage(context, null, null, this);
        List<View> pages = new ArrayList<>();
        pages.add(recentPage.view);
        // One grid page per EmojiData.PAGES entry, so page i + 1 shows PAGES[i], e.g. page 1 is
        // SMILEYS.
        for (int i = 0; i < EmojiData.PAGES.length; i++) {
            pages.add(new EmojiGridPage(context, EmojiData.PAGES[i], recentPage, this).view);
        }
        viewPager = rootView.findViewById(R.id.emojis_pager);
        viewPager.setAdapter(new PageAdapter(pages));

        // The tab bar holds one tab per page, in page order.
        ViewGroup tabs = rootView.findViewById(R.id.emojis_tab);
        // Tab i is bound to page index i, so the order of the tabs must follow the order of the
        // pages.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setOnClickListener(new PageTabClickListener(this, i));
        }
        rootView.findViewById(R.id.emojis_backspace).setOnClickListener(new DeleteClickListener(this));
        rootView.findViewById(R.id.emojis_keyboard).setOnClickListener(new DismissClickListener(this));
    }

    /** Sets the size, and applies it at once while the popup shows. */
    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
        // While hidden, the new width and height take effect at the next show.
        if (isShowing()) {
            update(width, height);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The recent emojis are saved each time the popup closes, after the window has gone.
        RecentEmojis.getInstance(context).save();
    }

    /** The screen's height, of which the visible frame and the keyboard take parts. */
    public static int getScreenHeight(EmojiPopup popup) {
        // The full display height in pixels, not the visible frame.
        return popup.context.getResources().getDisplayMetrics().heightPixels;
    }

    /** Keeps the keyboard height that was inferred, which the popup then takes. */
    public static void setKeyboardHeight(EmojiPopup popup, int height) {
        popup.keyboardHeight = height;
    }

    public static int getKeyboardHeight(EmojiPopup popup) {
        return popup.keyboardHeight;
    }

    public static boolean isKeyboardVisible(EmojiPopup popup) {
        return popup.keyboardVisible;
    }

    public static void setKeyboardVisible(EmojiPopup popup, boolean visible) {
        popup.keyboardVisible = visible;
    }

    public static boolean isPendingShow(EmojiPopup popup) {
        return popup.pendingShow;
    }

    public static void setPendingShow(EmojiPopup popup, boolean pending) {
        popup.pendingShow = pending;
    }

    public static ViewPager getViewPager(EmojiPopup popup) {
        return popup.viewPager;
    }

    public interface PopupDeleteListener {
        void onDeleteClick(View view);
    }

    public interface PopupHeightListener {
        void onHeightChanged(int height);
    }

    /** Shows the pages' views in the pager. */
    public static class PageAdapter extends PagerAdapter {
        public final List<View> pages;

        public PageAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its own view, since instantiateItem returns the view
            // itself.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = pages.get(position);
            // Page views are built once in the constructor and reused. destroyItem only detaches a
            // view, so it can be added again later.
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
