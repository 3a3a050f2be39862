/*
 * Maps MessageEntity rows, with their day, type, action, alert text, fire date and display texts,
 * to the MESSAGE table through greenDAO's AbstractDao. All thirteen columns keep one order
 * everywhere: the Properties ordinals, the CREATE TABLE statement, the bind indexes (ordinal plus
 * one) and the cursor positions (offset plus ordinal). AbstractDao writes through bindValues,
 * reads through readEntity and readKey, and after an insert stores SQLite's new row id in the
 * entity through updateKeyAfterInsert.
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
import database.MessageEntity;

/**
 * DAO for table "MESSAGE".
 */
public class MessageDao extends AbstractDao<MessageEntity, Long> {

    public static final String TABLENAME = "MESSAGE";

    /**
     * Properties of entity MessageEntity; used by QueryBuilder and for column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the primary key. Every other property's ordinal is its column's position,
         * so Img at 12 is the last column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * day is a Long, while type and firedatewave are Integers. All three use INTEGER columns
         * and are bound with bindLong.
         */
        public final static Property Day = new Property(1, Long.class, "day", false, "DAY");
        public final static Property Type = new Property(2, Integer.class, "type", false, "TYPE");
        public final static Property Action = new Property(3, String.class, "action", false, "ACTION");
        public final static Property Actioncontent = new Property(4, String.class, "actioncontent", false, "ACTIONCONTENT");
        public final static Property Alertbody = new Property(5, String.class, "alertbody", false, "ALERTBODY");
        public final static Property Firedate = new Property(6, String.class, "firedate", false, "FIREDATE");
        public final static Property Firedatewave = new Property(7, Integer.class, "firedatewave", false, "FIREDATEWAVE");
        public final static Property Icon = new Property(8, String.class, "icon", false, "ICON");
        public final static Property Text1 = new Property(9, String.class, "text1", false, "TEXT1");
        public final static Property Text2 = new Property(10, String.class, "text2", false, "TEXT2");
        public final static Property Title = new Property(11, String.class, "title", false, "TITLE");
        public final static Property Img = new Property(12, String.class, "img", false, "IMG");
    }

    public MessageDao(DaoConfig config) {
        super(config);
    }

    public MessageDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The column order here must match the ordinals. Only _id has a constraint, and as an
        // INTEGER PRIMARY KEY it is the row id SQLite fills in when no id is bound.
        db.execSQL("CREATE TABLE " + constraint + "\"MESSAGE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"DAY\" INTEGER," + // 1: day
                "\"TYPE\" INTEGER," + // 2: type
                "\"ACTION\" TEXT," + // 3: action
                "\"ACTIONCONTENT\" TEXT," + // 4: actioncontent
                "\"ALERTBODY\" TEXT," + // 5: alertbody
                "\"FIREDATE\" TEXT," + // 6: firedate
                "\"FIREDATEWAVE\" INTEGER," + // 7: firedatewave
                "\"ICON\" TEXT," + // 8: icon
                "\"TEXT1\" TEXT," + // 9: text1
                "\"TEXT2\" TEXT," + // 10: text2
                "\"TITLE\" TEXT," + // 11: title
                "\"IMG\" TEXT);"); // 12: img
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MESSAGE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MessageEntity entity) {
        // Clearing all 13 bindings first means each null field below is stored as NULL, never as
        // the previous message's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // A null id leaves parameter 1 unbound, so an insert gets a new row id from SQLite.
            stmt.bindLong(1, id);
        }

        Long day = entity.getDay();
        if (day != null) {
            // The Long day is bound whole, as a 64-bit integer.
            stmt.bindLong(2, day);
        }

        Integer type = entity.getType();
        if (type != null) {
            // The Integer is widened to long for bindLong, and SQLite stores it like any other
            // integer.
            stmt.bindLong(3, type);
        }

        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(4, action);
        }

        String actioncontent = entity.getActioncontent();
        if (actioncontent != null) {
            stmt.bindString(5, actioncontent);
        }

        String alertbody = entity.getAlertbody();
        if (alertbody != null) {
            stmt.bindString(6, alertbody);
        }

        String firedate = entity.getFiredate();
        if (firedate != null) {
            stmt.bindString(7, firedate);
        }

        Integer firedatewave = entity.getFiredatewave();
        if (firedatewave != null) {
            stmt.bindLong(8, firedatewave);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(9, icon);
        }

        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(10, text1);
        }

        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(11, text2);
        }

        String title = entity.getTitle();
        if (title != null) {
            // title has ordinal 11, so it binds at 12; img, the last column, binds at 13.
            stmt.bindString(12, title);
        }

        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(13, img);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MessageEntity entity) {
        // The same steps as the DatabaseStatement overload, used when the statement is a plain
        // Android SQLiteStatement, so keep the two identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long day = entity.getDay();
        if (day != null) {
            stmt.bindLong(2, day);
        }

        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(3, type);
        }

        String action = entity.getAction();
        if (action != null) {
            stmt.bindString(4, action);
        }

        String actioncontent = entity.getActioncontent();
        if (actioncontent != null) {
            stmt.bindString(5, actioncontent);
        }

        String alertbody = entity.getAlertbody();
        if (alertbody != null) {
            stmt.bindString(6, alertbody);
        }

        String firedate = entity.getFiredate();
        if (firedate != null) {
            stmt.bindString(7, firedate);
        }

        Integer firedatewave = entity.getFiredatewave();
        if (firedatewave != null) {
            stmt.bindLong(8, firedatewave);
        }

        String icon = entity.getIcon();
        if (icon != null) {
            stmt.bindString(9, icon);
        }

        String text1 = entity.getText1();
        if (text1 != null) {
            stmt.bindString(10, text1);
        }

        String text2 = entity.getText2();
        if (text2 != null) {
            stmt.bindString(11, text2);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(12, title);
        }

        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(13, img);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key, from the first of this entity's columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * With offset 0, title comes from column 11. If this entity's columns started at 5 in a joined
     * row, title would come from column 16.
     */
    @Override
    public MessageEntity readEntity(Cursor cursor, int offset) {
        // Each NULL column becomes a null field. day is read with getLong, and type and
        // firedatewave with getInt, to match their Long and Integer types.
        MessageEntity entity = new MessageEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // day
            cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // action
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // actioncontent
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // alertbody
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // firedate
            cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // firedatewave
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // icon
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // text1
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // text2
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // title
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // img
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, MessageEntity entity, int offset) {
        // Refills an entity that is already held, setting all 13 fields, nulls included, from the
        // same positions as the constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDay(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setAction(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setActioncontent(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAlertbody(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFiredate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setFiredatewave(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setIcon(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setText1(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setText2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setTitle(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setImg(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
    }

    @Override
    protected final Long updateKeyAfterInsert(MessageEntity entity, long rowId) {
        // The insert's row id becomes both the entity's id and the returned key. For example, with
        // ids 1 to 4 taken, a message inserted with a null id gets 5.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(MessageEntity entity) {
        // A null entity gives a null key, with no exception.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(MessageEntity entity) {
        // Needs a non-null entity. Returns true once the message has an id, whether from an insert
        // or a read.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // true lets AbstractDao set fields on a MessageEntity in place, as updateKeyAfterInsert
        // and the refilling readEntity do.
        return true;
    }
}
