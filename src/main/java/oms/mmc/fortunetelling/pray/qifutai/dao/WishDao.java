/*
 * Maps Wish objects to rows of the SQLite table WISH for greenDAO, and back. Each field has one
 * fixed position, and four places must agree on it: the Properties ordinal (0–6), the column order
 * in createTable, the bind index in bindValues (ordinal + 1, so 1–7), and the cursor column in
 * readEntity (offset + ordinal). AbstractDao calls bindValues to write rows, readEntity and
 * readKey to build objects from query results, and updateKeyAfterInsert to give a new object its
 * row id. If a column is added, moved or removed, all four places must change together.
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
 * DAO for table "WISH".
 */
public class WishDao extends AbstractDao<Wish, Long> {

    /**
     * Used unquoted by greenDAO's generated SQL; createTable and dropTable write the same name
     * themselves in double quotes.
     */
    public static final String TABLENAME = "WISH";

    /**
     * Properties of entity Wish.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The primary key maps to the column "_id". Being INTEGER PRIMARY KEY, it is SQLite's
         * rowid, so an insert with a null id gets a fresh id from SQLite.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Usergodid = new Property(1, Long.class, "usergodid", false, "USERGODID");
        /**
         * An Integer in Java but an INTEGER column, so it is written with bindLong and read with
         * getInt.
         */
        public final static Property Godid = new Property(2, Integer.class, "godid", false, "GODID");
        public final static Property Userid = new Property(3, String.class, "userid", false, "USERID");
        public final static Property UserName = new Property(4, String.class, "userName", false, "USER_NAME");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        /**
         * Worked mapping: ordinal 6 is bound at index 7 and read from cursor column offset + 6.
         */
        public final static Property Create_time = new Property(6, Long.class, "create_time", false, "CREATE_TIME");
    }


    /**
     * Builds the DAO without a session.
     */
    public WishDao(DaoConfig config) {
        super(config);
    }

    /**
     * Builds the DAO with the DaoSession that owns it.
     */
    public WishDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists, running this on a database that already has WISH is a no-op instead of
        // an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"WISH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"USERGODID\" INTEGER," + // 1: usergodid
                "\"GODID\" INTEGER," + // 2: godid
                "\"USERID\" TEXT," + // 3: userid
                "\"USER_NAME\" TEXT," + // 4: userName
                "\"CONTENT\" TEXT," + // 5: content
                "\"CREATE_TIME\" INTEGER);"); // 6: create_time
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists, dropping a table that is not there succeeds instead of throwing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WISH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Wish entity) {
        // Clearing first leaves every parameter NULL. A field skipped below because it is null is
        // therefore stored as SQL NULL and does not keep a value from the statement's previous
        // use.
        stmt.clearBindings();

        // A null id leaves parameter 1 NULL, and SQLite then assigns the rowid on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long usergodid = entity.getUsergodid();
        if (usergodid != null) {
            stmt.bindLong(2, usergodid);
        }

        // The Integer is widened to long for binding; the column has no narrower type.
        Integer godid = entity.getGodid();
        if (godid != null) {
            stmt.bindLong(3, godid);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(4, userid);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }

        // Stored exactly as the entity holds it; no unit conversion happens here.
        Long create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindLong(7, create_time);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload. The two must stay identical, or rows
     * written through different statement types would differ.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Wish entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long usergodid = entity.getUsergodid();
        if (usergodid != null) {
            stmt.bindLong(2, usergodid);
        }

        Integer godid = entity.getGodid();
        if (godid != null) {
            stmt.bindLong(3, godid);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(4, userid);
        }

        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(5, userName);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }

        Long create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindLong(7, create_time);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, at offset + 0, matching Id's ordinal
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Wish readEntity(Cursor cursor, int offset) {
        // Every column is null-checked first, because getLong and getInt would return 0 for a NULL
        // cell. With offset 7, for example, id comes from column 7 and create_time from column 13.
        Wish entity = new Wish( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // usergodid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // godid
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userid
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userName
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // create_time
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Wish entity, int offset) {
        // Overwrites every field of an existing object, including turning non-null fields back to
        // null when the row has NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUsergodid(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setGodid(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUserid(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCreate_time(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }

    @Override
    protected final Long updateKeyAfterInsert(Wish entity, long rowId) {
        // Writes SQLite's rowid into the entity, so after an insert getId() returns the new key
        // and hasKey becomes true.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Wish entity) {
        // Returns null for a null entity instead of dereferencing it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Wish entity) {
        // Unlike getKey, this dereferences the entity, so the argument must not be null.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true means a Wish's fields, including its id, may be written in place, as
        // updateKeyAfterInsert and the second readEntity do.
        return true;
    }

}
