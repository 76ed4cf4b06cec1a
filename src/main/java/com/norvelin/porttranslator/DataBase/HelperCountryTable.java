/*
 * Keeps the app's local SQLite store: it defines seven tables, creates them on first open and
 * rebuilds them on upgrade, and offers insert, count, delete and list calls for saved searches,
 * bookmarks, chat lines, notifications and locations. The bookmark and chat inserts first call the
 * matching count method and write only when no row with the same result text exists. The count
 * methods close the database before they return, so createFav and createChat ask the helper for a
 * writable database again after the check. The list methods read every row of one table into model
 * objects, several of them by column position, so they depend on the column order in the create
 * statements.
 */
package com.norvelin.porttranslator.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.norvelin.porttranslator.Model.ModelChat;
import com.norvelin.porttranslator.Model.ModelSearches;

import java.util.ArrayList;
import java.util.List;

/**
 * All tables live in one database file named by DATABASE_NAME, and every method goes through the
 * connection that this helper opens.
 */
public class HelperCountryTable extends SQLiteOpenHelper {
    /**
     * SQLiteOpenHelper compares this number with the version stored in the file. Raising it makes
     * the framework call onUpgrade on existing installs, and onUpgrade drops every table with its
     * rows.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "heapsolporttranslator";
    private static final String TABLE_COUNTRIES = "countries";
    private static final String TABLE_LOCATIONS = "locations";
    private static final String TABLE_FAVOURITE_ITEM = "items";
    private static final String TABLE_NOTIFICATION = "notifications";
    private static final String TABLE_BOOKMARK = "bookmarks";
    private static final String TABLE_CHAT = "chat";
    private static final String TABLE_SEARCHES = "searches";

    // Table column names
    private static final String KEY_REGION = "region";
    /**
     * These three columns make up the countries table, next to its _id key.
     */
    private static final String KEY_STATES = "states";
    private static final String KEY_CITY = "city";

    /**
     * Columns of the locations table. deleteLocation matches rows on location_url.
     */
    private static final String KEY_LOCATION_PATH = "location_path";
    private static final String KEY_LOCATION_COUNTRY = "location_country";
    private static final String KEY_LOCATION_STATE = "location_state";
    private static final String KEY_LOCATION_CITY = "location_city";
    private static final String KEY_LOCATION_URL = "location_url";

    /**
     * Columns of the favourite items table. The notification columns below reuse several of the
     * same column names, which is allowed because they belong to a different table.
     */
    private static final String FAV_ID = "fav_id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_IMAGE = "image";
    private static final String KEY_IS_FAV = "is_fav";
    private static final String KEY_DATE = "date";
    private static final String KEY_ITEM_CITY = "cities";
    private static final String KEY_HYPER_LINK = "hyperlink";
    private static final String KEY_HAS_IMAGE = "h_image";
    private static final String KEY_PRICE = "price";
    private static final String KEY_CITY_URL = "city_url";

    private static final String KEY_NOTIFICATION_TITLE = "title";
    private static final String KEY_NOTIFICATION_IMAGE = "image";
    private static final String KEY_NOTIFICATION_IS_NOTIFICATION = "is_notification";
    private static final String KEY_NOTIFICATION_DATE = "date";
    private static final String KEY_NOTIFICATION_ITEM_CITY = "cities";
    private static final String KEY_NOTIFICATION_HYPER_LINK = "hyperlink";
    private static final String KEY_NOTIFICATION_HAS_IMAGE = "h_image";
    private static final String KEY_NOTIFICATION_CITY_URL = "city_url";
    private static final String KEY_NOTIFICATION_ID = "notification_id";
    private static final String KEY_NOTIFICATION_FINAL_URL = "final_url";

    /**
     * b_id is the primary key of the bookmarks table, and the searches table also uses it.
     * deleteBookmark and deleteSearches both filter on this name.
     */
    private static final String KEY_BOOKMARK_ID = "b_id";
    private static final String KEY_BOOKMARK_KEYWORD = "bookmark_keyword";
    private static final String KEY_BOOKMARK_RESULT = "bookmark_result";

