/*
 * Maps GongPing offerings to the twenty-column GONG_PING table for greenDAO: it creates and drops
 * the table, binds an entity to insert and update statements, and rebuilds entities from cursor
 * rows. The Properties ordinals, the CREATE TABLE order, the bind indexes (ordinal plus one) and
 * the cursor offsets (offset plus ordinal) form one contract that must change together.
 * CREATE_TIME is the one NOT NULL column, so it is bound and read without a null check, while
 * every other field is optional. As in GodDao, the entity stores its id as Integer and the Long
 * key is converted in getKey and updateKeyAfterInsert.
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
 * DAO for table "GONG_PING".
 */
public class GongPingDao extends AbstractDao<GongPing, Long> {

    /**
     * Must match the quoted name used in createTable and dropTable.
     */
    public static final String TABLENAME = "GONG_PING";

    /**
     * Properties of entity GongPing.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Declared Long for the DAO key type, though GongPing holds its id as Integer.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Offerid = new Property(1, Integer.class, "offerid", false, "OFFERID");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property Subclassification = new Property(3, Integer.class, "subclassification", false, "SUBCLASSIFICATION");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Description = new Property(5, String.class, "description", false, "DESCRIPTION");
        public final static Property Url = new Property(6, String.class, "url", false, "URL");
        public final static Property Extend_url = new Property(7, String.class, "extend_url", false, "EXTEND_URL");
        public final static Property Nums = new Property(8, Integer.class, "nums", false, "NUMS");
        public final static Property Score = new Property(9, Integer.class, "score", false, "SCORE");
        /**
         * The only Property with a primitive type, long.class, matching the NOT NULL column and
         * the entity's long field.
         */
        public final static Property Create_time = new Property(10, long.class, "create_time", false, "CREATE_TIME");
        public final static Property Remain = new Property(11, Integer.class, "remain", false, "REMAIN");
        public final static Property Userid = new Property(12, String.class, "userid", false, "USERID");
        public final static Property Background_url = new Property(13, String.class, "background_url", false, "BACKGROUND_URL");
        public final static Property Background_color = new Property(14, String.class, "background_color", false, "BACKGROUND_COLOR");
        public final static Property Status = new Property(15, Integer.class, "status", false, "STATUS");
        public final static Property Is_show = new Property(16, Integer.class, "is_show", false, "IS_SHOW");
        public final static Property Grant_fude_num = new Property(17, Integer.class, "grant_fude_num", false, "GRANT_FUDE_NUM");
        /**
         * Both package fields are TEXT and pass through as plain strings.
         */
        public final static Property Packages_list = new Property(18, String.class, "packages_list", false, "PACKAGES_LIST");
        public final static Property Packages_nums = new Property(19, String.class, "packages_nums", false, "PACKAGES_NUMS");
    }


    public GongPingDao(DaoConfig config) {
        super(config);
    }

    public GongPingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // Passing true gives CREATE TABLE IF NOT EXISTS, which does nothing on an existing table;
        // with false a second call fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY is SQLite's row id, assigned on insert when no id is bound.
        // Because CREATE_TIME is NOT NULL, an insert would fail at the database if that parameter
        // were left NULL, which is why bindValues always binds it.
        db.execSQL("CREATE TABLE " + constraint + "\"GONG_PING\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"OFFERID\" INTEGER," + // 1: offerid
                "\"TYPE\" INTEGER," + // 2: type
                "\"SUBCLASSIFICATION\" INTEGER," + // 3: subclassification
                "\"NAME\" TEXT," + // 4: name
                "\"DESCRIPTION\" TEXT," + // 5: description
                "\"URL\" TEXT," + // 6: url
                "\"EXTEND_URL\" TEXT," + // 7: extend_url
                "\"NUMS\" INTEGER," + // 8: nums
                "\"SCORE\" INTEGER," + // 9: score
                "\"CREATE_TIME\" INTEGER NOT NULL," + // 10: create_time
                "\"REMAIN\" INTEGER," + // 11: remain
                "\"USERID\" TEXT," + // 12: userid
                "\"BACKGROUND_URL\" TEXT," + // 13: background_url
                "\"BACKGROUND_COLOR\" TEXT," + // 14: background_color
                "\"STATUS\" INTEGER," + // 15: status
                "\"IS_SHOW\" INTEGER," + // 16: is_show
                "\"GRANT_FUDE_NUM\" INTEGER," + // 17: grant_fude_num
                "\"PACKAGES_LIST\" TEXT," + // 18: packages_list
                "\"PACKAGES_NUMS\" TEXT);"); // 19: packages_nums
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite rejects dropping a missing table.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GONG_PING\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GongPing entity) {
        // Null fields are skipped below, so without this clear a reused statement would carry the
        // previous offering's values into those parameters.
        stmt.clearBindings();

        // The index is the ordinal plus one, so id, ordinal 0, binds at 1; a null id leaves it
        // NULL so SQLite assigns the row id.
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer offerid = entity.getOfferid();
        if (offerid != null) {
            stmt.bindLong(2, offerid);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }

        Integer subclassification = entity.getSubclassification();
        if (subclassification != null) {
            stmt.bindLong(4, subclassification);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }

        String extend_url = entity.getExtend_url();
        if (extend_url != null) {
            stmt.bindString(8, extend_url);
        }

        // nums and score follow the same rule as the other optional fields: null gives NULL, so 0
        // and a missing value stay distinguishable.
        Integer nums = entity.getNums();
        if (nums != null) {
            stmt.bindLong(9, nums);
        }

        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(10, score);
        }
        // create_time is bound unconditionally at index 11 (ordinal 10) because the field is a
        // primitive and the column is NOT NULL; an unset time is stored as 0.
        stmt.bindLong(11, entity.getCreate_time());

        // From here each index is still the ordinal plus one; remain, ordinal 11, binds at 12.
        Integer remain = entity.getRemain();
        if (remain != null) {
            stmt.bindLong(12, remain);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(13, userid);
        }

        String background_url = entity.getBackground_url();
        if (background_url != null) {
            stmt.bindString(14, background_url);
        }

        String background_color = entity.getBackground_color();
        if (background_color != null) {
            stmt.bindString(15, background_color);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(16, status);
        }

        Integer is_show = entity.getIs_show();
        if (is_show != null) {
            stmt.bindLong(17, is_show);
        }

        Integer grant_fude_num = entity.getGrant_fude_num();
        if (grant_fude_num != null) {
            stmt.bindLong(18, grant_fude_num);
        }

        // The package strings are bound as given; nothing ties packages_list to packages_nums.
        String packages_list = entity.getPackages_list();
        if (packages_list != null) {
            stmt.bindString(19, packages_list);
        }

        String packages_nums = entity.getPackages_nums();
        if (packages_nums != null) {
            stmt.bindString(20, packages_nums);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GongPing entity) {
        // SQLiteStatement twin of the overload above; the two must bind the same fields at the
        // same indexes, including the unconditional create_time.
        stmt.clearBindings();

        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Integer offerid = entity.getOfferid();
        if (offerid != null) {
            stmt.bindLong(2, offerid);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }

        Integer subclassification = entity.getSubclassification();
        if (subclassification != null) {
            stmt.bindLong(4, subclassification);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }

        String description = entity.getDescription();
        if (description != null) {
            stmt.bindString(6, description);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(7, url);
        }

        String extend_url = entity.getExtend_url();
        if (extend_url != null) {
            stmt.bindString(8, extend_url);
        }

        Integer nums = entity.getNums();
        if (nums != null) {
            stmt.bindLong(9, nums);
        }

        Integer score = entity.getScore();
        if (score != null) {
            stmt.bindLong(10, score);
        }
        stmt.bindLong(11, entity.getCreate_time());

        Integer remain = entity.getRemain();
        if (remain != null) {
            stmt.bindLong(12, remain);
        }

        String userid = entity.getUserid();
        if (userid != null) {
            stmt.bindString(13, userid);
        }

        String background_url = entity.getBackground_url();
        if (background_url != null) {
            stmt.bindString(14, background_url);
        }

        String background_color = entity.getBackground_color();
        if (background_color != null) {
            stmt.bindString(15, background_color);
        }

        Integer status = entity.getStatus();
        if (status != null) {
            stmt.bindLong(16, status);
        }

        Integer is_show = entity.getIs_show();
        if (is_show != null) {
            stmt.bindLong(17, is_show);
        }

        Integer grant_fude_num = entity.getGrant_fude_num();
        if (grant_fude_num != null) {
            stmt.bindLong(18, grant_fude_num);
        }

        String packages_list = entity.getPackages_list();
        if (packages_list != null) {
            stmt.bindString(19, packages_list);
        }

        String packages_nums = entity.getPackages_nums();
        if (packages_nums != null) {
            stmt.bindString(20, packages_nums);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the key column as a long; null only for a NULL _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public GongPing readEntity(Cursor cursor, int offset) {
        // Builds a new offering from the twenty columns starting at offset, in Properties order.
        // Optional columns are tested with isNull because getInt returns a plain int, so a missing
        // score would otherwise look like 0. create_time at offset+10 is read without a check
        // since its column is NOT NULL.
        GongPing entity = new GongPing( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // offerid
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // subclassification
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // description
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // extend_url
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // nums
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // score
            cursor.getLong(offset + 10), // create_time
            cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11), // remain
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // userid
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // background_url
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // background_color
            cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15), // status
            cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16), // is_show
            cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17), // grant_fude_num
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // packages_list
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19) // packages_nums
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, GongPing entity, int offset) {
        // Refreshes an existing object in place with the same mapping, overwriting all twenty
        // fields, id included.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setOfferid(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setSubclassification(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setDescription(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExtend_url(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setNums(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setScore(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        // No isNull test here: the NOT NULL column always holds a value for the primitive field.
        entity.setCreate_time(cursor.getLong(offset + 10));
        entity.setRemain(cursor.isNull(offset + 11) ? null : cursor.getInt(offset + 11));
        entity.setUserid(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBackground_url(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setBackground_color(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setStatus(cursor.isNull(offset + 15) ? null : cursor.getInt(offset + 15));
        entity.setIs_show(cursor.isNull(offset + 16) ? null : cursor.getInt(offset + 16));
        entity.setGrant_fude_num(cursor.isNull(offset + 17) ? null : cursor.getInt(offset + 17));
        entity.setPackages_list(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        // Last column, at offset+19. A new column would go after it here, in the constructor call,
        // at bind index 21 in both bindValues overloads, and at the end of createTable.
        entity.setPackages_nums(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
     }

    @Override
    protected final Long updateKeyAfterInsert(GongPing entity, long rowId) {
        // Stores the row id in the Integer id as an int and returns the full long; both agree for
        // row ids up to 2147483647.
        entity.setId((int) rowId);
        return rowId;
    }

    @Override
    public Long getKey(GongPing entity) {
        if(entity != null) {
            // Null for a null entity or for one not yet inserted; otherwise the Integer id
            // widened, so 7 becomes 7L.
            return entity.getId() == null ? null : entity.getId().longValue();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(GongPing entity) {
        // Expects a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returns true, in line with the in-place updates that readEntity and updateKeyAfterInsert
        // make through the entity's setters.
        return true;
    }

}
