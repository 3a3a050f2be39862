/*
 * Maps ScoreOrderEntity objects to the SCORE_ORDER table through greenDAO's AbstractDao, using the
 * same scheme as the other DAOs. Fields are bound into statements from the entity, rows become
 * entities in readEntity, and the SQLite-assigned _id is written back after an insert. Property
 * ordinals, the order of columns in createTable, bind slots (ordinal plus one) and cursor indexes
 * (offset plus ordinal) must move together.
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
import database.ScoreOrderEntity;

/**
 * DAO for table "SCORE_ORDER".
 */
public class ScoreOrderDao extends AbstractDao<ScoreOrderEntity, Long> {

    public static final String TABLENAME = "SCORE_ORDER";

    /**
     * Properties of entity ScoreOrderEntity; used by QueryBuilder and for column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Orderid = new Property(1, String.class, "orderid", false, "ORDERID");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
        /**
         * Status is an Integer stored as INTEGER; it is bound with bindLong and read back with
         * getInt.
         */
        public final static Property Status = new Property(3, Integer.class, "status", false, "STATUS");
        /**
         * Userid is a Long in an INTEGER column and is an ordinary column, not the key.
         */
        public final static Property Userid = new Property(4, Long.class, "userid", false, "USERID");
    }

    public ScoreOrderDao(DaoConfig config) {
        super(config);
    }

    public ScoreOrderDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creation does nothing when SCORE_ORDER already exists. With
        // false, it fails in that case.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"SCORE_ORDER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"ORDERID\" TEXT," + // 1: orderid
                "\"CONTENT\" TEXT," + // 2: content
                "\"STATUS\" INTEGER," + // 3: status
                "\"USERID\" INTEGER);"); // 4: userid
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SCORE_ORDER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ScoreOrderEntity entity) {
        // Cleared so that a reused statement keeps no value from the previous entity. Null fields
        // below stay unbound and are stored as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves the key unbound, so SQLite picks the rowid and updateKeyAfterInsert
            // copies it back.
            stmt.bindLong(1, id);
        }

        String orderid = entity.getOrderid();
        if (orderid != null) {
            stmt.bindString(2, orderid);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            // The Integer widens to long for binding; slot 4 is ordinal 3 plus one.
            stmt.bindLong(4, status);
        }

        Long userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(5, userid);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ScoreOrderEntity entity) {
        // Mirror of the DatabaseStatement overload for a raw SQLiteStatement; keep the two slot
        // lists identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String orderid = entity.getOrderid();
        if (orderid != null) {
            stmt.bindString(2, orderid);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(4, status);
        }

        Long userid = entity.getUserid();
        if (userid != null) {
            stmt.bindLong(5, userid);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ScoreOrderEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order. With offset 2, id comes from column 2 and userid from
        // column 6, and NULL columns become Java null rather than 0.
        ScoreOrderEntity entity = new ScoreOrderEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // orderid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // content
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // status
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // userid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ScoreOrderEntity entity, int offset) {
        // Overwrites every field of an existing entity, setting null wherever the column is NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setOrderid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setStatus(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setUserid(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(ScoreOrderEntity entity, long rowId) {
        // An entity inserted with a null id gains its key here.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(ScoreOrderEntity entity) {
        // A null entity yields null rather than an exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ScoreOrderEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
