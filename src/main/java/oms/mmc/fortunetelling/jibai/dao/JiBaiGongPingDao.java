/*
 * Maps JiBaiGongPing objects to the JI_BAI_GONG_PING table on top of greenDAO's AbstractDao.
 * Writes pass through bindValues, which puts each non-null field into a statement parameter; reads
 * pass through readKey and the two readEntity methods, which take columns from a cursor starting
 * at an offset. Property position, table column order, bind index minus one and cursor offset step
 * all line up. Adding or moving a column therefore means changing Properties, createTable, both
 * bindValues and both readEntity together.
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
 * DAO for table "JI_BAI_GONG_PING".
 */
public class JiBaiGongPingDao extends AbstractDao<JiBaiGongPing, Long> {

    public static final String TABLENAME = "JI_BAI_GONG_PING";

    /**
     * Properties of entity JiBaiGongPing.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position and the last is the column name. true marks
         * the primary key, which is kept in _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Productid = new Property(1, Integer.class, "productid", false, "PRODUCTID");
        public final static Property Productpic = new Property(2, String.class, "productpic", false, "PRODUCTPIC");
    }


    public JiBaiGongPingDao(DaoConfig config) {
        super(config);
    }

    public JiBaiGongPingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, an existing table is left as it is instead of making execSQL
        // fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"JI_BAI_GONG_PING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"PRODUCTID\" INTEGER," + // 1: productid
                "\"PRODUCTPIC\" TEXT);"); // 2: productpic
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JI_BAI_GONG_PING\"";
        db.execSQL(sql);
    }

    /**
     * This DatabaseStatement overload and the SQLiteStatement one below must bind the same values
     * at the same indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, JiBaiGongPing entity) {
        // Statements are reused from one entity to the next, so without this a null field would
        // keep the previous entity's value. After clearing, every skipped parameter binds as SQL
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, and SQLite then assigns the row id for the
            // INTEGER PRIMARY KEY column.
            stmt.bindLong(1, id);
        }

        Integer productid = entity.getProductid();
        if (productid != null) {
            // Bind indexes start at 1, one above the property position. For example, productid has
            // position 1, binds at index 2, and is read back at offset + 1.
            stmt.bindLong(2, productid);
        }

        String productpic = entity.getProductpic();
        if (productpic != null) {
            stmt.bindString(3, productpic);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JiBaiGongPing entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer productid = entity.getProductid();
        if (productid != null) {
            stmt.bindLong(2, productid);
        }

        String productpic = entity.getProductpic();
        if (productpic != null) {
            stmt.bindString(3, productpic);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets this entity's columns start anywhere in a wider cursor row; with offset
        // 0 the key is column 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JiBaiGongPing readEntity(Cursor cursor, int offset) {
        JiBaiGongPing entity = new JiBaiGongPing( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // productid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // productpic
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JiBaiGongPing entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setProductid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setProductpic(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(JiBaiGongPing entity, long rowId) {
        // Writes SQLite's row id into the entity so that later updates and deletes by key find the
        // row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JiBaiGongPing entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JiBaiGongPing entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
