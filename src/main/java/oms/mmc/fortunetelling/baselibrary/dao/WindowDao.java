/*
 * Maps WindowEntity objects to the WINDOW table through greenDAO's AbstractDao. Its first six
 * columns have the same names, types and order as NOTICE, followed by five text columns and a
 * flag. Properties, the CREATE TABLE column order, bind slots (ordinal plus one) and cursor
 * indexes (offset plus ordinal) must stay aligned. For example, flag is ordinal 11, DDL column 11,
 * bind slot 12 and cursor index offset + 11. The _id key is assigned by SQLite when null and
 * copied back into the entity after insert.
 */
package oms.mmc.fortunetelling.baselibrary.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import database.DaoSession2;
import database.WindowEntity;

/**
 * DAO for table "WINDOW".
 */
public class WindowDao extends AbstractDao<WindowEntity, Long> {

    public static final String TABLENAME = "WINDOW";

    /**
     * Properties of entity WindowEntity; used by QueryBuilder and for column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set; the _id column is also the first value readKey
         * reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Action = new Property(1, String.class, "action", false, "ACTION");
        public final static Property Actioncontent = new Property(2, String.class, "actioncontent", false, "ACTIONCONTENT");
        public final static Property Alertbody = new Property(3, String.class, "alertbody", false, "ALERTBODY");
        public final static Property Firedate = new Property(4, String.class, "firedate", false, "FIREDATE");
        public final static Property Firedatewave = new Property(5, Integer.class, "firedatewave", false, "FIREDATEWAVE");
        /**
         * Icon, Text1, Text2, Title and Img are plain TEXT columns at ordinals 6 to 10, bound to
         * slots 7 to 11.
         */
        public final static Property Icon = new Property(6, String.class, "icon", false, "ICON");
        public final static Property Text1 = new Property(7, String.class, "text1", false, "TEXT1");
        public final static Property Text2 = new Property(8, String.class, "text2", false, "TEXT2");
        public final static Property Title = new Property(9, String.class, "title", false, "TITLE");
        public final static Property Img = new Property(10, String.class, "img", false, "IMG");
        /**
         * Flag is a Boolean kept in INTEGER as 1 or 0 and is the last column, so a new field must
         * take ordinal 12 everywhere.
         */
        public final static Property Flag = new Property(11, Boolean.class, "flag", false, "FLAG");
    }

    public WindowDao(DaoConfig config) {
        super(config);
    }

    public WindowDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, creation is skipped without error if WINDOW already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"WINDOW\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"ACTION\" TEXT," + // 1: action
                "\"ACTIONCONTENT\" TEXT," + // 2: actioncontent
                "\"ALERTBODY\" TEXT," + // 3: alertbody
                "\"FIREDATE\" TEXT," + // 4: firedate
                "\"FIREDATEWAVE\" INTEGER," + // 5: firedatewave
                "\"ICON\" TEXT," + // 6: icon
                "\"TEXT1\" TEXT," + // 7: text1
                "\"TEXT2\" TEXT," + // 8: text2
                "\"TITLE\" TEXT," + // 9: title
                "\"IMG\" TEXT," + // 10: img
                "\"FLAG\" INTEGER);"); // 11: flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WINDOW\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, WindowEntity entity) {
        // Clearing prevents a reused statement from keeping the previous entity's values. Any
        // field that is null below stays unbound and is stored as SQL NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // When id is null, slot 1 stays NULL and SQLite chooses the rowid for the INTEGER PRIMARY
        // KEY.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(2, action);
        }

        String actioncontent = entity.getActioncontent();
        if (actioncontent != null) {
            stmt.bindString(3, actioncontent);
        }

        String alertbody = entity.getAlertbody();
        if (alertbody != null) {
            stmt.bindString(4, alertbody);
        }

        String firedate = entity.getFiredate();
        if (firedate != null) {
            stmt.bindString(5, firedate);
        }

        Integer firedatewave = entity.getFiredatewave();
        if (firedatewave != null) {
            // The Integer widens to long; slot 6 is ordinal 5 plus one.
            stmt.bindLong(6, firedatewave);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(7, icon);
        }

        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(8, text1);
        }

        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(9, text2);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }

        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(11, img);
        }

        Boolean flag = entity.getFlag();
        if (flag != null) {
            // True binds 1 and false binds 0 into slot 12, the last column.
            stmt.bindLong(12, flag ? 1L : 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, WindowEntity entity) {
        // Same bindings as the DatabaseStatement overload, for a raw SQLiteStatement; both must
        // list the same slots in the same order.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(2, action);
        }

        String actioncontent = entity.getActioncontent();
        if (actioncontent != null) {
            stmt.bindString(3, actioncontent);
        }

        String alertbody = entity.getAlertbody();
        if (alertbody != null) {
            stmt.bindString(4, alertbody);
        }

        String firedate = entity.getFiredate();
        if (firedate != null) {
            stmt.bindString(5, firedate);
        }

        Integer firedatewave = entity.getFiredatewave();
        if (firedatewave != null) {
            stmt.bindLong(6, firedatewave);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(7, icon);
        }

        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(8, text1);
        }

        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(9, text2);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(10, title);
        }

        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(11, img);
        }

        Boolean flag = entity.getFlag();
        if (flag != null) {
            stmt.bindLong(12, flag ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the entity's first column; offset lets the entity's columns start later in a
        // wider cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public WindowEntity readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order. With offset 4, id is read from column 4, img from column
        // 14 and flag from column 15. isNull is checked first so that NULL columns become Java
        // null instead of 0 or false.
        WindowEntity entity = new WindowEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // action
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // actioncontent
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // alertbody
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // firedate
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // firedatewave
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // icon
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // text1
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // text2
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // title
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // img
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0 // flag
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, WindowEntity entity, int offset) {
        // Refills an existing entity in place with the same indexes as the constructor form,
        // overwriting each field, including with null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAction(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActioncontent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlertbody(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFiredate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFiredatewave(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setIcon(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setText1(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setText2(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setTitle(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setImg(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        // Any nonzero stored value reads as true; with the 1 or 0 written by bindValues, it
        // round-trips exactly.
        entity.setFlag(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(WindowEntity entity, long rowId) {
        // rowId is the row SQLite just inserted; storing it lets later updates and deletes address
        // that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(WindowEntity entity) {
        // A null entity yields null instead of throwing.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(WindowEntity entity) {
        // True once the entity holds an id, either set by the caller or copied in by
        // updateKeyAfterInsert.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Reports the entity as mutable, in line with the setters that updateKeyAfterInsert and
        // the in-place readEntity call.
        return true;
    }
}
