/*
 * Maps BaseDataEntity rows to the BASE_DATA_ENTITY table for greenDAO's AbstractDao. Properties,
 * CREATE TABLE, the bind methods and the cursor readers all keep one column order (id, key, value,
 * isfirst, datetime), so a column change must be made in each of them. AbstractDao writes through
 * bindValues, reads through readEntity and readKey, and hands back SQLite's new row id through
 * updateKeyAfterInsert.
 */
package oms.mmc.fortunetelling.baselibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import database.DaoSession2;
import database.BaseDataEntity;

/**
 * DAO for table "BASE_DATA_ENTITY".
 */
public class BaseDataEntityDao extends AbstractDao<BaseDataEntity, Long> {

    public static final String TABLENAME = "BASE_DATA_ENTITY";

    /**
     * Properties of entity BaseDataEntity; used by QueryBuilder and for column names.
     */
    public static class Properties {
        /**
         * The first number is the property's ordinal, which is its cursor offset and, plus one,
         * its bind index. The true marks id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Key = new Property(1, String.class, "key", false, "KEY");
        public final static Property Value = new Property(2, String.class, "value", false, "VALUE");
        public final static Property Isfirst = new Property(3, Boolean.class, "isfirst", false, "ISFIRST");
        public final static Property Datetime = new Property(4, String.class, "datetime", false, "DATETIME");
    }

    public BaseDataEntityDao(DaoConfig config) {
        super(config);
    }

    public BaseDataEntityDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Because _id is an INTEGER PRIMARY KEY, it is SQLite's row id, so an insert with it
        // unbound makes SQLite choose the id.
        db.execSQL("CREATE TABLE " + constraint + "\"BASE_DATA_ENTITY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"KEY\" TEXT," + // 1: key
                "\"VALUE\" TEXT," + // 2: value
                "\"ISFIRST\" INTEGER," + // 3: isfirst
                "\"DATETIME\" TEXT);"); // 4: datetime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_DATA_ENTITY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BaseDataEntity entity) {
        // Cleared first, so a null field left unbound is written as NULL and not as a value left
        // from the previous entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes start at 1, so each column binds at its ordinal plus one: id at 1, key
            // at 2, and so on up to datetime at 5.
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        Boolean isfirst = entity.getIsfirst();
        if (isfirst != null) {
            // true binds 1 and false binds 0. readEntity turns any non-zero value back into true.
            stmt.bindLong(4, isfirst ? 1L : 0L);
        }

        String datetime = entity.getDatetime();
        if (datetime != null) {
            stmt.bindString(5, datetime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BaseDataEntity entity) {
        // The same bindings as the DatabaseStatement overload, used when the statement is a plain
        // Android SQLiteStatement, so the two must change together.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String key = entity.getKey();
        if (key != null) {
            stmt.bindString(2, key);
        }

        String value = entity.getValue();
        if (value != null) {
            stmt.bindString(3, value);
        }

        Boolean isfirst = entity.getIsfirst();
        if (isfirst != null) {
            stmt.bindLong(4, isfirst ? 1L : 0L);
        }

        String datetime = entity.getDatetime();
        if (datetime != null) {
            stmt.bindString(5, datetime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row; with offset 0, the key is column
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BaseDataEntity readEntity(Cursor cursor, int offset) {
        // A NULL column becomes null rather than 0, false or an empty string, so nullable fields
        // come back as they were stored.
        BaseDataEntity entity = new BaseDataEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // key
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // value
            cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0, // isfirst
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // datetime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BaseDataEntity entity, int offset) {
        // Overwrites every field of an entity that already exists, reading the same column
        // positions as the other readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsfirst(cursor.isNull(offset + 3) ? null : cursor.getShort(offset + 3) != 0);
        entity.setDatetime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(BaseDataEntity entity, long rowId) {
        // For example, inserting an entity with a null id into a table whose ids go up to 7 gets
        // row id 8, which is written into the entity and returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BaseDataEntity entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BaseDataEntity entity) {
        // Reads entity's id directly, so unlike getKey it needs a non-null argument. A null id
        // means the row has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao set fields on the entity in place, such as the id after an insert.
        return true;
    }
}
