/*
 * Maps UserGongPing objects to the three-column USER_GONG_PING table, following the same greenDAO
 * pattern as UserGodDao: ordinals 0 to 2 give bind indexes 1 to 3 and cursor positions offset to
 * offset + 2. Null fields are stored as NULL and read back as null. A null id lets SQLite assign
 * the key on insert, and updateKeyAfterInsert copies that key into the entity.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_GONG_PING".
 */
public class UserGongPingDao extends AbstractDao<UserGongPing, Long> {

    public static final String TABLENAME = "USER_GONG_PING";

    /**
     * Properties of entity UserGongPing.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the _id primary key, with Offerid and Nums after it at 1 and 2;
         * createTable, both bindValues methods and readEntity rely on this order.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Offerid = new Property(1, Integer.class, "offerid", false, "OFFERID");
        public final static Property Nums = new Property(2, Integer.class, "nums", false, "NUMS");
    }


    public UserGongPingDao(DaoConfig config) {
        super(config);
    }

    public UserGongPingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Nothing here makes OFFERID unique, so the table can hold several rows for one offering
        // id. _id, as INTEGER PRIMARY KEY, is the rowid.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_GONG_PING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"OFFERID\" INTEGER," + // 1: offerid
                "\"NUMS\" INTEGER);"); // 2: nums
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_GONG_PING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserGongPing entity) {
        // Resets all three parameters, so a null field that is skipped ends up as NULL rather than
        // the previous row's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer offerid = entity.getOfferid();
        if (offerid != null) {
            stmt.bindLong(2, offerid);
        }

        Integer nums = entity.getNums();
        if (nums != null) {
            stmt.bindLong(3, nums);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserGongPing entity) {
        // Mirrors the DatabaseStatement overload and must stay identical to it.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer offerid = entity.getOfferid();
        if (offerid != null) {
            stmt.bindLong(2, offerid);
        }

        Integer nums = entity.getNums();
        if (nums != null) {
            stmt.bindLong(3, nums);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserGongPing readEntity(Cursor cursor, int offset) {
        // With offset 0, id, offerid and nums come from columns 0, 1 and 2. A NULL nums stays
        // null, so callers that unbox the count must check it first.
        UserGongPing entity = new UserGongPing( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // offerid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // nums
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserGongPing entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOfferid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setNums(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(UserGongPing entity, long rowId) {
        // Writes the assigned row id back, so the same object can later be updated or deleted by
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserGongPing entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserGongPing entity) {
        // Only a null id means no key; an id of 0 still counts as one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
