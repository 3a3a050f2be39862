/*
 * A greenDAO data-access object that maps ContactEntity to the twelve-column MMC_CONTACT_TABLE,
 * keyed by an autoincrement Long _id. Each Properties entry gives a column's index, Java type,
 * property name and column name. That index lines up with the column order in createTable, with
 * binding slot index + 1 in both bindValues methods, and with cursor column offset + index in
 * readEntity, so all four must stay in the same order. On write, a null field is left unbound
 * after clearBindings and so is stored as NULL, and after an insert updateKeyAfterInsert copies
 * the new row id into the entity.
 */
package com.velviria.talvavan.plugin.talvavan_database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import database.DaoSession2;

import com.velviria.talvavan.plugin.talvavan_database.entity.ContactEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MMC_CONTACT_TABLE".
 */
public class ContactEntityDao extends AbstractDao<ContactEntity, Long> {

    public static final String TABLENAME = "MMC_CONTACT_TABLE";

    /**
     * Properties of entity ContactEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Id is the only property flagged as primary key, and it maps to the "_id" column.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Maps to a column declared NOT NULL UNIQUE, so each contactId can appear in only one row.
         */
        public final static Property ContactId = new Property(1, String.class, "contactId", false, "MMC_CONTACTID");
        public final static Property Name = new Property(2, String.class, "name", false, "MMC_NAME");
        public final static Property Gender = new Property(3, Integer.class, "gender", false, "MMC_GENDER");
        public final static Property CalendarType = new Property(4, String.class, "calendarType", false, "MMC_CALENDAR_TYPE");
        public final static Property Birthday = new Property(5, String.class, "birthday", false, "MMC_BIRTHDAY");
        /**
         * The property is named umixTime but its column is MMC_UNIX_TIME. Queries built from this
         * Property use the column name.
         */
        public final static Property UmixTime = new Property(6, Long.class, "umixTime", false, "MMC_UNIX_TIME");
        public final static Property DefaultHour = new Property(7, String.class, "defaultHour", false, "MMC_DEFAULT_HOUR");
        public final static Property TimeZone = new Property(8, Integer.class, "timeZone", false, "MMC_TIME_ZONE");
        /**
         * A Boolean property stored in an INTEGER column as 1 or 0.
         */
        public final static Property IsExample = new Property(9, Boolean.class, "isExample", false, "MMC_EXAMPLE");
        public final static Property AppId = new Property(10, String.class, "appId", false, "MMC_APPID");
        public final static Property Extra = new Property(11, String.class, "extra", false, "MMC_EXTRA");
    }


    public ContactEntityDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * This constructor also passes the DaoSession2 on to AbstractDao, unlike the config-only one.
     */
    public ContactEntityDao(DaoConfig config, DaoSession2 daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS
        // "MMC_CONTACT_TABLE", so running it again on an existing table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"MMC_CONTACT_TABLE\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MMC_CONTACTID\" TEXT NOT NULL UNIQUE ," + // 1: contactId
                "\"MMC_NAME\" TEXT," + // 2: name
                "\"MMC_GENDER\" INTEGER," + // 3: gender
                "\"MMC_CALENDAR_TYPE\" TEXT," + // 4: calendarType
                "\"MMC_BIRTHDAY\" TEXT," + // 5: birthday
                "\"MMC_UNIX_TIME\" INTEGER," + // 6: umixTime
                "\"MMC_DEFAULT_HOUR\" TEXT," + // 7: defaultHour
                "\"MMC_TIME_ZONE\" INTEGER," + // 8: timeZone
                "\"MMC_EXAMPLE\" INTEGER," + // 9: isExample
                "\"MMC_APPID\" TEXT," + // 10: appId
                "\"MMC_EXTRA\" TEXT);"); // 11: extra
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this becomes DROP TABLE IF EXISTS "MMC_CONTACT_TABLE", which does not
        // fail when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MMC_CONTACT_TABLE\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, ContactEntity entity) {
        // The statement object can be reused across entities. Clearing first makes an unbound null
        // field store NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves slot 1 unbound, so SQLite assigns the next AUTOINCREMENT key. A
        // non-null id is written as given.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // contactId is bound with no null check, matching its NOT NULL column, so it has to be set
        // before the entity is written.
        stmt.bindString(2, entity.getContactId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(4, gender);
        }
 
        String calendarType = entity.getCalendarType();
        if (calendarType != null) {
            stmt.bindString(5, calendarType);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(6, birthday);
        }
 
        Long umixTime = entity.getUmixTime();
        if (umixTime != null) {
            stmt.bindLong(7, umixTime);
        }
 
        String defaultHour = entity.getDefaultHour();
        if (defaultHour != null) {
            stmt.bindString(8, defaultHour);
        }
 
        Integer timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindLong(9, timeZone);
        }
 
        Boolean isExample = entity.getIsExample();
        if (isExample != null) {
            // true is stored as 1 and false as 0, and readEntity turns any non-zero value back
            // into true.
            stmt.bindLong(10, isExample ? 1L: 0L);
        }
 
        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(11, appId);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(12, extra);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, ContactEntity entity) {
        // Binds the same slots as the DatabaseStatement version for the platform SQLiteStatement,
        // so the two methods must be changed together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindString(2, entity.getContactId());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        Integer gender = entity.getGender();
        if (gender != null) {
            stmt.bindLong(4, gender);
        }
 
        String calendarType = entity.getCalendarType();
        if (calendarType != null) {
            stmt.bindString(5, calendarType);
        }
 
        String birthday = entity.getBirthday();
        if (birthday != null) {
            stmt.bindString(6, birthday);
        }
 
        Long umixTime = entity.getUmixTime();
        if (umixTime != null) {
            stmt.bindLong(7, umixTime);
        }
 
        String defaultHour = entity.getDefaultHour();
        if (defaultHour != null) {
            stmt.bindString(8, defaultHour);
        }
 
        Integer timeZone = entity.getTimeZone();
        if (timeZone != null) {
            stmt.bindLong(9, timeZone);
        }
 
        Boolean isExample = entity.getIsExample();
        if (isExample != null) {
            stmt.bindLong(10, isExample ? 1L: 0L);
        }
 
        String appId = entity.getAppId();
        if (appId != null) {
            stmt.bindString(11, appId);
        }
 
        String extra = entity.getExtra();
        if (extra != null) {
            stmt.bindString(12, extra);
        }
    }

    @Override
    public final Long updateKeyAfterInsert(ContactEntity entity, long rowId) {
        // For an INTEGER PRIMARY KEY column the SQLite rowid is the _id value, so the entity's id
        // matches its stored key after insert.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(ContactEntity entity) {
        // Returns null for a null entity, whereas hasKey below expects a non-null entity.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(ContactEntity entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // true lets greenDAO run updates on entities that were already loaded.
        return true;
    }
    
    @Override
    public ContactEntity readEntity(Cursor cursor, int offset) {
        // offset is the cursor column where this entity's columns begin, so each field reads
        // offset + its Properties index. For example, with offset 0, column 9 is read as a short
        // and 1 gives true. contactId is read with no isNull check because its column is NOT NULL.
        ContactEntity entity = new ContactEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // contactId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // gender
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // calendarType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // birthday
            cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6), // umixTime
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // defaultHour
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // timeZone
            cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0, // isExample
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // appId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // extra
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ContactEntity entity, int offset) {
        // Refreshes an existing instance in place with the same column mapping, so every field, id
        // included, is overwritten from the cursor row.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setContactId(cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setGender(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setCalendarType(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBirthday(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUmixTime(cursor.isNull(offset + 6) ? null : cursor.getLong(offset + 6));
        entity.setDefaultHour(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimeZone(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setIsExample(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setAppId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExtra(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset, giving null if it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    
}
