/*
 * Maps GongFeng records to the GONG_FENG table for greenDAO. It keeps the same column-order
 * contract as the other DAOs here: Properties ordinal n is cursor column offset+n and statement
 * parameter n+1. Unlike GodDao, the entity's id is already a Long, so key reads and writes pass it
 * through unchanged.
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
 * DAO for table "GONG_FENG".
 */
public class GongFengDao extends AbstractDao<GongFeng, Long> {

    public static final String TABLENAME = "GONG_FENG";

    /**
     * Properties of entity GongFeng.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * USERGODID and TIME are Long while GODID is Integer; each Property type must match the
         * entity getter used in bindValues and readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Userid = new Property(1, String.class, "userid", false, "USERID");
        public final static Property Godid = new Property(2, Integer.class, "godid", false, "GODID");
        public final static Property Usergodid = new Property(3, Long.class, "usergodid", false, "USERGODID");
        public final static Property Time = new Property(4, Long.class, "time", false, "TIME");
    }


    public GongFengDao(DaoConfig config) {
        super(config);
    }

    public GongFengDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true makes repeated calls harmless; with false, a second call fails because the
        // table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TIME is a plain INTEGER column, wide enough for a millisecond timestamp held in a Long.
        db.execSQL("CREATE TABLE " + constraint + "\"GONG_FENG\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"USERID\" TEXT," + // 1: userid
                "\"GODID\" INTEGER," + // 2: godid
                "\"USERGODID\" INTEGER," + // 3: usergodid
                "\"TIME\" INTEGER);"); // 4: time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GONG_FENG\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GongFeng entity) {
        // Null fields below are skipped, so without this clear a reused statement would keep the
        // previous entity's values instead of NULL.
        stmt.clearBindings();

        // A null id leaves parameter 1 unbound, so SQLite assigns the row id on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }

        Integer godid = entity.getGodid();
        if (godid != null) {
            stmt.bindLong(3, godid);
        }

        Long usergodid = entity.getUsergodid();
        if (usergodid != null) {
            stmt.bindLong(4, usergodid);
        }

        // A time of 0 is bound as 0 and reads back as 0, not null; only a null field is stored as
        // NULL.
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(5, time);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GongFeng entity) {
        // Platform SQLiteStatement twin of the overload above; keep the two identical in fields
        // and indexes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(2, userid);
        }

        Integer godid = entity.getGodid();
        if (godid != null) {
            stmt.bindLong(3, godid);
        }

        Long usergodid = entity.getUsergodid();
        if (usergodid != null) {
            stmt.bindLong(4, usergodid);
        }

        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(5, time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GongFeng readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first because getLong returns a plain long, so a NULL
        // time would otherwise come back as 0.
        GongFeng entity = new GongFeng( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // godid
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // usergodid
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GongFeng entity, int offset) {
        // In-place refresh of an existing object, overwriting every field, id included, from the
        // columns at offset.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setGodid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUsergodid(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(GongFeng entity, long rowId) {
        // No narrowing here: the row id goes into the Long id unchanged, so the entity and the
        // returned key always match.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(GongFeng entity) {
        if(entity != null) {
            // Still null for an entity that has not been inserted yet.
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GongFeng entity) {
        // Throws NullPointerException on a null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