    /**
     * This has the same text as KEY_BOOKMARK_ID. CREATE_TABLE_SEARCHES and deleteSearches refer to
     * the column through KEY_BOOKMARK_ID.
     */
    private static final String KEY_RECENT_SEARCHES_ID = "b_id";
    private static final String KEY_RECENT_SEARCHES_KEYWORD = "search_keyword";
    private static final String KEY_RECENT_SEARCHES_RESULT = "search_result";

    /**
     * The chat table is a key, keyword, result and side, in that order. getAllChat reads these
     * columns at positions 0 to 3.
     */
    private static final String KEY_CHAT_SEARCH_ID = "c_id";
    private static final String KEY_CHAT_SEARCH_KEYWORD = "chat_keyword";
    private static final String KEY_CHAT_SEARCH_RESULT = "chat_result";
    private static final String KEY_CHAT_SEARCH_SIDE = "chat_side";



    private static final String KEY_ID = "id";
    private static final String KEY_LOCATION_ID = "l_Id";
    /**
     * Primary key of the countries table, named with a leading underscore, unlike the keys of the
     * other tables.
     */
    private static final String ID = "_id";
    private static final String LOG = "DatabaseHelper";

    // Table Create Statements
    // Country Table
    private static final String CREATE_TABLE_COUNTRIES = "CREATE TABLE " + TABLE_COUNTRIES
            + "("
            + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_REGION + " TEXT,"
            + KEY_STATES + " TEXT,"
            + KEY_CITY + " TEXT"
            + ")";

    /**
     * The column order here, and in the bookmarks, searches and chat statements below, decides the
     * positions that the list methods read with getInt(0), getString(1) and so on. Reordering the
     * columns would put values into the wrong model fields.
     */
    private static final String CREATE_TABLE_SAVED_LOCATION = "CREATE TABLE IF NOT EXISTS " + TABLE_LOCATIONS
            + "("
            + KEY_LOCATION_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_LOCATION_PATH + " TEXT,"
            + KEY_LOCATION_COUNTRY + " TEXT,"
            + KEY_LOCATION_STATE + " TEXT,"
            + KEY_LOCATION_CITY + " TEXT,"
            + KEY_LOCATION_URL + " TEXT"
            + ")";


    private static final String CREATE_TABLE_FAVT_ITEM = "CREATE TABLE IF NOT EXISTS " + TABLE_FAVOURITE_ITEM
            + "("
            + FAV_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_TITLE + " TEXT,"
            + KEY_IMAGE + " TEXT,"
            + KEY_IS_FAV + " TEXT,"
            + KEY_DATE + " TEXT,"
            + KEY_ITEM_CITY + " TEXT,"
            + KEY_HYPER_LINK + " TEXT,"
            + KEY_HAS_IMAGE + " TEXT,"
            + KEY_PRICE + " TEXT,"
            + KEY_CITY_URL + " TEXT"
            + ")";

    private static final String CREATE_TABLE_BOOKMARK_SEARCHES = "CREATE TABLE IF NOT EXISTS " + TABLE_BOOKMARK
            + "("
            + KEY_BOOKMARK_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_BOOKMARK_KEYWORD + " TEXT,"
            + KEY_BOOKMARK_RESULT + " TEXT"
            + ")";

    private static final String CREATE_TABLE_NOTIFICATiON = "CREATE TABLE IF NOT EXISTS " + TABLE_NOTIFICATION
            + "("
            + KEY_NOTIFICATION_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_NOTIFICATION_TITLE + " TEXT,"
            + KEY_NOTIFICATION_IMAGE + " TEXT,"
            + KEY_NOTIFICATION_IS_NOTIFICATION + " TEXT,"
            + KEY_NOTIFICATION_DATE + " TEXT,"
            + KEY_NOTIFICATION_ITEM_CITY + " TEXT,"
            + KEY_NOTIFICATION_HYPER_LINK + " TEXT,"
            + KEY_NOTIFICATION_HAS_IMAGE + " TEXT,"
            + KEY_NOTIFICATION_CITY_URL + " TEXT,"
            + KEY_NOTIFICATION_FINAL_URL + " TEXT"
            + ")";

