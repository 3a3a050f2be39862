/*
 * Maps GarleTecNumber entities to the keyless TAO_CAN_NUMBER table for greenDAO. createTable and
 * dropTable manage the schema, bindValues writes an entity's four fields into a statement, and
 * readEntity reads them back from a cursor. Properties ordinals, CREATE TABLE column order, bind
 * indices (ordinal + 1) and cursor offsets (offset + ordinal) must stay aligned. The key methods
 * report no key, because the table defines no primary key.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "TAO_CAN_NUMBER".
 */
public class GarleTecNumberDao extends AbstractDao<GarleTecNumber, Void> {

    public static final String TABLENAME = "TAO_CAN_NUMBER";

    /**
     * Properties of entity GarleTecNumber, with their column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 3 fix the column order. For example, Score (ordinal 1) binds at index 2
         * and is read at offset + 1.
         */
        public final static Property Nums = new Property(0, Integer.class, "nums", false, "NUMS");
        public final static Property Score = new Property(1, Integer.class, "score", false, "SCORE");
        public final static Property Create_at = new Property(2, Long.class, "create_at", false, "CREATE_AT");
        public final static Property Update_at = new Property(3, Long.class, "update_at", false, "UPDATE_AT");
    }


    public GarleTecNumberDao(DaoConfig config) {
        super(config);
    }

    public GarleTecNumberDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // With no PRIMARY KEY or constraints, identical rows may be inserted any number of times.
        db.execSQL("CREATE TABLE " + constraint + "\"TAO_CAN_NUMBER\" (" +
                "\"NUMS\" INTEGER," + // 0: nums
                "\"SCORE\" INTEGER," + // 1: score
                "\"CREATE_AT\" INTEGER," + // 2: create_at
                "\"UPDATE_AT\" INTEGER);"); // 3: update_at
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAO_CAN_NUMBER\"";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, GarleTecNumber entity) {
        // Clearing first keeps a null field from inheriting a value bound for an earlier entity,
        // because unbound parameters are NULL.
        stmt.clearBindings();
 
        // Example: nums 3 and score null binds 3 at index 1 and leaves index 2 NULL.
        Integer nums = entity.getNums();
        if (nums != null) {
            stmt.bindLong(1, nums);
        }
 
        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(2, score);
        }
 
        Long create_at = entity.getCreate_at();
        if (create_at != null) {
            stmt.bindLong(3, create_at);
        }
 
        Long update_at = entity.getUpdate_at();
        if (update_at != null) {
            stmt.bindLong(4, update_at);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, GarleTecNumber entity) {
        // Must mirror the SQLiteStatement overload above index for index.
        stmt.clearBindings();
 
        Integer nums = entity.getNums();
        if (nums != null) {
            stmt.bindLong(1, nums);
        }
 
        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(2, score);
        }
 
        Long create_at = entity.getCreate_at();
        if (create_at != null) {
            stmt.bindLong(3, create_at);
        }
 
        Long update_at = entity.getUpdate_at();
        if (update_at != null) {
            stmt.bindLong(4, update_at);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // No key column exists, so the key read from any row is null.
        return null;
    }    

    @Override
    public GarleTecNumber readEntity(Cursor cursor, int offset) {
        // Reads columns offset to offset + 3 in property order. A NULL column becomes a null field
        // instead of a numeric default.
        GarleTecNumber entity = new GarleTecNumber(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // nums
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // score
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // create_at
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // update_at
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GarleTecNumber entity, int offset) {
        // Overwrites every field of the given entity, including setting null where a column is
        // NULL.
        entity.setNums(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setScore(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setCreate_at(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setUpdate_at(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }
    
    @Override
    public Void updateKeyAfterInsert(GarleTecNumber entity, long rowId) {
        // rowId is discarded; the entity has no key field to update.
        return null;
    }
        
    @Override
    public Void getKey(GarleTecNumber entity) {
        // Returns null for every entity, matching the Void key type.
        return null;
    }

    /**
     * There is no key, so no entity is ever known to be stored under one.
     */
    @Override
    public boolean hasKey(GarleTecNumber entity) {
        return false;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
    

}
