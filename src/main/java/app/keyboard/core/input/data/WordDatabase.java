package app.keyboard.core.input.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lantavel.kurdish.kurdishlangauge.R;

import java.util.ArrayList;

/**
 * Words and how often each was used, per locale ("en_US" or "fa_AF"). The database starts with
 * the English and Kurdish word lists of the resources.
 */
public class WordDatabase extends SQLiteOpenHelper {
    public static final String TABLE = "words";

    /** The last query's cursor, closed once read; onFinishInput closes it again with the database. */
    public Cursor cursor;
    public SQLiteDatabase database;
    public final Context context;

    public WordDatabase(Context context) {
        // Schema version 1. Raising it runs onUpgrade, which changes nothing.
        super(context, "words.db", null, 1);
        this.context = context;
        // Opening the database here runs onCreate on first use, which loads both word lists.
        database = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The key is (word, locale): one row per word per locale, so the same word can appear in
        // both locales.
        db.execSQL("CREATE TABLE " + TABLE + " (word TEXT NOT NULL, locale TEXT NOT NULL,"
                + " frequency INTEGER NOT NULL, PRIMARY KEY (word, locale))");
        insertWords(db, R.array.english_words, "en_US");
        insertWords(db, R.array.kurdish_words, "fa_AF");
    }

    private void insertWords(SQLiteDatabase db, int arrayRes, String locale) {
        for (String word : context.getResources().getStringArray(arrayRes)) {
            insert(db, word, locale);
        }
    }

    private static void insert(SQLiteDatabase db, String word, String locale) {
        ContentValues values = new ContentValues();
        values.put("word", word);
        values.put("locale", locale);
        values.put("frequency", 1);
        // A word that is already present keeps its row and frequency; it is not reset to 1.
        db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_IGNORE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** How often the word was used, 0 for an unknown word. */
    public int getFrequency(String word, String locale) {
        Cursor result = cursor = database.rawQuery("SELECT frequency FROM " + TABLE + " WHERE word = ? AND locale = ?",
                new String[]{word, locale});
        // No row gives 0. Inserted words start at 1.
        int frequency = result.moveToFirst() ? result.getInt(0) : 0;
        result.close();
        return frequency;
    }

    /** Stores one more use of a known word, whose count was frequency. */
    public void updateFrequency(String word, int frequency, String locale) {
        ContentValues values = new ContentValues();
        // Stores the caller's count plus one instead of incrementing in SQL, e.g. 3 becomes 4. An
        // unknown word matches no row.
        values.put("frequency", frequency + 1);
        database.update(TABLE, values, "word = ? AND locale = ?", new String[]{word, locale});
    }

    public void insertWord(String word, String locale) {
        insert(database, word, locale);
    }

    /** Up to ten words of the locale that start with prefix, most used first. */
    public ArrayList<String> getSuggestions(String prefix, String locale) {
        Cursor result = cursor = database.rawQuery("SELECT word FROM " + TABLE + " WHERE locale = ? AND word LIKE ?"
                + " ORDER BY frequency DESC, word LIMIT 10", new String[]{locale, prefix + "%"});
        ArrayList<String> words = new ArrayList<>();
        while (result.moveToNext()) {
            words.add(result.getString(0));
        }
        result.close();
        return words;
    }
}
