/*
 * Maps JiBaiTaoCan objects to the nine-column JI_BAI_TAO_CAN table for greenDAO's AbstractDao.
 * Writes go through bindValues, which puts each non-null field into its statement parameter; reads
 * go through readKey and the readEntity pair, which pull columns from a cursor starting at an
 * offset. One position per column ties everything together: Properties position n is cursor offset
 * + n and bind index n + 1. Adding a column means updating Properties, createTable, both
 * bindValues and both readEntity in step, or reads and writes shift onto the wrong fields.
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
 * DAO for table "JI_BAI_TAO_CAN".
 */
public class JiBaiTaoCanDao extends AbstractDao<JiBaiTaoCan, Long> {

    public static final String TABLENAME = "JI_BAI_TAO_CAN";

    /**
     * Properties of entity JiBaiTaoCan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Positions 0 to 8 match the CREATE TABLE column order. Only Id is flagged as the primary
         * key, and it maps to _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Packageid = new Property(1, Integer.class, "packageid", false, "PACKAGEID");
        public final static Property Packagename = new Property(2, String.class, "packagename", false, "PACKAGENAME");
        public final static Property Packagepic = new Property(3, String.class, "packagepic", false, "PACKAGEPIC");
        /**
         * Price, Count and Category are Integer columns; queries on them compare stored integers,
         * and NULL rows match no value.
         */
        public final static Property Price = new Property(4, Integer.class, "price", false, "PRICE");
        public final static Property Count = new Property(5, Integer.class, "count", false, "COUNT");
        public final static Property Category = new Property(6, Integer.class, "category", false, "CATEGORY");
        public final static Property Content = new Property(7, String.class, "content", false, "CONTENT");
        /**
         * Data is the last column, at cursor offset + 8 and bind index 9.
         */
        public final static Property Data = new Property(8, String.class, "data", false, "DATA");
    }


    public JiBaiTaoCanDao(DaoConfig config) {
        super(config);
    }

    public JiBaiTaoCanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Every column except _id accepts NULL, matching the nullable entity fields. _id is
        // INTEGER PRIMARY KEY and so holds the row id.
        db.execSQL("CREATE TABLE " + constraint + "\"JI_BAI_TAO_CAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"PACKAGEID\" INTEGER," + // 1: packageid
                "\"PACKAGENAME\" TEXT," + // 2: packagename
                "\"PACKAGEPIC\" TEXT," + // 3: packagepic
                "\"PRICE\" INTEGER," + // 4: price
                "\"COUNT\" INTEGER," + // 5: count
                "\"CATEGORY\" INTEGER," + // 6: category
                "\"CONTENT\" TEXT," + // 7: content
                "\"DATA\" TEXT);"); // 8: data
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Removes the table and all its rows. With ifExists false, a missing table makes execSQL
        // fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JI_BAI_TAO_CAN\"";
        db.execSQL(sql);
    }

    /**
     * This overload and the SQLiteStatement one below must stay identical in indexes and null
     * handling.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, JiBaiTaoCan entity) {
        // Clears values left from the last entity on this reused statement, so a null field binds
        // as NULL instead of keeping an old value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 NULL, and SQLite then assigns the row id on insert.
            stmt.bindLong(1, id);
        }

        Integer packageid = entity.getPackageid();
        if (packageid != null) {
            stmt.bindLong(2, packageid);
        }

        String packagename = entity.getPackagename();
        if (packagename != null) {
            stmt.bindString(3, packagename);
        }

        String packagepic = entity.getPackagepic();
        if (packagepic != null) {
            stmt.bindString(4, packagepic);
        }

        Integer price = entity.getPrice();
        if (price != null) {
            // Integer fields are widened to long for binding. For example, price 30 binds as 30L
            // at index 5, one above its Properties position 4.
            stmt.bindLong(5, price);
        }

        Integer count = entity.getCount();
        if (count != null) {
            // count binds at index 6; null leaves the COUNT column NULL.
            stmt.bindLong(6, count);
        }

        Integer category = entity.getCategory();
        if (category != null) {
            // category binds at index 7; null leaves the CATEGORY column NULL.
            stmt.bindLong(7, category);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }

        String data = entity.getData();
        if (data != null) {
            // data binds at index 9, the last parameter of the insert and update statements.
            stmt.bindString(9, data);
        }
    }

    /**
     * Same mapping as the overload above, written against Android's SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, JiBaiTaoCan entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer packageid = entity.getPackageid();
        if (packageid != null) {
            stmt.bindLong(2, packageid);
        }

        String packagename = entity.getPackagename();
        if (packagename != null) {
            stmt.bindString(3, packagename);
        }

        String packagepic = entity.getPackagepic();
        if (packagepic != null) {
            stmt.bindString(4, packagepic);
        }

        Integer price = entity.getPrice();
        if (price != null) {
            stmt.bindLong(5, price);
        }

        Integer count = entity.getCount();
        if (count != null) {
            stmt.bindLong(6, count);
        }

        Integer category = entity.getCategory();
        if (category != null) {
            stmt.bindLong(7, category);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(8, content);
        }

        String data = entity.getData();
        if (data != null) {
            stmt.bindString(9, data);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column. The offset lets this entity's columns sit after others in a
        // joined row; with offset 3, the key is cursor column 3.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JiBaiTaoCan readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order of the constructor. Each column is checked with isNull
        // first, so NULL comes back as null rather than as whatever getInt would make of it. With
        // offset 3, price comes from cursor column 3 + 4 = 7.
        JiBaiTaoCan entity = new JiBaiTaoCan( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // packageid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // packagename
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // packagepic
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // price
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // count
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // category
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // content
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8) // data
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JiBaiTaoCan entity, int offset) {
        // Refreshes an existing object in place, overwriting all nine fields, including those
        // whose columns are NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackageid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setPackagename(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPackagepic(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPrice(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCount(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setCategory(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setContent(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setData(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
     }

    @Override
    protected final Long updateKeyAfterInsert(JiBaiTaoCan entity, long rowId) {
        // Writes SQLite's new row id into the entity and returns it as the key for the identity
        // scope.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JiBaiTaoCan entity) {
        // Tolerates a null entity and returns null for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JiBaiTaoCan entity) {
        // Unlike getKey, this expects a non-null entity; a null id means the object has not been
        // inserted through this DAO.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities have setters, so the base class may write into existing objects, such as
        // setting the id after insert.
        return true;
    }

}
