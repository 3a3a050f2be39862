/*
 * Maps ZeriCollectRecord objects to rows of the record SQLite table for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. bindValues turns an entity into statement
 * parameters, and readKey and both readEntity methods turn cursor rows back into entities, all
 * using one column order from _ID at 0 to ISCOLLECT at 9. Six columns are declared NOT NULL and
 * are bound and read without null checks. Booleans are stored as INTEGER 1 or 0.
 */
package com.velviria.huangli.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velviria.huangli.bean.ZeriCollectRecord;

public class RecordDao extends de.greenrobot.dao.AbstractDao<ZeriCollectRecord, Long> {

    public static final String TABLENAME = "record";
    /**
     * Properties of entity ZeriCollectRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static de.greenrobot.dao.Property _id = new de.greenrobot.dao.Property(0, Long.class, "_id", true, "_ID");
        /**
         * Properties typed with primitives such as int.class and boolean.class match the NOT NULL
         * columns; the ones typed with boxed Long and Boolean may hold null.
         */
        public final static de.greenrobot.dao.Property Rid = new de.greenrobot.dao.Property(1, int.class, "rid", false, "RID");
        public final static de.greenrobot.dao.Property Rtype = new de.greenrobot.dao.Property(2, String.class, "rtype", false, "RTYPE");
        public final static de.greenrobot.dao.Property Rstart = new de.greenrobot.dao.Property(3, long.class, "rstart", false, "RSTART");
        public final static de.greenrobot.dao.Property Rend = new de.greenrobot.dao.Property(4, long.class, "rend", false, "REND");
        public final static de.greenrobot.dao.Property Rparto = new de.greenrobot.dao.Property(5, Long.class, "rparto", false, "RPARTO");
        public final static de.greenrobot.dao.Property Rpartt = new de.greenrobot.dao.Property(6, Long.class, "rpartt", false, "RPARTT");
        public final static de.greenrobot.dao.Property Usebazi = new de.greenrobot.dao.Property(7, boolean.class, "usebazi", false, "USEBAZI");
        public final static de.greenrobot.dao.Property Isyi = new de.greenrobot.dao.Property(8, boolean.class, "isyi", false, "ISYI");
        public final static de.greenrobot.dao.Property Iscollect = new de.greenrobot.dao.Property(9, Boolean.class, "iscollect", false, "ISCOLLECT");
    }

    public RecordDao(de.greenrobot.dao.internal.DaoConfig config) {
        super(config);
    }

    public RecordDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Built from TABLENAME, so the created table always has the same name that dropTable
        // removes.
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" +
                "'_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "'RID' INTEGER NOT NULL ," + // 1: rid
                "'RTYPE' TEXT NOT NULL ," + // 2: rtype
                "'RSTART' INTEGER NOT NULL ," + // 3: rstart
                "'REND' INTEGER NOT NULL ," + // 4: rend
                "'RPARTO' INTEGER," + // 5: rparto
                "'RPARTT' INTEGER," + // 6: rpartt
                "'USEBAZI' INTEGER NOT NULL ," + // 7: usebazi
                "'ISYI' INTEGER NOT NULL ," + // 8: isyi
                "'ISCOLLECT' INTEGER);"); // 9: iscollect
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'";
        db.execSQL(sql);
    }

    /**
     * @inheritdoc
     */
    @Override
    public void bindValues(SQLiteStatement stmt, ZeriCollectRecord entity) {
        // Clearing first leaves each unbound nullable parameter NULL instead of carrying over a
        // value from the last entity bound to this reused statement.
        stmt.clearBindings();

        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
        // These columns are NOT NULL, so they are bound without checks. getRtype must return a
        // non-null string, because Android's bindString does not accept null.
        stmt.bindLong(2, entity.getRid());
        stmt.bindString(3, entity.getRtype());
        stmt.bindLong(4, entity.getRstart());
        stmt.bindLong(5, entity.getRend());

        Long rparto = entity.getRparto();
        if (rparto != null) {
            stmt.bindLong(6, rparto);
        }

        Long rpartt = entity.getRpartt();
        if (rpartt != null) {
            stmt.bindLong(7, rpartt);
        }
        // Booleans become 1 for true and 0 for false; readEntity turns any non-zero value back
        // into true.
        stmt.bindLong(8, entity.getUsebazi() ? 1L : 0L);
        stmt.bindLong(9, entity.getIsyi() ? 1L : 0L);

        Boolean iscollect = entity.getIscollect();
        if (iscollect != null) {
            // iscollect has three states: true binds 1, false binds 0, and null leaves the column
            // NULL.
            stmt.bindLong(10, iscollect ? 1L : 0L);
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the primary key from column 0 relative to offset, giving null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public ZeriCollectRecord readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor. NOT NULL columns are read
        // directly, while nullable ones are checked first so that NULL becomes null. For example,
        // a stored ISCOLLECT of 0 reads as false, but a NULL stays null.
        ZeriCollectRecord entity = new ZeriCollectRecord( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
                cursor.getInt(offset + 1), // rid
                cursor.getString(offset + 2), // rtype
                cursor.getLong(offset + 3), // rstart
                cursor.getLong(offset + 4), // rend
                cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // rparto
                cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // rpartt
                cursor.getShort(offset + 7) != 0, // usebazi
                cursor.getShort(offset + 8) != 0, // isyi
                cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0 // iscollect
        );
        return entity;
    }

    /**
     * @inheritdoc
     */
    @Override
    public void readEntity(Cursor cursor, ZeriCollectRecord entity, int offset) {
        // Overwrites every field of an existing entity, key included, with the same mapping as the
        // readEntity above.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setRid(cursor.getInt(offset + 1));
        entity.setRtype(cursor.getString(offset + 2));
        entity.setRstart(cursor.getLong(offset + 3));
        entity.setRend(cursor.getLong(offset + 4));
        entity.setRparto(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setRpartt(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setUsebazi(cursor.getShort(offset + 7) != 0);
        entity.setIsyi(cursor.getShort(offset + 8) != 0);
        entity.setIscollect(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long updateKeyAfterInsert(ZeriCollectRecord entity, long rowId) {
        // Copies the row id SQLite assigned on insert into the entity, so the entity carries its
        // key afterwards.
        entity.set_id(rowId);
        return rowId;
    }

    /**
     * @inheritdoc
     */
    @Override
    public Long getKey(ZeriCollectRecord entity) {
        // A null entity yields a null key.
        if (entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /**
     * @inheritdoc
     */
    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

}
