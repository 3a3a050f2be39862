/*
 * A greenDAO mapping between DailyAlmanac entities and the "collect" SQLite table: one
 * autoincrement id, thirteen required text columns and a required integer TADD. Four places must
 * agree on the same column order: the CREATE TABLE statement, the Properties ordinals, the
 * statement bind indexes and the cursor offsets. Adding, removing or reordering a column means
 * changing all four together. Inserts bind every field, take the generated row id back into the
 * entity, and reads rebuild or refresh entities from cursor columns starting at a given offset.
 */
package com.velviria.huangli.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velviria.huangli.bean.DailyAlmanac;

public class CollectDao extends de.greenrobot.dao.AbstractDao<DailyAlmanac, Long> {

    /**
     * Must equal the table name written literally in the create and drop SQL.
     */
    public static final String TABLENAME = "collect";

    public CollectDao(de.greenrobot.dao.internal.DaoConfig config) {
        super(config);
    }

    public CollectDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The numbered trailing comments give each column's ordinal, which must match the
        // Properties ordinals and readEntity's offsets.
        db.execSQL("CREATE TABLE " + constraint + "'collect' (" +
                "'_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "'JIAZI' TEXT NOT NULL ," + // 1: jiazi
                "'YI' TEXT NOT NULL ," + // 2: yi
                "'YEAR' TEXT NOT NULL ," + // 3: year
                "'MONTH' TEXT NOT NULL ," + // 4: month
                "'DAY' TEXT NOT NULL ," + // 5: day
                "'WEEK' TEXT NOT NULL ," + // 6: week
                "'LUNAR' TEXT NOT NULL ," + // 7: lunar
                "'SOLAR' TEXT NOT NULL ," + // 8: solar
                "'XINGSHEN' TEXT NOT NULL ," + // 9: xingshen
                "'JIANCHU' TEXT NOT NULL ," + // 10: jianchu
                "'XINGXIU' TEXT NOT NULL ," + // 11: xingxiu
                "'EXT' TEXT NOT NULL ," + // 12: ext
                "'ZIRITYPE' TEXT NOT NULL ," + // 13: ziritype
                "'TADD' INTEGER NOT NULL );"); // 14: tadd
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a missing table fails with an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'collect'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, DailyAlmanac entity) {
        // Clearing first means a null id does not reuse the id bound for a previous entity; column
        // 1 stays NULL and SQLite assigns the row id.
        stmt.clearBindings();
 
        Long _id = entity.get_id();
        if (_id != null) {
            // Statement indexes are one-based, so column ordinal n binds at n + 1, e.g. jiazi
            // (ordinal 1) binds at index 2.
            stmt.bindLong(1, _id);
        }
        // Android's bindString rejects null, and the columns are NOT NULL, so every string getter
        // must return a value before insert.
        stmt.bindString(2, entity.getJiazi());
        stmt.bindString(3, entity.getYi());
        stmt.bindString(4, entity.getYear());
        stmt.bindString(5, entity.getMonth());
        stmt.bindString(6, entity.getDay());
        stmt.bindString(7, entity.getWeek());
        stmt.bindString(8, entity.getLunar());
        stmt.bindString(9, entity.getSolar());
        stmt.bindString(10, entity.getXingshen());
        stmt.bindString(11, entity.getJianchu());
        stmt.bindString(12, entity.getXingxiu());
        stmt.bindString(13, entity.getExt());
        stmt.bindString(14, entity.getZiritype());
        // tadd is a primitive long, matching the long.class property and the NOT NULL integer
        // column.
        stmt.bindLong(15, entity.getTadd());
    }

    @Override
    public Long updateKeyAfterInsert(DailyAlmanac entity, long rowId) {
        // Writing the new row id back into the entity lets later updates and deletes locate the
        // row by key.
        entity.set_id(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(DailyAlmanac entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    @Override
    public boolean isEntityUpdateable() {
        // Returning true lets the DAO modify a DailyAlmanac instance in place, as the refreshing
        // readEntity and updateKeyAfterInsert do.
        return true;
    }
    
    @Override
    public DailyAlmanac readEntity(Cursor cursor, int offset) {
        // Column offset + n holds ordinal n, so offset lets the entity be read from a cursor whose
        // row contains other leading columns.
        DailyAlmanac entity = new DailyAlmanac( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.getString(offset + 1), // jiazi
            cursor.getString(offset + 2), // yi
            cursor.getString(offset + 3), // year
            cursor.getString(offset + 4), // month
            cursor.getString(offset + 5), // day
            cursor.getString(offset + 6), // week
            cursor.getString(offset + 7), // lunar
            cursor.getString(offset + 8), // solar
            cursor.getString(offset + 9), // xingshen
            cursor.getString(offset + 10), // jianchu
            cursor.getString(offset + 11), // xingxiu
            cursor.getString(offset + 12), // ext
            cursor.getString(offset + 13), // ziritype
            cursor.getLong(offset + 14) // tadd
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, DailyAlmanac entity, int offset) {
        // Overwrites every field of an existing instance from the cursor, so the same object can
        // be refreshed in place.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setJiazi(cursor.getString(offset + 1));
        entity.setYi(cursor.getString(offset + 2));
        entity.setYear(cursor.getString(offset + 3));
        entity.setMonth(cursor.getString(offset + 4));
        entity.setDay(cursor.getString(offset + 5));
        entity.setWeek(cursor.getString(offset + 6));
        entity.setLunar(cursor.getString(offset + 7));
        entity.setSolar(cursor.getString(offset + 8));
        entity.setXingshen(cursor.getString(offset + 9));
        entity.setJianchu(cursor.getString(offset + 10));
        entity.setXingxiu(cursor.getString(offset + 11));
        entity.setExt(cursor.getString(offset + 12));
        entity.setZiritype(cursor.getString(offset + 13));
        entity.setTadd(cursor.getLong(offset + 14));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id at column offset + 0, with the same NULL handling as readEntity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }


    /**
     * Query descriptors: each gives the ordinal, Java type, property name, primary-key flag and
     * column name, e.g. Tadd is ordinal 14 in column TADD.
     */
    public static class Properties {
        public final static de.greenrobot.dao.Property _id = new de.greenrobot.dao.Property(0, Long.class, "_id", true, "_ID");
        public final static de.greenrobot.dao.Property Jiazi = new de.greenrobot.dao.Property(1, String.class, "jiazi", false, "JIAZI");
        public final static de.greenrobot.dao.Property Yi = new de.greenrobot.dao.Property(2, String.class, "yi", false, "YI");
        public final static de.greenrobot.dao.Property Year = new de.greenrobot.dao.Property(3, String.class, "year", false, "YEAR");
        public final static de.greenrobot.dao.Property Month = new de.greenrobot.dao.Property(4, String.class, "month", false, "MONTH");
        public final static de.greenrobot.dao.Property Day = new de.greenrobot.dao.Property(5, String.class, "day", false, "DAY");
        public final static de.greenrobot.dao.Property Week = new de.greenrobot.dao.Property(6, String.class, "week", false, "WEEK");
        public final static de.greenrobot.dao.Property Lunar = new de.greenrobot.dao.Property(7, String.class, "lunar", false, "LUNAR");
        public final static de.greenrobot.dao.Property Solar = new de.greenrobot.dao.Property(8, String.class, "solar", false, "SOLAR");
        public final static de.greenrobot.dao.Property Xingshen = new de.greenrobot.dao.Property(9, String.class, "xingshen", false, "XINGSHEN");
        public final static de.greenrobot.dao.Property Jianchu = new de.greenrobot.dao.Property(10, String.class, "jianchu", false, "JIANCHU");
        public final static de.greenrobot.dao.Property Xingxiu = new de.greenrobot.dao.Property(11, String.class, "xingxiu", false, "XINGXIU");
        public final static de.greenrobot.dao.Property Ext = new de.greenrobot.dao.Property(12, String.class, "ext", false, "EXT");
        public final static de.greenrobot.dao.Property Ziritype = new de.greenrobot.dao.Property(13, String.class, "ziritype", false, "ZIRITYPE");
        public final static de.greenrobot.dao.Property Tadd = new de.greenrobot.dao.Property(14, long.class, "tadd", false, "TADD");
    }

}
