/*
 * Maps GarleTecGongPing entities to rows of the TAO_CAN_GONG_PING table for greenDAO, which has no
 * primary key (key type Void). createTable and dropTable manage the schema. The two bindValues
 * overloads write an entity into an insert or update statement. The two readEntity methods turn a
 * cursor row back into an entity. One column order is shared by Properties, the CREATE TABLE text,
 * the bind indices and the cursor offsets, so all four must change together. The key methods
 * return null or false because there is no key column.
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
 * DAO for table "TAO_CAN_GONG_PING".
 */
public class GarleTecGongPingDao extends AbstractDao<GarleTecGongPing, Void> {

    /**
     * Must equal the quoted table name used in createTable and dropTable, since those methods
     * hard-code it separately.
     */
    public static final String TABLENAME = "TAO_CAN_GONG_PING";

    /**
     * Properties of entity GarleTecGongPing, with their column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column ordinal. Bind index is ordinal + 1 and cursor
         * column is offset + ordinal, so Type (ordinal 2) binds at index 3 and is read at offset +
         * 2.
         */
        public final static Property Offerid = new Property(0, Integer.class, "offerid", false, "OFFERID");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property Descritption = new Property(4, String.class, "descritption", false, "DESCRITPTION");
        /**
         * Both timestamps are Long and stored in INTEGER columns, so readEntity reads them with
         * getLong, not getInt.
         */
        public final static Property Create_at = new Property(5, Long.class, "create_at", false, "CREATE_AT");
        public final static Property Update_at = new Property(6, Long.class, "update_at", false, "UPDATE_AT");
    }


    public GarleTecGongPingDao(DaoConfig config) {
        super(config);
    }

    public GarleTecGongPingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // For ifNotExists true, the SQL begins CREATE TABLE IF NOT EXISTS "TAO_CAN_GONG_PING". For
        // false, a second call on an existing table makes execSQL throw.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // No column carries PRIMARY KEY, UNIQUE or NOT NULL, so duplicate rows and all-NULL rows
        // are accepted.
        db.execSQL("CREATE TABLE " + constraint + "\"TAO_CAN_GONG_PING\" (" +
                "\"OFFERID\" INTEGER," + // 0: offerid
                "\"NAME\" TEXT," + // 1: name
                "\"TYPE\" INTEGER," + // 2: type
                "\"URL\" TEXT," + // 3: url
                "\"DESCRITPTION\" TEXT," + // 4: descritption
                "\"CREATE_AT\" INTEGER," + // 5: create_at
                "\"UPDATE_AT\" INTEGER);"); // 6: update_at
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw; with true
        // it is a no-op.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"TAO_CAN_GONG_PING\"";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, GarleTecGongPing entity) {
        // A reused statement keeps earlier bindings until cleared. Clearing means a null field
        // here is written as SQL NULL instead of the previous entity's value.
        stmt.clearBindings();
 
        // Example: offerid 5 and name null gives bindLong(1, 5) and leaves parameter 2 unbound, so
        // NAME is stored as NULL.
        Integer offerid = entity.getOfferid();
        if (offerid != null) {
            stmt.bindLong(1, offerid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String descritption = entity.getDescritption();
        if (descritption != null) {
            stmt.bindString(5, descritption);
        }
 
        Long create_at = entity.getCreate_at();
        if (create_at != null) {
            stmt.bindLong(6, create_at);
        }
 
        Long update_at = entity.getUpdate_at();
        if (update_at != null) {
            stmt.bindLong(7, update_at);
        }
    }

    @Override
    public void bindValues(DatabaseStatement stmt, GarleTecGongPing entity) {
        // Same mapping as the SQLiteStatement overload, but through greenDAO's DatabaseStatement
        // wrapper. Both must use identical indices.
        stmt.clearBindings();
 
        Integer offerid = entity.getOfferid();
        if (offerid != null) {
            stmt.bindLong(1, offerid);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }
 
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }
 
        String descritption = entity.getDescritption();
        if (descritption != null) {
            stmt.bindString(5, descritption);
        }
 
        Long create_at = entity.getCreate_at();
        if (create_at != null) {
            stmt.bindLong(6, create_at);
        }
 
        Long update_at = entity.getUpdate_at();
        if (update_at != null) {
            stmt.bindLong(7, update_at);
        }
    }

    @Override
    public Void readKey(Cursor cursor, int offset) {
        // There is no key column to read, so every row yields a null key.
        return null;
    }    

    @Override
    public GarleTecGongPing readEntity(Cursor cursor, int offset) {
        // offset is where this table's first column sits in the cursor. With offset 3, offerid is
        // column 3 and update_at column 9. The isNull checks turn SQL NULL into a null field
        // rather than whatever getInt or getLong return for NULL.
        GarleTecGongPing entity = new GarleTecGongPing(
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // offerid
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // descritption
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // create_at
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6) // update_at
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, GarleTecGongPing entity, int offset) {
        // Refills an existing entity in place, using the same offsets and NULL handling as the
        // constructing readEntity.
        entity.setOfferid(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setDescritption(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCreate_at(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setUpdate_at(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
     }
    
    @Override
    public Void updateKeyAfterInsert(GarleTecGongPing entity, long rowId) {
        // The insert row id is ignored and the entity is left unchanged, since it has no key field
        // to receive it.
        return null;
    }
        
    @Override
    public Void getKey(GarleTecGongPing entity) {
        return null;
    }

    /**
     * There is no key, so no entity is ever known to be stored under one.
     */
    @Override
    public boolean hasKey(GarleTecGongPing entity) {
        return false;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
    

}
