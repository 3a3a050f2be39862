/*
 * Maps JiBaiQingSu objects to the JI_BAI_QING_SU table for greenDAO. bindValues fills statement
 * parameters from the object, and readKey and readEntity rebuild it from a cursor row starting at
 * an offset. Four fields are nullable and bound or read only when present. time is primitive, so
 * it is always bound and always read, and its column is declared NOT NULL to match. Column order
 * must agree across Properties, createTable, the bind indexes and the cursor offsets.
 */
package oms.mmc.fortunetelling.jibai.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "JI_BAI_QING_SU".
 */
public class JiBaiQingSuDao extends AbstractDao<JiBaiQingSu, Long> {

    public static final String TABLENAME = "JI_BAI_QING_SU";

    /**
     * Properties of entity JiBaiQingSu.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Positions 0 to 4 set the cursor offset of each column; the bind index is one higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Confideid = new Property(1, Integer.class, "confideid", false, "CONFIDEID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        public final static Property Picurls = new Property(3, String.class, "picurls", false, "PICURLS");
        /**
         * long.class rather than Long.class: time is primitive, which is why its column is NOT
         * NULL and it skips the null checks used for the other columns.
         */
        public final static Property Time = new Property(4, long.class, "time", false, "TIME");
    }


    public JiBaiQingSuDao(DaoConfig config) {
        super(config);
    }

    public JiBaiQingSuDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TIME is the only NOT NULL column, so an insert through this DAO always supplies it from
        // the entity's primitive field.
        db.execSQL("CREATE TABLE " + constraint + "\"JI_BAI_QING_SU\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"CONFIDEID\" INTEGER," + // 1: confideid
                "\"CONTENT\" TEXT," + // 2: content
                "\"PICURLS\" TEXT," + // 3: picurls
                "\"TIME\" INTEGER NOT NULL);"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping also discards every stored message. With ifExists false, a missing table makes
        // execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JI_BAI_QING_SU\"";
        db.execSQL(sql);
    }

    /**
     * Must bind the same values at the same indexes as the SQLiteStatement overload below.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, JiBaiQingSu entity) {
        // The statement is reused, so clearing stops a null field from inheriting the previous
        // entity's value; skipped parameters bind as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, and SQLite assigns the row id on insert.
            stmt.bindLong(1, id);
        }

        Integer confideid = entity.getConfideid();
        if (confideid != null) {
            stmt.bindLong(2, confideid);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String picurls = entity.getPicurls();
        if (picurls != null) {
            // picurls is stored as one TEXT value at index 4; nothing here splits or checks it.
            stmt.bindString(4, picurls);
        }
        // Bound with no null check, because getTime returns a primitive. A message whose time was
        // never set stores 0.
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JiBaiQingSu entity) {
        stmt.clearBindings();

        // Same mapping as the overload above, written against Android's SQLiteStatement.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer confideid = entity.getConfideid();
        if (confideid != null) {
            stmt.bindLong(2, confideid);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        String picurls = entity.getPicurls();
        if (picurls != null) {
            stmt.bindString(4, picurls);
        }
        stmt.bindLong(5, entity.getTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0. The offset places this entity's columns inside
        // a wider row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JiBaiQingSu readEntity(Cursor cursor, int offset) {
        // time at offset + 4 is read without isNull, because the column is NOT NULL; the other
        // four columns turn NULL into null.
        JiBaiQingSu entity = new JiBaiQingSu( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // confideid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // picurls
            cursor.getLong(offset + 4) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JiBaiQingSu entity, int offset) {
        // Refreshes an existing object in place, overwriting every field, including time.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setConfideid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPicurls(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTime(cursor.getLong(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(JiBaiQingSu entity, long rowId) {
        // Copies SQLite's new row id into the entity and returns it as the cached key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JiBaiQingSu entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JiBaiQingSu entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities have setters, so the base class may write into existing objects after inserts
        // and refreshes.
        return true;
    }

}
