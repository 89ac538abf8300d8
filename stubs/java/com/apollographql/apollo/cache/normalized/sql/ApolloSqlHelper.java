// A small replacement of apollo-android-support's
// com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper (not served for Apollo 1.x), in
// stubs/: the SQLiteOpenHelper of the database (named by the app, e.g. "maxseries.db") that keeps the
// normalized cache's records, one row per record: its cache key and its fields as JSON.
package com.apollographql.apollo.cache.normalized.sql;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ApolloSqlHelper extends SQLiteOpenHelper {

    static final String TABLE_RECORDS = "records";
    static final String COLUMN_KEY = "key";
    static final String COLUMN_RECORD = "record";

    private static final int DATABASE_VERSION = 1;

    public ApolloSqlHelper(Context context, String name) {
        super(context, name, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_RECORDS + " ("
                + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + COLUMN_KEY + " TEXT NOT NULL UNIQUE, "
                + COLUMN_RECORD + " TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Cached records can always be fetched again, so an old layout is simply dropped.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_RECORDS);
        onCreate(db);
    }
}
