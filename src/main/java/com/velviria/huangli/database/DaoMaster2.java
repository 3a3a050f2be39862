/*
 * greenDAO master for schema version 1 that registers RecordDao and CollectDao and creates or
 * drops both tables. DaoOpenHelper creates the tables only when the database file is new and
 * leaves onUpgrade to subclasses. Each session from newSession shares the master's database and
 * config map, and the no-argument form uses session identity scope.
 */
package com.velviria.huangli.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 1): knows all DAOs.
*/
public class DaoMaster2 extends AbstractDaoMaster {
    /**
     * Passed to both SQLiteOpenHelper and AbstractDaoMaster, so raising it makes existing files
     * call the subclass's onUpgrade.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        RecordDao.createTable(db, ifNotExists);
        CollectDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        RecordDao.dropTable(db, ifExists);
        CollectDao.dropTable(db, ifExists);
    }
    
    /**
     * Abstract because onUpgrade is left for each caller to supply.
     */
    public static abstract class DaoOpenHelper extends SQLiteOpenHelper {

        public DaoOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false means plain CREATE TABLE, which is fine here because onCreate runs only on a
            // newly created database.
            createAllTables(db, false);
        }
    }
    
    public DaoMaster2(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Only these two DAOs are registered, so the config map holds no HuangLiDailyDao entry.
        registerDaoClass(RecordDao.class);
        registerDaoClass(CollectDao.class);
    }
    
    @Override
    public DaoSession2 newSession() {
        // Session scope caches loaded entities by key for the life of this session.
        return new DaoSession2(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession2 newSession(IdentityScopeType type) {
        return new DaoSession2(db, type, daoConfigMap);
    }
    
}
