/*
 * Maps God objects to rows of the GOD table for greenDAO: it creates and drops the table, binds an
 * entity's eight fields to insert and update statements, and rebuilds entities from cursor rows.
 * Column order is the shared contract. The Properties ordinals, the CREATE TABLE list, the bind
 * indexes (ordinal plus one) and the cursor offsets (offset plus ordinal) must all change
 * together. The entity keeps its id as Integer while the DAO key type is Long, so getKey widens it
 * and updateKeyAfterInsert narrows the new row id back to int.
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
 * DAO for table "GOD".
 */
public class GodDao extends AbstractDao<God, Long> {

    /**
     * Unquoted table name; createTable and dropTable spell the same name out in quotes, so a
     * rename must touch all three.
     */
    public static final String TABLENAME = "GOD";

    /**
     * Properties of entity God.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key flag; declared Long to match the DAO key type, although
         * God stores its id as Integer. Each later ordinal is that column's index in CREATE TABLE
         * and in a cursor row read at offset 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Name = new Property(1, String.class, "name", false, "NAME");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property Url = new Property(3, String.class, "url", false, "URL");
        public final static Property Introduce = new Property(4, String.class, "introduce", false, "INTRODUCE");
        public final static Property Label_image = new Property(5, String.class, "label_image", false, "LABEL_IMAGE");
        public final static Property Faction = new Property(6, Integer.class, "faction", false, "FACTION");
        public final static Property Sort = new Property(7, Integer.class, "sort", false, "SORT");
    }


    public GodDao(DaoConfig config) {
        super(config);
    }

    public GodDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing on an
        // existing table; with false a second call fails in SQLite because the table already
        // exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY, which SQLite uses as the row id, so an insert with no id
        // bound gets one assigned by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"GOD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"TYPE\" TEXT," + // 2: type
                "\"URL\" TEXT," + // 3: url
                "\"INTRODUCE\" TEXT," + // 4: introduce
                "\"LABEL_IMAGE\" TEXT," + // 5: label_image
                "\"FACTION\" INTEGER," + // 6: faction
                "\"SORT\" INTEGER);"); // 7: sort
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is not there.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GOD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, God entity) {
        // A null field below is simply left unbound, so without this clear a reused statement
        // would keep the value bound for the previous entity instead of NULL.
        stmt.clearBindings();

        // Bind indexes are 1-based, one more than the Property ordinal; a null id leaves parameter
        // 1 NULL so SQLite picks the row id on insert.
        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(5, introduce);
        }

        String label_image = entity.getLabel_image();
        if (label_image != null) {
            stmt.bindString(6, label_image);
        }

        Integer faction = entity.getFaction();
        if (faction != null) {
            stmt.bindLong(7, faction);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(8, sort);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, God entity) {
        // Same bindings for the platform SQLiteStatement type; both overloads must bind the same
        // fields at the same indexes.
        stmt.clearBindings();

        Integer id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(5, introduce);
        }

        String label_image = entity.getLabel_image();
        if (label_image != null) {
            stmt.bindString(6, label_image);
        }

        Integer faction = entity.getFaction();
        if (faction != null) {
            stmt.bindLong(7, faction);
        }

        Integer sort = entity.getSort();
        if (sort != null) {
            stmt.bindLong(8, sort);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, as a long, and returns null for a NULL _id.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public God readEntity(Cursor cursor, int offset) {
        // Builds a new God from the eight columns starting at offset, in Properties order. Each
        // column is tested with isNull first because getInt returns a plain int, so a NULL faction
        // or sort would otherwise come back as a number.
        God entity = new God( //
            cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // url
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // introduce
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // label_image
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // faction
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7) // sort
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, God entity, int offset) {
        // Refills an existing instance in place with the same column mapping, replacing every
        // field including the id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getInt(offset + 0));
        entity.setName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIntroduce(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLabel_image(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFaction(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setSort(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
     }

    @Override
    protected final Long updateKeyAfterInsert(God entity, long rowId) {
        // Stores the new row id in the entity as an int and returns the full long; the two agree
        // for row ids up to 2147483647.
        entity.setId((int) rowId);
        return rowId;
    }

    @Override
    public Long getKey(God entity) {
        // Returns null for a null entity and for one not yet inserted; otherwise the Integer id
        // widened to Long, so 42 becomes 42L.
        if(entity != null) {
            return entity.getId() == null ? null : entity.getId().longValue();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(God entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
