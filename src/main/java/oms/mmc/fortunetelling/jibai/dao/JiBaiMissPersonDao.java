/*
 * Maps JiBaiMissPerson objects to the five-column JI_BAI_MISS_PERSON table for greenDAO.
 * bindValues turns an object into statement parameters for insert and update, and readKey and
 * readEntity turn a cursor row back into a key or an object. Column order is fixed by the
 * Properties positions and must match in createTable, the bind indexes and the cursor offsets.
 * Both bindValues overloads and both readEntity methods repeat the same mapping and have to change
 * together.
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
 * DAO for table "JI_BAI_MISS_PERSON".
 */
public class JiBaiMissPersonDao extends AbstractDao<JiBaiMissPerson, Long> {

    public static final String TABLENAME = "JI_BAI_MISS_PERSON";

    /**
     * Properties of entity JiBaiMissPerson.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Positions 0 to 4 give the cursor offset of each column; the bind index is one higher.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Missid = new Property(1, Integer.class, "missid", false, "MISSID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Packageid = new Property(3, Integer.class, "packageid", false, "PACKAGEID");
        public final static Property Surplustime = new Property(4, Long.class, "surplustime", false, "SURPLUSTIME");
    }


    public JiBaiMissPersonDao(DaoConfig config) {
        super(config);
    }

    public JiBaiMissPersonDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Every column except _id accepts NULL, matching the boxed field types of the entity.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"JI_BAI_MISS_PERSON\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"MISSID\" INTEGER," + // 1: missid
                "\"NAME\" TEXT," + // 2: name
                "\"PACKAGEID\" INTEGER," + // 3: packageid
                "\"SURPLUSTIME\" INTEGER);"); // 4: surplustime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping also discards every stored row. With ifExists false, a missing table makes
        // execSQL fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JI_BAI_MISS_PERSON\"";
        db.execSQL(sql);
    }

    /**
     * Used by greenDAO's own statement wrapper; the SQLiteStatement overload below must bind
     * exactly the same way.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, JiBaiMissPerson entity) {
        // Clears values left from the last entity bound to this reused statement, so each skipped
        // null field binds as NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // When id is null, nothing is bound here and SQLite assigns the next row id on insert.
            stmt.bindLong(1, id);
        }

        Integer missid = entity.getMissid();
        if (missid != null) {
            stmt.bindLong(2, missid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        Integer packageid = entity.getPackageid();
        if (packageid != null) {
            // Integer values are widened to long for binding, so no range is lost. For example,
            // packageid 7 binds as 7L at index 4.
            stmt.bindLong(4, packageid);
        }

        Long surplustime = entity.getSurplustime();
        if (surplustime != null) {
            // surplustime is already a Long and binds unchanged at index 5, the last parameter.
            stmt.bindLong(5, surplustime);
        }
    }

    /**
     * Same mapping as the overload above, written against Android's SQLiteStatement.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, JiBaiMissPerson entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer missid = entity.getMissid();
        if (missid != null) {
            stmt.bindLong(2, missid);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        Integer packageid = entity.getPackageid();
        if (packageid != null) {
            stmt.bindLong(4, packageid);
        }

        Long surplustime = entity.getSurplustime();
        if (surplustime != null) {
            stmt.bindLong(5, surplustime);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column, at offset + 0, so the identity scope can be checked before a
        // whole object is built.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JiBaiMissPerson readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, so NULL comes back as null rather than as
        // whatever getInt or getLong would make of it. For example, with offset 2, name is read
        // from cursor column 4.
        JiBaiMissPerson entity = new JiBaiMissPerson( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // missid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // packageid
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // surplustime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JiBaiMissPerson entity, int offset) {
        // Overwrites every field of the given object in place, NULL columns included, so no
        // earlier value survives a refresh.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMissid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPackageid(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setSurplustime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }

    @Override
    protected final Long updateKeyAfterInsert(JiBaiMissPerson entity, long rowId) {
        // Stores SQLite's new row id in the entity and returns it as the key for the identity
        // scope.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JiBaiMissPerson entity) {
        // Tolerates a null entity and returns null for it.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JiBaiMissPerson entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities have setters, so the base class may write into existing objects, such as
        // setting the id after an insert.
        return true;
    }

}
