/*
 * A greenDAO mapping between CacheRecord entities and the "dycache" table, which has an
 * autoincrement id, required KEY and DATA text columns and a required integer UP_TIME. The CREATE
 * TABLE order, Properties ordinals, one-based bind indexes and cursor offsets all follow the same
 * sequence 0 to 3. Inserts write the generated row id back into the record, and reads either build
 * a new record or refresh an existing one.
 */
package com.velviria.huangli.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velviria.huangli.bean.CacheRecord;
import com.velviria.huangli.util.DyCacheDaoSession;

public class DyCacheDao extends de.greenrobot.dao.AbstractDao<CacheRecord, Long> {

    public static final String TABLENAME = "dycache";

    public DyCacheDao(de.greenrobot.dao.internal.DaoConfig config) {
        super(config);
    }

    public DyCacheDao(de.greenrobot.dao.internal.DaoConfig config, DyCacheDaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Column order here must match the Properties ordinals, the bind indexes (ordinal + 1) and
        // the readEntity offsets.
        db.execSQL("CREATE TABLE " + constraint + "'dycache' (" +
                "'_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "'KEY' TEXT NOT NULL ," + // 1: key
                "'DATA' TEXT NOT NULL ," + // 2: data
                "'UP_TIME' INTEGER NOT NULL );"); // 3: up_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'dycache'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, CacheRecord entity) {
        // Clearing means a null id leaves column 1 NULL, so SQLite generates the id instead of
        // reusing an earlier binding.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // key and data must be non-null, because Android's bindString rejects null and both
        // columns are NOT NULL.
        stmt.bindString(2, entity.getKey());
        stmt.bindString(3, entity.getData());
        stmt.bindLong(4, entity.getUp_time());
    }

    @Override
    public Long updateKeyAfterInsert(CacheRecord entity, long rowId) {
        // Storing the generated row id makes the record addressable by key for later updates or
        // deletes.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CacheRecord entity) {
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public CacheRecord readEntity(Cursor cursor, int offset) {
        // Column offset + n holds ordinal n; the id is read as null when NULL, because getLong
        // would otherwise return 0.
        CacheRecord entity = new CacheRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getString(offset + 1), // key
            cursor.getString(offset + 2), // data
            cursor.getLong(offset + 3) // up_time
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CacheRecord entity, int offset) {
        // Refreshes an existing record in place from the same columns that the building readEntity
        // reads.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.getString(offset + 1));
        entity.setData(cursor.getString(offset + 2));
        entity.setUp_time(cursor.getLong(offset + 3));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }


    /**
     * Query descriptors whose ordinals 0 to 3 and column names must match the table layout above.
     */
    public static class Properties {
        public final static de.greenrobot.dao.Property _id = new de.greenrobot.dao.Property(0, Long.class, "_id", true, "_ID");
        public final static de.greenrobot.dao.Property Key = new de.greenrobot.dao.Property(1, String.class, "key", false, "KEY");
        public final static de.greenrobot.dao.Property Data = new de.greenrobot.dao.Property(2, String.class, "data", false, "DATA");
        public final static de.greenrobot.dao.Property Up_time = new de.greenrobot.dao.Property(3, long.class, "up_time", false, "UP_TIME");
    }

}
