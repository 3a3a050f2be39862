/*
 * Maps HuangLiDailyBean objects to rows of the huangli_daily_db SQLite table for greenDAO's
 * AbstractDao base class. The static createTable, dropTable and alterTable methods manage the
 * schema. The overridden methods convert in both directions: bindValues writes an entity's fields
 * into a prepared statement, and readKey and the two readEntity methods read them back from a
 * cursor. All of these share one column order, _ID at position 0 through NEW_IMG at 12, which
 * Properties, the CREATE statement, the bind indexes and the cursor offsets depend on. After an
 * insert the base class passes the new row id to updateKeyAfterInsert, which stores it in the
 * entity.
 */
package com.velviria.huangli.database;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velviria.huangli.bean.HuangLiDailyBean;

public class HuangLiDailyDao extends de.greenrobot.dao.AbstractDao<HuangLiDailyBean, Long>
{
    /**
     * Table name used by alterTable; createTable and dropTable spell the same name literally, so
     * renaming the table means changing all three.
     */
    public static final String TABLENAME = "huangli_daily_db";

    /**
     * Adds the NEW_IMG column to a table created without it. SQLite rejects ADD COLUMN for a
     * column that already exists, and the resulting SQLException is caught here, so calling this
     * on an up-to-date table leaves it unchanged and does not throw.
     */
    public static void alterTable(SQLiteDatabase db) {
        try {
            String sql = "ALTER TABLE " + TABLENAME + " ADD COLUMN NEW_IMG INTEGER";
            db.execSQL(sql);
        } catch (SQLException e) {
        }
    }