    /**
     * The key is declared through KEY_BOOKMARK_ID, so in the database this column is named b_id.
     */
    private static final String CREATE_TABLE_SEARCHES = "CREATE TABLE IF NOT EXISTS " + TABLE_SEARCHES
            + "("
            + KEY_BOOKMARK_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_RECENT_SEARCHES_KEYWORD + " TEXT,"
            + KEY_RECENT_SEARCHES_RESULT + " TEXT"
            + ")";

    private static final String CREATE_TABLE_CHAT = "CREATE TABLE IF NOT EXISTS " + TABLE_CHAT
            + "("
            + KEY_CHAT_SEARCH_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + KEY_CHAT_SEARCH_KEYWORD + " TEXT,"
            + KEY_CHAT_SEARCH_RESULT + " TEXT,"
            + KEY_CHAT_SEARCH_SIDE + " TEXT"
            + ")";


    /**
     * Passing a null CursorFactory gives the default cursors. The database is opened or created
     * lazily, on the first getWritableDatabase or getReadableDatabase call.
     */
    public HelperCountryTable(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs once when the database file does not exist yet, and again from onUpgrade after the
     * drops. Each of the seven tables is created here.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_COUNTRIES);
        db.execSQL(CREATE_TABLE_SAVED_LOCATION);
        db.execSQL(CREATE_TABLE_FAVT_ITEM);
        db.execSQL(CREATE_TABLE_BOOKMARK_SEARCHES);
        db.execSQL(CREATE_TABLE_NOTIFICATiON);
        db.execSQL(CREATE_TABLE_SEARCHES);
        db.execSQL(CREATE_TABLE_CHAT);

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // on upgrade drop older tables
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_COUNTRIES);
        // The drop list names the same seven tables that onCreate builds, so the recreate step
        // below starts from an empty schema.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_LOCATIONS);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVOURITE_ITEM);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARK);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NOTIFICATION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_SEARCHES);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHAT);

        // create new tables
        onCreate(db);
    }

    /**
     * Returns how many notification rows have this exact title and hyperlink, so a value above
     * zero means a matching notification is already stored. String.valueOf turns a null argument
     * into the text "null", which matches only rows that hold that text.
     */
    public int IfNotificatinExist(String title, String url) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            String rawQuery = "select count(*) from " + TABLE_NOTIFICATION + " WHERE "
                    + KEY_NOTIFICATION_TITLE + "=?" + " AND " + KEY_NOTIFICATION_HYPER_LINK +
                    "=?";
            // The values are bound through ? placeholders rather than joined into the SQL text, so
            // quotes inside a title need no escaping.
            cursor = db.rawQuery(rawQuery, new String[]{String.valueOf(title), String.valueOf(url)});
            // count(*) gives exactly one row, so this branch is the normal path and the final
            // return 0 is reached only if the cursor has no row.
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } finally {
            if (cursor != null) cursor.close();
            // Closing here closes the helper's shared connection. A later call on this helper
            // opens it again through getWritableDatabase.
            if (db != null) db.close();
        }
        return 0;
    }

    /**
     * Appends one search with no duplicate check, so the same keyword can be stored many times.
     * insertWithOnConflict returns the new b_id, or -1 if the insert fails.
     */
    public long createSearches(ModelSearches modelSearches) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_RECENT_SEARCHES_KEYWORD, modelSearches.getKeyWord());
        values.put(KEY_RECENT_SEARCHES_RESULT, modelSearches.getResult());
        return db.insertWithOnConflict(TABLE_SEARCHES, null, values, SQLiteDatabase.CONFLICT_NONE);
    }

    /**
     * Counts saved searches whose keyword equals the argument exactly, with the same
     * close-and-return pattern as IfNotificatinExist.
     */
    public int getCount(String keyword) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            String rawQuery = "select count(*) from " + TABLE_SEARCHES + " WHERE "
                    + KEY_RECENT_SEARCHES_KEYWORD + "=?";
            cursor = db.rawQuery(rawQuery, new String[]{String.valueOf(keyword)});
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } finally {
            if (cursor != null) cursor.close();
            if (db != null) db.close();
        }
        return 0;
    }

    /**
     * Deduplicates on the result text only: a second search with a different keyword but the same
     * result is not stored. For example, if a bookmark with result "hola" exists, this returns 0
     * without writing, while a new row returns its id, which starts at 1 under AUTOINCREMENT, so 0
     * never collides with a real id.
     */
    public long createFav(ModelSearches modelSearches) {
        if (getBookmarkCount(modelSearches.getResult()) == 0) {
            // getBookmarkCount has just closed the database, so a writable handle is requested
            // again before the insert.
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_BOOKMARK_KEYWORD, modelSearches.getKeyWord());
            values.put(KEY_BOOKMARK_RESULT, modelSearches.getResult());
            return db.insertWithOnConflict(TABLE_BOOKMARK, null, values, SQLiteDatabase.CONFLICT_NONE);
        }
        return 0;
    }

    /**
     * Counts bookmarks whose result column equals the argument. createFav uses the count as its
     * duplicate check.
     */
    public int getBookmarkCount(String result) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            String rawQuery = "select count(*) from " + TABLE_BOOKMARK + " WHERE "
                    + KEY_BOOKMARK_RESULT + "=?";
            cursor = db.rawQuery(rawQuery, new String[]{String.valueOf(result)});
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } finally {
            if (cursor != null) cursor.close();
            if (db != null) db.close();
        }
        return 0;
    }

    /**
     * Same rule as createFav, applied to chat lines: if the result text already appears in the
     * chat table, nothing is written and 0 is returned.
     */
    public long createChat(ModelChat modelChat) {
        if (getChatCount(modelChat.getResult()) == 0) {
            SQLiteDatabase db = this.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put(KEY_CHAT_SEARCH_KEYWORD, modelChat.getKeyWord());
            values.put(KEY_CHAT_SEARCH_RESULT, modelChat.getResult());
            values.put(KEY_CHAT_SEARCH_SIDE, modelChat.getSide());
            return db.insertWithOnConflict(TABLE_CHAT, null, values, SQLiteDatabase.CONFLICT_NONE);
        }
        return 0;
    }

    /**
     * Counts chat rows with this exact result text. It closes the database in the same way as the
     * other count methods.
     */
    public int getChatCount(String result) {
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = null;
        try {
            String rawQuery = "select count(*) from " + TABLE_CHAT + " WHERE "
                    + KEY_CHAT_SEARCH_RESULT + "=?";
            cursor = db.rawQuery(rawQuery, new String[]{String.valueOf(result)});
            if (cursor.moveToFirst()) {
                return cursor.getInt(0);
            }
        } finally {
            if (cursor != null) cursor.close();
            if (db != null) db.close();
        }
        return 0;
    }

    /**
     * Removes every saved location whose URL matches, which may be more than one row. The URL is
     * bound as an argument to execSQL.
     */
    public void deleteLocation(String url) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_LOCATIONS + " WHERE "
                + KEY_LOCATION_URL + "=?", new Object[]{String.valueOf(url)});
    }

    /**
     * The id is written into the SQL as a quoted literal. Because b_id is declared INTEGER, SQLite
     * converts '5' to 5 before comparing, so the row with id 5 is still matched. The method
     * returns true even when no row was deleted.
     */
    public boolean deleteSearches(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_SEARCHES + " WHERE "
                + KEY_BOOKMARK_ID + "='" + id + "'");
        return true;
    }

    /**
     * Removes one bookmark by its b_id. The quoted id is compared numerically, as in
     * deleteSearches, and true is returned whether or not a row matched.
     */
    public boolean deleteBookmark(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_BOOKMARK + " WHERE "
                + KEY_BOOKMARK_ID + "='" + id + "'");
        return true;
    }


    /**
     * Removes one chat row by c_id. The result is always true and does not tell the caller whether
     * a row existed.
     */
    public boolean deleteChat(int id) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_CHAT + " WHERE "
                + KEY_CHAT_SEARCH_ID + "='" + id + "'");
        return true;
    }

    /**
     * Clears the whole chat table. With AUTOINCREMENT, the ids of new rows keep counting up from
     * the highest id used before the clear.
     */
    public boolean deleteAllChat() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_CHAT);
        return true;
    }

    /**
     * Empties the notifications table, so IfNotificatinExist returns 0 for every title and link
     * afterwards.
     */
    public boolean deleteAllNotifiactionItems() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.execSQL("DELETE FROM " + TABLE_NOTIFICATION);
        return true;
    }

    /**
     * Reads every row of the searches table. Unlike getAllSearches, it looks columns up by name,
     * so it does not depend on column order, but it sets no id on the models.
     */
    public List<ModelSearches> getAllCitiesbyStates(String states) {
        List<ModelSearches> labels = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_SEARCHES;
        // Logs the query text at error level on every call.
        Log.e(LOG, selectQuery);

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        // moveToFirst returns false for an empty table, so the result is then an empty list rather
        // than null.
        if (c.moveToFirst()) {
            do {
                ModelSearches modelSearches = new ModelSearches();
                modelSearches.setKeyWord(c.getString(c.getColumnIndex(KEY_RECENT_SEARCHES_KEYWORD)));
                modelSearches.setResult(c.getString(c.getColumnIndex(KEY_RECENT_SEARCHES_RESULT)));
                labels.add(modelSearches);
            } while (c.moveToNext());
        }
        c.close();

        return labels;
    }

    /**
     * Loads all searches in storage order, filling the model fields directly. Positions 0, 1 and 2
     * are b_id, search_keyword and search_result, as in CREATE_TABLE_SEARCHES.
     */
    public List<ModelSearches> getAllSearches() {
        List<ModelSearches> labels = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_SEARCHES;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                ModelSearches modelSearches = new ModelSearches();
                // These ids are the values that deleteSearches expects.
                modelSearches.id = c.getInt(0);
                modelSearches.keyWord = c.getString(1);
                modelSearches.result = c.getString(2);
                labels.add(modelSearches);
            } while (c.moveToNext());
        }
        c.close();

        return labels;
    }

    /**
     * Loads all bookmarks by position: b_id, bookmark_keyword, bookmark_result. The id is the
     * value deleteBookmark takes.
     */
    public List<ModelSearches> getAllFav() {
        List<ModelSearches> labels = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_BOOKMARK;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                ModelSearches modelSearches = new ModelSearches();
                modelSearches.id = c.getInt(0);
                modelSearches.keyWord = c.getString(1);
                modelSearches.result = c.getString(2);
                labels.add(modelSearches);
            } while (c.moveToNext());
        }
        c.close();

        return labels;
    }

    /**
     * Loads all chat rows by position: c_id, chat_keyword, chat_result, chat_side. With no ORDER
     * BY, rows come back in storage order, which is usually insertion order.
     */
    public List<ModelChat> getAllChat() {
        List<ModelChat> labels = new ArrayList<>();
        String selectQuery = "SELECT  * FROM " + TABLE_CHAT;

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);
        if (c.moveToFirst()) {
            do {
                ModelChat modelChat = new ModelChat();
                modelChat.id = c.getInt(0);
                modelChat.keyWord = c.getString(1);
                modelChat.result = c.getString(2);
                // Side is kept as text exactly as createChat stored it from getSide.
                modelChat.side = c.getString(3);
                labels.add(modelChat);
            } while (c.moveToNext());
        }
        // Only the cursor is closed here. The database stays open, unlike in the count methods.
        c.close();

        return labels;
    }
}
