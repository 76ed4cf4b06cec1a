/*
 * Keeps translation history in a History table of a SQLite database that SQLiteAssetHelper
 * supplies from the app's assets. Rows map one-to-one onto History objects through the columns
 * time, fromText, toText, fromLangCode and toLangCode. saveToHistory lowercases the source text
 * before inserting, and the lookups isAlreadyInHistory and getHistory compare fromText exactly, so
 * they match stored rows only when given lowercase text. Each method opens the database itself,
 * and every query closes its cursor before returning.
 */
package com.norvelin.porttranslator.Activity.history.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.util.Log;

import com.norvelin.porttranslator.Activities.history.model.History;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class AppDatabase extends SQLiteAssetHelper {


    private static final String DB_NAME = "apptack.db"; // db file name in assets folder
    /**
     * Schema version handed to the helper alongside the asset file name.
     */
    private static final int DB_VER = 1;

    public AppDatabase(Context context) {
        super(context, DB_NAME, null, DB_VER);
    }

    /**
     * Builds one History per row. There is no ORDER BY, so the order is whatever SQLite returns,
     * and an empty table yields an empty list.
     */
    public ArrayList<History> getHistories() {
        SQLiteDatabase db = getReadableDatabase();
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        String[] sqlSelect = {"time", "fromText", "toText", "fromLangCode", "toLangCode"};
        qb.setTables("History");
        Cursor c = qb.query(db, sqlSelect, null, null,
                null, null, null);
        ArrayList<History> result = new ArrayList<>();
        // moveToFirst returns false on an empty cursor, which skips the do-while that would
        // otherwise read a missing row.
        if (c.moveToFirst()) {
            do {

                History history = new History();
                history.setTime(c.getLong(c.getColumnIndexOrThrow("time")));
                history.setFromText(c.getString(c.getColumnIndexOrThrow("fromText")));
                history.setToText(c.getString(c.getColumnIndexOrThrow("toText")));
                history.setFromLangCode(c.getString(c.getColumnIndexOrThrow("fromLangCode")));
                history.setToLangCode(c.getString(c.getColumnIndexOrThrow("toLangCode")));

                result.add(history);
            }
            while (c.moveToNext());
        }
        c.close();
        return result;
    }

    public void saveToHistory(History history) {
        // Only fromText is lowercased. For example, "Hello" is stored as "hello".
        String text = history.getFromText().toLowerCase();
        SQLiteDatabase db = getReadableDatabase();
        // values are bound as text, as the quoted literals were
        db.execSQL("INSERT INTO History(time, fromText, toText, fromLangCode, toLangCode) VALUES(?,?,?,?,?)",
                new Object[]{
                        String.valueOf(history.getTime()),
                        text,
                        String.valueOf(history.getToText()),
                        String.valueOf(history.getFromLangCode()),
                        String.valueOf(history.getToLangCode())});

    }

    /**
     * time is written as a quoted literal, so it compares against the text form of time that
     * saveToHistory binds. For example, 1700 becomes time='1700'.
     */
    public void removeFromHistory(Long time) {
        SQLiteDatabase db = getReadableDatabase();
        db.execSQL("DELETE FROM History WHERE time='" + time + "'");
    }

    public void cleanHistory() {
        SQLiteDatabase db = getReadableDatabase();
        db.execSQL("DELETE FROM History");
    }


    public Boolean isAlreadyInHistory(String fromText, String fromLangCode) {
        SQLiteDatabase db = getReadableDatabase();
        String selectString = "SELECT * FROM History WHERE fromText=? AND fromLangCode=? ";
        // String.valueOf turns a null argument into the text "null", so a null fromText matches
        // only rows storing that text.
        Cursor cursor = db.rawQuery(selectString, new String[]{String.valueOf(fromText), String.valueOf(fromLangCode)});
        Boolean hasObject = false;
        if (cursor.getCount() > 0) {
            hasObject = true;
        }

        cursor.close();
        return hasObject;
    }


    /**
     * Reads only the first matching row. At least one row must match, because the column reads
     * follow an unchecked moveToFirst.
     */
    public History getHistory(String fromText, String fromLangCode) {
        SQLiteDatabase db = getReadableDatabase();
        String selectString = "SELECT * FROM History WHERE fromText=? AND fromLangCode=? ";
        Cursor cursor = db.rawQuery(selectString, new String[]{String.valueOf(fromText), String.valueOf(fromLangCode)});
        cursor.moveToFirst();
        History history = new History();
        history.setTime(cursor.getLong(cursor.getColumnIndexOrThrow("time")));
        history.setFromText(cursor.getString(cursor.getColumnIndexOrThrow("fromText")));
        history.setToText(cursor.getString(cursor.getColumnIndexOrThrow("toText")));
        history.setFromLangCode(cursor.getString(cursor.getColumnIndexOrThrow("fromLangCode")));
        history.setToLangCode(cursor.getString(cursor.getColumnIndexOrThrow("toLangCode")));
        cursor.close();
        Log.e("history", history.toString());
        return history;
    }
}
