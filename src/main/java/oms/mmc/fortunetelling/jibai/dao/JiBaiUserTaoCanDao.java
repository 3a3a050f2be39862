/*
 * Maps JiBaiUserTaoCan objects to the three-column JI_BAI_USER_TAO_CAN table through greenDAO's
 * AbstractDao. Writes go through bindValues, which puts field k at parameter k + 1. Reads go
 * through readKey and readEntity, which take field k from cursor column offset + k. The Properties
 * ordinals, createTable's column order, the bind indexes and the entity constructor order must
 * stay in step, because nothing checks them against each other. After an insert,
 * updateKeyAfterInsert copies the new row id into the entity.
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
 * DAO for table "JI_BAI_USER_TAO_CAN".
 */
public class JiBaiUserTaoCanDao extends AbstractDao<JiBaiUserTaoCan, Long> {

    /**
     * Must match the quoted name in createTable and dropTable, which spell it out again instead of
     * using this constant.
     */
    public static final String TABLENAME = "JI_BAI_USER_TAO_CAN";

    /**
     * Properties of entity JiBaiUserTaoCan.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column position used by the bind and read code. true marks the
         * primary key, whose column _id createTable declares as INTEGER PRIMARY KEY.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Packageid = new Property(1, Integer.class, "packageid", false, "PACKAGEID");
        public final static Property Surplucount = new Property(2, Integer.class, "surplucount", false, "SURPLUCOUNT");
    }


    public JiBaiUserTaoCanDao(DaoConfig config) {
        super(config);
    }

    public JiBaiUserTaoCanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Because _id is an INTEGER PRIMARY KEY, an insert with no bound id lets SQLite choose the
        // row id, which updateKeyAfterInsert then stores in the entity.
        db.execSQL("CREATE TABLE " + constraint + "\"JI_BAI_USER_TAO_CAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"PACKAGEID\" INTEGER," + // 1: packageid
                "\"SURPLUCOUNT\" INTEGER);"); // 2: surplucount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"JI_BAI_USER_TAO_CAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, JiBaiUserTaoCan entity) {
        // The statement is reused, and a null field is skipped rather than bound. Clearing first
        // is what leaves such a field NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer packageid = entity.getPackageid();
        if (packageid != null) {
            stmt.bindLong(2, packageid);
        }

        Integer surplucount = entity.getSurplucount();
        if (surplucount != null) {
            stmt.bindLong(3, surplucount);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, JiBaiUserTaoCan entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer packageid = entity.getPackageid();
        if (packageid != null) {
            stmt.bindLong(2, packageid);
        }

        Integer surplucount = entity.getSurplucount();
        if (surplucount != null) {
            stmt.bindLong(3, surplucount);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row. A NULL in _id gives
        // a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public JiBaiUserTaoCan readEntity(Cursor cursor, int offset) {
        JiBaiUserTaoCan entity = new JiBaiUserTaoCan( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // packageid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2) // surplucount
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, JiBaiUserTaoCan entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPackageid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setSurplucount(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
     }

    @Override
    protected final Long updateKeyAfterInsert(JiBaiUserTaoCan entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(JiBaiUserTaoCan entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(JiBaiUserTaoCan entity) {
        // Unlike getKey, this dereferences entity, so callers must pass a non-null entity. A null
        // id means the entity has not been inserted.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
