/*
 * Maps NoticeEntity objects to rows of the NOTICE SQLite table through greenDAO's AbstractDao.
 * Property ordinals, the column order in createTable, the statement slots in bindValues (ordinal
 * plus one) and the cursor indexes in readEntity (offset plus ordinal) must all stay aligned.
 * Changing any one of them alone would put a value in the wrong column. When the id is left null,
 * SQLite assigns _id on insert and updateKeyAfterInsert copies it back into the entity.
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
import database.NoticeEntity;

/**
 * DAO for table "NOTICE".
 */
public class NoticeDao extends AbstractDao<NoticeEntity, Long> {

    public static final String TABLENAME = "NOTICE";

    /**
     * Properties of entity NoticeEntity; used by QueryBuilder and for column names.
     */
    public static class Properties {
        /**
         * Property arguments are ordinal, Java type, field name, primary-key flag and column name.
         * Ordinal 0 is the key, so it must match column 0 of createTable and cursor index offset +
         * 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Action = new Property(1, String.class, "action", false, "ACTION");
        public final static Property Actioncontent = new Property(2, String.class, "actioncontent", false, "ACTIONCONTENT");
        public final static Property Alertbody = new Property(3, String.class, "alertbody", false, "ALERTBODY");
        public final static Property Firedate = new Property(4, String.class, "firedate", false, "FIREDATE");
        public final static Property Firedatewave = new Property(5, Integer.class, "firedatewave", false, "FIREDATEWAVE");
        /**
         * Flag is a Boolean kept in an INTEGER column as 1 or 0.
         */
        public final static Property Flag = new Property(6, Boolean.class, "flag", false, "FLAG");
    }

    public NoticeDao(DaoConfig config) {
        super(config);
    }

    public NoticeDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so it does nothing
        // on a database that already has the table instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"NOTICE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY," + // 0: id
                "\"ACTION\" TEXT," + // 1: action
                "\"ACTIONCONTENT\" TEXT," + // 2: actioncontent
                "\"ALERTBODY\" TEXT," + // 3: alertbody
                "\"FIREDATE\" TEXT," + // 4: firedate
                "\"FIREDATEWAVE\" INTEGER," + // 5: firedatewave
                "\"FLAG\" INTEGER);"); // 6: flag
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"NOTICE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, NoticeEntity entity) {
        // Clearing first matters because the same statement can be bound again for another entity.
        // A null field below is skipped, so it stays SQL NULL instead of keeping the earlier
        // entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves slot 1 NULL, so the INTEGER PRIMARY KEY column takes a rowid chosen by
        // SQLite.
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

        Boolean flag = entity.getFlag();
        if (flag != null) {
            // True binds 1 and false binds 0. Slot 7 is ordinal 6 plus one.
            stmt.bindLong(7, flag ? 1L : 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, NoticeEntity entity) {
        // Same bindings as the DatabaseStatement overload, for a raw SQLiteStatement; the slot
        // numbers of the two must stay identical.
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

        Boolean flag = entity.getFlag();
        if (flag != null) {
            stmt.bindLong(7, flag ? 1L : 0L);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Offset shifts every index when this entity's columns start later in the cursor. For
        // example, offset 3 reads id from column 3 and flag from column 9.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public NoticeEntity readEntity(Cursor cursor, int offset) {
        // Each column is checked with isNull first so that SQL NULL becomes Java null rather than
        // 0 or false. Flag is true for any nonzero stored value.
        NoticeEntity entity = new NoticeEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // action
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // actioncontent
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // alertbody
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // firedate
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // firedatewave
            cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0 // flag
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, NoticeEntity entity, int offset) {
        // Refills an existing entity in place, using the same indexes as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAction(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setActioncontent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAlertbody(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFiredate(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setFiredatewave(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setFlag(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(NoticeEntity entity, long rowId) {
        // rowId is the row SQLite just wrote; storing it in the entity lets a later update or
        // delete find that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(NoticeEntity entity) {
        // Gives null both for a null entity and for one not yet inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(NoticeEntity entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
