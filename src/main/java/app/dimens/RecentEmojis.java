/*
 * Keeps the recently used emojis as one process-wide list, most recent first, stored in private
 * preferences as codes joined by '~'. The constructor loads the saved string and getInstance
 * creates the shared instance lazily. addToFront reorders the list on use, and save must be called
 * for those changes to be written back.
 */
package app.dimens;

import android.content.Context;
import android.content.SharedPreferences;

import app.dimens.emoji.Emojicon;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class RecentEmojis extends ArrayList<Emojicon> {
    public static final Object LOCK = new Object();
    public static RecentEmojis instance = null;

    public Context context;

    public RecentEmojis(Context context) {
        // Keeps the application context so the long-lived singleton holds no activity or service.
        this.context = context.getApplicationContext();
        String savedCodes = getPrefs().getString("recent_emojis", "");

        // Each '~'-separated token becomes one Emojicon. With no saved value the list starts
        // empty, and tokens the Emojicon constructor rejects with NumberFormatException are
        // skipped.
        StringTokenizer tok = new StringTokenizer(savedCodes, "~");
        while (tok.hasMoreTokens()) {
            try {
                addEmoji(new Emojicon(tok.nextToken()));
            } catch (NumberFormatException e) {
            }
        }
    }

    public final SharedPreferences getPrefs() {
        return context.getSharedPreferences("emojicon", Context.MODE_PRIVATE);
    }

    public void addToFront(Emojicon emoji) {
        // An emoji already in the list, as judged by Emojicon's equals, is removed first so it
        // appears once. For example, [A, B, C] with B used becomes [B, A, C].
        if (contains(emoji)) {
            super.remove(emoji);
        }
        super.add(0, emoji);
    }

    public boolean addEmoji(Emojicon emoji) {
        return super.add(emoji);
    }

    @Override
    public void add(int k, Emojicon em) {
        super.add(k, em);
    }

    @Override
    public boolean add(Emojicon em) {
        return super.add(em);
    }

    @Override
    public boolean remove(Object o) {
        return super.remove(o);
    }

    public void save() {
        StringBuilder codes = new StringBuilder();
        int noOfEmojis = size();
        for (int k = 0; k < noOfEmojis; k++) {
            codes.append(get(k).code);
            // The separator goes only between entries, so codes a, b and c are stored as a~b~c.
            if (k < noOfEmojis - 1) {
                codes.append('~');
            }
        }
        // commit writes the value synchronously before returning.
        getPrefs().edit().putString("recent_emojis", codes.toString()).commit();
    }

    public static RecentEmojis getInstance(Context context) {
        // Creation is checked again under LOCK so only one instance is built, and the first
        // caller's context decides which application context is kept.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new RecentEmojis(context);
                }
            }
        }
        return instance;
    }
}
