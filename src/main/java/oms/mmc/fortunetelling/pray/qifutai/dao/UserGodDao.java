/*
 * Maps UserGod objects to rows of the USER_GOD table through greenDAO's AbstractDao, keyed by a
 * Long. One column order ties everything together: the Properties ordinals, the column list in
 * createTable, the 1-based bind indexes in both bindValues methods (ordinal plus one) and the
 * cursor positions in readEntity (offset plus ordinal). Writing turns each null field into SQL
 * NULL, and reading turns NULL back into null, so a round trip keeps unset fields unset. Adding or
 * moving a column means changing all of these places in step, or values land in the wrong fields.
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
 * DAO for table "USER_GOD".
 */
public class UserGodDao extends AbstractDao<UserGod, Long> {

    /**
     * Must match the quoted table name written out in createTable and dropTable; nothing here
     * derives one from the other.
     */
    public static final String TABLENAME = "USER_GOD";

    /**
     * Properties of entity UserGod.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first argument is the column's position: Id is ordinal 0, so it binds at index 1 and
         * is read at offset + 0. Only Id is marked as the primary key, and its column is _id
         * rather than ID.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Each Java type here must match the getter used in bindValues and the Cursor getter in
         * readEntity: Integer pairs with getInt and Long pairs with getLong.
         */
        public final static Property Godid = new Property(1, Integer.class, "godid", false, "GODID");
        public final static Property Is_complete = new Property(2, Integer.class, "is_complete", false, "IS_COMPLETE");
        public final static Property Update_time = new Property(3, Long.class, "update_time", false, "UPDATE_TIME");
        public final static Property Is_init = new Property(4, Integer.class, "is_init", false, "IS_INIT");
        public final static Property Create_time = new Property(5, Long.class, "create_time", false, "CREATE_TIME");
        public final static Property Wishid = new Property(6, Integer.class, "wishid", false, "WISHID");
        public final static Property Total_days = new Property(7, Integer.class, "total_days", false, "TOTAL_DAYS");
        public final static Property Continue_days = new Property(8, Integer.class, "continue_days", false, "CONTINUE_DAYS");
        public final static Property Hearts = new Property(9, Integer.class, "hearts", false, "HEARTS");
        public final static Property God_fude = new Property(10, Long.class, "god_fude", false, "GOD_FUDE");
        /**
         * Property names from here on are camelCase while the column names are upper snake case,
         * so flowerId is stored as FLOWER_ID; queries built from these constants use the column
         * name given here.
         */
        public final static Property FlowerId = new Property(11, Integer.class, "flowerId", false, "FLOWER_ID");
        public final static Property FlowerTime = new Property(12, Long.class, "flowerTime", false, "FLOWER_TIME");
        public final static Property FriutId = new Property(13, Integer.class, "friutId", false, "FRIUT_ID");
        public final static Property FriutTime = new Property(14, Long.class, "friutTime", false, "FRIUT_TIME");
        public final static Property XiangId = new Property(15, Integer.class, "xiangId", false, "XIANG_ID");
        public final static Property XiangTime = new Property(16, Long.class, "xiangTime", false, "XIANG_TIME");
        public final static Property CupId = new Property(17, Integer.class, "cupId", false, "CUP_ID");
        public final static Property CupTime = new Property(18, Long.class, "cupTime", false, "CUP_TIME");
        public final static Property WallId = new Property(19, Integer.class, "wallId", false, "WALL_ID");
        public final static Property WallTime = new Property(20, Long.class, "wallTime", false, "WALL_TIME");
        public final static Property LazhuId = new Property(21, Integer.class, "lazhuId", false, "LAZHU_ID");
        public final static Property LazhuTime = new Property(22, Long.class, "lazhuTime", false, "LAZHU_TIME");
        /**
         * Ordinal 23 sits between the lazhu pair and the garletec pair, so ids and times do not
         * follow a fixed stride: garletecId is ordinal 24 and binds at index 25.
         */
        public final static Property Stop_days = new Property(23, Integer.class, "stop_days", false, "STOP_DAYS");
        public final static Property GarletecId = new Property(24, Integer.class, "garletecId", false, "GARLETEC_ID");
        public final static Property GarletecTime = new Property(25, Long.class, "garletecTime", false, "GARLETEC_TIME");
        /**
         * The only text column: it is the last ordinal, 26, so it is bound with bindString at
         * index 27 and read with getString.
         */
        public final static Property Treasure = new Property(26, String.class, "treasure", false, "TREASURE");
    }


    /**
     * Builds the DAO without a session; the DaoConfig supplies the database and the table setup.
     */
    public UserGodDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as the other constructor, but it also hands the DaoSession to AbstractDao.
     */
    public UserGodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement becomes CREATE TABLE IF NOT EXISTS, which does
        // nothing on a database that already has the table; with false, SQLite reports an error if
        // the table exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The columns below are in the ordinal order of Properties. _id is INTEGER PRIMARY KEY, so
        // in SQLite it is the rowid, and an insert that leaves it NULL makes SQLite choose the
        // key. No other column has NOT NULL or a default, so any of them may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_GOD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"GODID\" INTEGER," + // 1: godid
                "\"IS_COMPLETE\" INTEGER," + // 2: is_complete
                "\"UPDATE_TIME\" INTEGER," + // 3: update_time
                "\"IS_INIT\" INTEGER," + // 4: is_init
                "\"CREATE_TIME\" INTEGER," + // 5: create_time
                "\"WISHID\" INTEGER," + // 6: wishid
                "\"TOTAL_DAYS\" INTEGER," + // 7: total_days
                "\"CONTINUE_DAYS\" INTEGER," + // 8: continue_days
                "\"HEARTS\" INTEGER," + // 9: hearts
                "\"GOD_FUDE\" INTEGER," + // 10: god_fude
                "\"FLOWER_ID\" INTEGER," + // 11: flowerId
                "\"FLOWER_TIME\" INTEGER," + // 12: flowerTime
                "\"FRIUT_ID\" INTEGER," + // 13: friutId
                "\"FRIUT_TIME\" INTEGER," + // 14: friutTime
                "\"XIANG_ID\" INTEGER," + // 15: xiangId
                "\"XIANG_TIME\" INTEGER," + // 16: xiangTime
                "\"CUP_ID\" INTEGER," + // 17: cupId
                "\"CUP_TIME\" INTEGER," + // 18: cupTime
                "\"WALL_ID\" INTEGER," + // 19: wallId
                "\"WALL_TIME\" INTEGER," + // 20: wallTime
                "\"LAZHU_ID\" INTEGER," + // 21: lazhuId
                "\"LAZHU_TIME\" INTEGER," + // 22: lazhuTime
                "\"STOP_DAYS\" INTEGER," + // 23: stop_days
                "\"GARLETEC_ID\" INTEGER," + // 24: garletecId
                "\"GARLETEC_TIME\" INTEGER," + // 25: garletecTime
                "\"TREASURE\" TEXT);"); // 26: treasure
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there fails in SQLite; with true, the
        // call does nothing in that case.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_GOD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserGod entity) {
        // Sets every parameter to NULL before binding. Fields that are null are skipped below
        // rather than bound, so without this step a reused statement would keep the previous
        // entity's values in those slots.
        stmt.clearBindings();

        // A null id leaves index 1 as NULL, so an insert lets SQLite assign the row id, which
        // updateKeyAfterInsert then copies back into the entity.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer godid = entity.getGodid();
        if (godid != null) {
            // bindLong widens Integer values to long. Index 2 is ordinal 1 plus one, and every
            // later index follows the same rule up to 27.
            stmt.bindLong(2, godid);
        }

        Integer is_complete = entity.getIs_complete();
        if (is_complete != null) {
            stmt.bindLong(3, is_complete);
        }

        Long update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindLong(4, update_time);
        }

        Integer is_init = entity.getIs_init();
        if (is_init != null) {
            stmt.bindLong(5, is_init);
        }

        Long create_time = entity.getCreate_time();
        // Time values are bound exactly as the entity holds them; no unit conversion happens here
        // or when they are read back.
        if (create_time != null) {
            stmt.bindLong(6, create_time);
        }

        Integer wishid = entity.getWishid();
        if (wishid != null) {
            stmt.bindLong(7, wishid);
        }

        Integer total_days = entity.getTotal_days();
        if (total_days != null) {
            stmt.bindLong(8, total_days);
        }

        Integer continue_days = entity.getContinue_days();
        if (continue_days != null) {
            stmt.bindLong(9, continue_days);
        }

        Integer hearts = entity.getHearts();
        if (hearts != null) {
            stmt.bindLong(10, hearts);
        }

        Long god_fude = entity.getGod_fude();
        if (god_fude != null) {
            stmt.bindLong(11, god_fude);
        }

        Integer flowerId = entity.getFlowerId();
        if (flowerId != null) {
            stmt.bindLong(12, flowerId);
        }

        Long flowerTime = entity.getFlowerTime();
        if (flowerTime != null) {
            stmt.bindLong(13, flowerTime);
        }

        Integer friutId = entity.getFriutId();
        if (friutId != null) {
            stmt.bindLong(14, friutId);
        }

        Long friutTime = entity.getFriutTime();
        if (friutTime != null) {
            stmt.bindLong(15, friutTime);
        }

        Integer xiangId = entity.getXiangId();
        if (xiangId != null) {
            stmt.bindLong(16, xiangId);
        }

        Long xiangTime = entity.getXiangTime();
        if (xiangTime != null) {
            stmt.bindLong(17, xiangTime);
        }

        Integer cupId = entity.getCupId();
        if (cupId != null) {
            stmt.bindLong(18, cupId);
        }

        Long cupTime = entity.getCupTime();
        if (cupTime != null) {
            stmt.bindLong(19, cupTime);
        }

        Integer wallId = entity.getWallId();
        if (wallId != null) {
            stmt.bindLong(20, wallId);
        }

        Long wallTime = entity.getWallTime();
        if (wallTime != null) {
            stmt.bindLong(21, wallTime);
        }

        Integer lazhuId = entity.getLazhuId();
        if (lazhuId != null) {
            stmt.bindLong(22, lazhuId);
        }

        Long lazhuTime = entity.getLazhuTime();
        if (lazhuTime != null) {
            stmt.bindLong(23, lazhuTime);
        }

        // Bound at 24, between the lazhu time at 23 and the garletec id at 25, which matches the
        // ordinal order in Properties.
        Integer stop_days = entity.getStop_days();
        if (stop_days != null) {
            stmt.bindLong(24, stop_days);
        }

        Integer garletecId = entity.getGarletecId();
        if (garletecId != null) {
            stmt.bindLong(25, garletecId);
        }

        Long garletecTime = entity.getGarletecTime();
        if (garletecTime != null) {
            stmt.bindLong(26, garletecTime);
        }

        String treasure = entity.getTreasure();
        if (treasure != null) {
            // treasure is the only value bound as text rather than as a long.
            stmt.bindString(27, treasure);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserGod entity) {
        // Makes the same bindings as the DatabaseStatement overload, but for a raw Android
        // SQLiteStatement. The two must stay identical, or rows written through one path would
        // differ from rows written through the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer godid = entity.getGodid();
        if (godid != null) {
            stmt.bindLong(2, godid);
        }

        Integer is_complete = entity.getIs_complete();
        if (is_complete != null) {
            stmt.bindLong(3, is_complete);
        }

        Long update_time = entity.getUpdate_time();
        if (update_time != null) {
            stmt.bindLong(4, update_time);
        }

        Integer is_init = entity.getIs_init();
        if (is_init != null) {
            stmt.bindLong(5, is_init);
        }

        Long create_time = entity.getCreate_time();
        if (create_time != null) {
            stmt.bindLong(6, create_time);
        }

        Integer wishid = entity.getWishid();
        if (wishid != null) {
            stmt.bindLong(7, wishid);
        }

        Integer total_days = entity.getTotal_days();
        if (total_days != null) {
            stmt.bindLong(8, total_days);
        }

        Integer continue_days = entity.getContinue_days();
        if (continue_days != null) {
            stmt.bindLong(9, continue_days);
        }

        Integer hearts = entity.getHearts();
        if (hearts != null) {
            stmt.bindLong(10, hearts);
        }

        Long god_fude = entity.getGod_fude();
        if (god_fude != null) {
            stmt.bindLong(11, god_fude);
        }

        Integer flowerId = entity.getFlowerId();
        if (flowerId != null) {
            stmt.bindLong(12, flowerId);
        }

        Long flowerTime = entity.getFlowerTime();
        if (flowerTime != null) {
            stmt.bindLong(13, flowerTime);
        }

        Integer friutId = entity.getFriutId();
        if (friutId != null) {
            stmt.bindLong(14, friutId);
        }

        Long friutTime = entity.getFriutTime();
        if (friutTime != null) {
            stmt.bindLong(15, friutTime);
        }

        Integer xiangId = entity.getXiangId();
        if (xiangId != null) {
            stmt.bindLong(16, xiangId);
        }

        Long xiangTime = entity.getXiangTime();
        if (xiangTime != null) {
            stmt.bindLong(17, xiangTime);
        }

        Integer cupId = entity.getCupId();
        if (cupId != null) {
            stmt.bindLong(18, cupId);
        }

        Long cupTime = entity.getCupTime();
        if (cupTime != null) {
            stmt.bindLong(19, cupTime);
        }

        Integer wallId = entity.getWallId();
        if (wallId != null) {
            stmt.bindLong(20, wallId);
        }

        Long wallTime = entity.getWallTime();
        if (wallTime != null) {
            stmt.bindLong(21, wallTime);
        }

        Integer lazhuId = entity.getLazhuId();
        if (lazhuId != null) {
            stmt.bindLong(22, lazhuId);
        }

        Long lazhuTime = entity.getLazhuTime();
        if (lazhuTime != null) {
            stmt.bindLong(23, lazhuTime);
        }

        Integer stop_days = entity.getStop_days();
        if (stop_days != null) {
            stmt.bindLong(24, stop_days);
        }

        Integer garletecId = entity.getGarletecId();
        if (garletecId != null) {
            stmt.bindLong(25, garletecId);
        }

        Long garletecTime = entity.getGarletecTime();
        if (garletecTime != null) {
            stmt.bindLong(26, garletecTime);
        }

        String treasure = entity.getTreasure();
        if (treasure != null) {
            stmt.bindString(27, treasure);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor position where this table's columns begin, and the key is the first
        // of them. A NULL _id gives null instead of a number.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public UserGod readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first, because a Cursor getter on a NULL column does
        // not return null. Arguments follow the UserGod constructor order, which must equal the
        // ordinal order. With offset 5, for example, godid is read from cursor column 6 and
        // treasure from column 31.
        UserGod entity = new UserGod( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // godid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // is_complete
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // update_time
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // is_init
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // create_time
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // wishid
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // total_days
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // continue_days
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // hearts
            cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10), // god_fude
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // flowerId
            cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12), // flowerTime
            cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13), // friutId
            cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14), // friutTime
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // xiangId
            cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16), // xiangTime
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // cupId
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // cupTime
            cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19), // wallId
            cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20), // wallTime
            cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21), // lazhuId
            cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22), // lazhuTime
            cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23), // stop_days
            cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24), // garletecId
            cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25), // garletecTime
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26) // treasure
        );
        // Only the cursor's current row is read; its position is left as it was.
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserGod entity, int offset) {
        // Refills an existing entity in place, using the same column mapping as the constructor
        // form. Every field is overwritten, so a NULL column clears a value the entity held
        // before.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setGodid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setIs_complete(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setUpdate_time(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setIs_init(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setCreate_time(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setWishid(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setTotal_days(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setContinue_days(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setHearts(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setGod_fude(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setFlowerId(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setFlowerTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setFriutId(cursor.isNull(offset + 13) ? null : cursor.getInt(offset + 13));
        entity.setFriutTime(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14));
        entity.setXiangId(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setXiangTime(cursor.isNull(offset + 16) ? null : cursor.getLong(offset + 16));
        entity.setCupId(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setCupTime(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setWallId(cursor.isNull(offset + 19) ? null : cursor.getInt(offset + 19));
        entity.setWallTime(cursor.isNull(offset + 20) ? null : cursor.getLong(offset + 20));
        entity.setLazhuId(cursor.isNull(offset + 21) ? null : cursor.getInt(offset + 21));
        entity.setLazhuTime(cursor.isNull(offset + 22) ? null : cursor.getLong(offset + 22));
        entity.setStop_days(cursor.isNull(offset + 23) ? null : cursor.getInt(offset + 23));
        entity.setGarletecId(cursor.isNull(offset + 24) ? null : cursor.getInt(offset + 24));
        entity.setGarletecTime(cursor.isNull(offset + 25) ? null : cursor.getLong(offset + 25));
        // Last read, at offset + 26, so the cursor row must have at least offset + 27 columns.
        entity.setTreasure(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
     }

    @Override
    protected final Long updateKeyAfterInsert(UserGod entity, long rowId) {
        // rowId is the row id SQLite reports for the insert, which is the _id value. Storing it on
        // the entity lets a later update, delete or hasKey see the object as keyed.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserGod entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserGod entity) {
        // Decides by id alone: only null means no key, so an id of 0 still counts as a key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that UserGod objects may be changed after creation, which
        // updateKeyAfterInsert and the in-place readEntity both rely on.
        return true;
    }

}