    /**
     * Properties of entity HuangLiDailyBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties
    {
        /**
         * Each Property's first argument is its column position. bindValues binds that column at
         * position plus one, and the readers take it from cursor offset plus position. Reordering
         * or inserting a property therefore means changing all three places and the CREATE
         * statement together. Only _id is marked as the primary key.
         */
        public final static de.greenrobot.dao.Property _id = new de.greenrobot.dao.Property(0, Long.class, "_id", true, "_ID");
        public final static de.greenrobot.dao.Property DailyId = new de.greenrobot.dao.Property(1, String.class, "dailyId", false, "DAILY_ID");
        public final static de.greenrobot.dao.Property Time = new de.greenrobot.dao.Property(2, Long.class, "time", false, "TIME");
        public final static de.greenrobot.dao.Property Title = new de.greenrobot.dao.Property(3, String.class, "title", false, "TITLE");
        public final static de.greenrobot.dao.Property Body = new de.greenrobot.dao.Property(4, String.class, "body", false, "BODY");
        public final static de.greenrobot.dao.Property Style = new de.greenrobot.dao.Property(5, Integer.class, "style", false, "STYLE");
        public final static de.greenrobot.dao.Property Type = new de.greenrobot.dao.Property(6, Integer.class, "type", false, "TYPE");
        public final static de.greenrobot.dao.Property Author = new de.greenrobot.dao.Property(7, String.class, "author", false, "AUTHOR");
        public final static de.greenrobot.dao.Property PraiseNum = new de.greenrobot.dao.Property(8, Integer.class, "praiseNum", false, "PRAISE_NUM");
        public final static de.greenrobot.dao.Property IsPraise = new de.greenrobot.dao.Property(9, Integer.class, "isPraise", false, "IS_PRAISE");
        public final static de.greenrobot.dao.Property IsToday = new de.greenrobot.dao.Property(10, Integer.class, "isToday", false, "IS_TODAY");
        public final static de.greenrobot.dao.Property Img = new de.greenrobot.dao.Property(11, String.class, "img", false, "IMG");
        public final static de.greenrobot.dao.Property NewImg = new de.greenrobot.dao.Property(12, String.class, "newImg", false, "NEW_IMG");
    }


    public HuangLiDailyDao(de.greenrobot.dao.internal.DaoConfig config) {
        super(config);
    }
    
    public HuangLiDailyDao(de.greenrobot.dao.internal.DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "'huangli_daily_db' (" + //
                "'_ID' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: _id
                "'DAILY_ID' TEXT," + // 1: dailyId
                "'TIME' INTEGER," + // 2: time
                "'TITLE' TEXT," + // 3: title
                "'BODY' TEXT," + // 4: body
                "'STYLE' INTEGER," + // 5: style
                "'TYPE' INTEGER," + // 6: type
                "'AUTHOR' TEXT," + // 7: author
                "'PRAISE_NUM' INTEGER," + // 8: praiseNum
                "'IS_PRAISE' INTEGER," + // 9: isPraise
                "'IS_TODAY' INTEGER," + // 10: isToday
                "'IMG' TEXT," + // 11: img
                "'NEW_IMG' TEXT);"); // 12: newImg
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'huangli_daily_db'";
        db.execSQL(sql);
    }


    /** @inheritdoc */
    @Override
    public void bindValues(SQLiteStatement stmt, HuangLiDailyBean entity) {
        // Clearing first matters because the statement is reused. A field that is null in this
        // entity is not bound, and clearing makes that parameter NULL instead of keeping the value
        // left from the previous entity.
        stmt.clearBindings();
 
        // A null _id leaves parameter 1 NULL, which lets the AUTOINCREMENT primary key assign a
        // new id on insert.
        Long _id = entity.get_id();
        if (_id != null) {
            stmt.bindLong(1, _id);
        }
 
        String dailyId = entity.getDailyId();
        if (dailyId != null) {
            stmt.bindString(2, dailyId);
        }
 
        Long time = entity.getTime();
        if (time != null) {
            stmt.bindLong(3, time);
        }
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
 
        String body = entity.getBody();
        if (body != null) {
            stmt.bindString(5, body);
        }
 
        Integer style = entity.getStyle();
        if (style != null) {
            // Integer fields are widened and bound with bindLong; the readers narrow them back
            // with getInt.
            stmt.bindLong(6, style);
        }
 
        Integer type = entity.getType();
        if (type != null) {
            stmt.bindLong(7, type);
        }
 
        String author = entity.getAuthor();
        if (author != null) {
            stmt.bindString(8, author);
        }
 
        Integer praiseNum = entity.getPraiseNum();
        if (praiseNum != null) {
            stmt.bindLong(9, praiseNum);
        }
 
        Integer isPraise = entity.getIsPraise();
        if (isPraise != null) {
            stmt.bindLong(10, isPraise);
        }
 
        Integer isToday = entity.getIsToday();
        if (isToday != null) {
            stmt.bindLong(11, isToday);
        }
 
        String img = entity.getImg();
        if (img != null) {
            stmt.bindString(12, img);
        }

        String newImg = entity.getNewImg();
        if (newImg != null) {
            stmt.bindString(13, newImg);
        }
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is column 0 relative to offset; a NULL there yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public HuangLiDailyBean readEntity(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, which is not 0 when
        // other columns come first in the query. Each column is checked for NULL, so missing
        // numeric values come back as null instead of 0.
        HuangLiDailyBean entity = new HuangLiDailyBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // _id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dailyId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // body
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // style
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // type
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // author
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // praiseNum
            cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9), // isPraise
            cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10), // isToday
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // img
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12) // newImg
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, HuangLiDailyBean entity, int offset) {
        // Fills an existing entity in place with the same column mapping as the readEntity above,
        // overwriting every field including the key.
        entity.set_id(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDailyId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBody(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setStyle(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setType(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setAuthor(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setPraiseNum(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsPraise(cursor.isNull(offset + 9) ? null : cursor.getInt(offset + 9));
        entity.setIsToday(cursor.isNull(offset + 10) ? null : cursor.getInt(offset + 10));
        entity.setImg(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setNewImg(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    /** @inheritdoc */
    @Override
    public Long updateKeyAfterInsert(HuangLiDailyBean entity, long rowId) {
        // Called with the id SQLite assigned on insert, so the caller's entity carries its key
        // afterwards.
        entity.set_id(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(HuangLiDailyBean entity) {
        // A null entity gives a null key rather than throwing.
        if(entity != null) {
            return entity.get_id();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public boolean isEntityUpdateable() {
        return true;
    }
    
}
