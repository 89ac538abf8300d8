// A small replacement of apollo-android-support's
// com.apollographql.apollo.cache.normalized.sql.SqlNormalizedCache (not served for Apollo 1.x), in
// stubs/: an Apollo 1.2.2 NormalizedCache that keeps every record in the SQLite table of its
// ApolloSqlHelper (key, record fields as JSON by RecordFieldJsonAdapter), so records outlive the
// process. loadRecord reads a row back (falling back to a chained cache), merge writes the changed
// fields, remove deletes a row (and, cascading, the rows it references), clearAll empties the table.
package com.apollographql.apollo.cache.normalized.sql;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.apollographql.apollo.cache.ApolloCacheHeaders;
import com.apollographql.apollo.cache.CacheHeaders;
import com.apollographql.apollo.cache.normalized.CacheKey;
import com.apollographql.apollo.cache.normalized.CacheReference;
import com.apollographql.apollo.cache.normalized.NormalizedCache;
import com.apollographql.apollo.cache.normalized.Record;
import com.apollographql.apollo.cache.normalized.RecordFieldJsonAdapter;

import java.io.IOException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import static com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper.COLUMN_KEY;
import static com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper.COLUMN_RECORD;
import static com.apollographql.apollo.cache.normalized.sql.ApolloSqlHelper.TABLE_RECORDS;

public final class SqlNormalizedCache extends NormalizedCache {

    private final RecordFieldJsonAdapter fieldAdapter;
    private final ApolloSqlHelper helper;

    SqlNormalizedCache(RecordFieldJsonAdapter fieldAdapter, ApolloSqlHelper helper) {
        if (fieldAdapter == null) {
            throw new NullPointerException("fieldAdapter == null");
        }
        this.fieldAdapter = fieldAdapter;
        this.helper = helper;
    }

    @Override
    public Record loadRecord(String key, CacheHeaders cacheHeaders) {
        Record record = selectRecord(key);
        if (record == null && nextCache().isPresent()) {
            record = nextCache().get().loadRecord(key, cacheHeaders);
            if (record != null) {
                writeRecord(record, false);
            }
        }
        if (record != null && cacheHeaders.hasHeader(ApolloCacheHeaders.EVICT_AFTER_READ)) {
            deleteRecord(key);
        }
        return record;
    }

    @Override
    public Set<String> merge(Collection<Record> recordSet, CacheHeaders cacheHeaders) {
        // One transaction for a whole response's records.
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        try {
            Set<String> changed = super.merge(recordSet, cacheHeaders);
            db.setTransactionSuccessful();
            return changed;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    protected Set<String> performMerge(Record apolloRecord, CacheHeaders cacheHeaders) {
        Record old = selectRecord(apolloRecord.key());
        if (old == null) {
            writeRecord(apolloRecord, false);
            return apolloRecord.keys();
        }
        Set<String> changed = old.mergeWith(apolloRecord);
        if (!changed.isEmpty()) {
            writeRecord(old, true);
        }
        return changed;
    }

    @Override
    public void clearAll() {
        if (nextCache().isPresent()) {
            nextCache().get().clearAll();
        }
        helper.getWritableDatabase().delete(TABLE_RECORDS, null, null);
    }

    @Override
    public boolean remove(CacheKey cacheKey, boolean cascade) {
        if (cacheKey == null) {
            throw new NullPointerException("cacheKey == null");
        }
        boolean removed = false;
        if (nextCache().isPresent()) {
            removed = nextCache().get().remove(cacheKey, cascade);
        }
        Record record = selectRecord(cacheKey.key());
        if (record == null) {
            return removed;
        }
        deleteRecord(cacheKey.key());
        if (cascade) {
            for (CacheReference reference : record.referencedFields()) {
                remove(CacheKey.from(reference.key()), true);
            }
        }
        return true;
    }

    private Record selectRecord(String key) {
        SQLiteDatabase db = helper.getReadableDatabase();
        try (Cursor cursor = db.query(TABLE_RECORDS, new String[]{COLUMN_RECORD},
                COLUMN_KEY + " = ?", new String[]{key}, null, null, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            Map<String, Object> fields = fieldAdapter.from(cursor.getString(0));
            return Record.builder(key).addFields(fields).build();
        } catch (IOException e) {
            // A row that no longer parses is useless: drop it and let the data be fetched again.
            deleteRecord(key);
            return null;
        }
    }

    private void writeRecord(Record record, boolean exists) {
        ContentValues values = new ContentValues();
        values.put(COLUMN_KEY, record.key());
        values.put(COLUMN_RECORD, fieldAdapter.toJson(record.fields()));
        SQLiteDatabase db = helper.getWritableDatabase();
        if (exists) {
            db.update(TABLE_RECORDS, values, COLUMN_KEY + " = ?", new String[]{record.key()});
        } else {
            db.insertWithOnConflict(TABLE_RECORDS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
        }
    }

    private void deleteRecord(String key) {
        helper.getWritableDatabase().delete(TABLE_RECORDS, COLUMN_KEY + " = ?", new String[]{key});
    }
}
