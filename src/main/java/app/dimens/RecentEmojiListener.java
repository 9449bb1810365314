/*
 * Callback invoked each time an emoji is used, with a context for reaching storage.
 */
package app.dimens;

import android.content.Context;

import app.dimens.emoji.Emojicon;

public interface RecentEmojiListener {
    void onEmojiUsed(Context context, Emojicon emojicon);
}
