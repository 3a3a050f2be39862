/*
 * A greenDAO master for a database that holds only the DyCacheDao table. The constructor makes
 * sure the table exists and registers the DAO class. newSession then builds a DyCacheDaoSession
 * from the master's registered configurations, so the constructor must run before any session
 * exists.
 */
package com.velviria.huangli.util;

import android.database.sqlite.SQLiteDatabase;

import com.velviria.huangli.database.DyCacheDao;

import de.greenrobot.dao.AbstractDaoMaster;
import de.greenrobot.dao.identityscope.IdentityScopeType;

/**
 * Master of the "dycache.db" schema: only the cache table (DyCacheDao).
 */
public class DyCacheDaoMaster extends AbstractDaoMaster {
    /**
     * Passed to the base class as the schema version of this database.
     */
    public static final int SCHEMA_VERSION = 1;

    public static void createAllTables(SQLiteDatabase db, boolean ifNotExists) {
        DyCacheDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(SQLiteDatabase db, boolean ifExists) {
        DyCacheDao.dropTable(db, ifExists);
    }

    /**
     * The helper that opens the file may have created it with another schema, so the cache table
     * is created here when it is missing.
     */
    public DyCacheDaoMaster(SQLiteDatabase db) {
        super(db, SCHEMA_VERSION);
        // Uses ifNotExists true, so opening a database that already has the table leaves its rows
        // untouched.
        createAllTables(db, true);
        // Registration fills daoConfigMap, which the session constructor clones; without it the
        // session would find no config for DyCacheDao.
        registerDaoClass(DyCacheDao.class);
    }

    @Override
    public DyCacheDaoSession newSession() {
        // Defaults to a session-scoped identity cache, so one session returns the same object for
        // the same key.
        return new DyCacheDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DyCacheDaoSession newSession(IdentityScopeType type) {
        return new DyCacheDaoSession(db, type, daoConfigMap);
    }
}
