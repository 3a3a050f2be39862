/*
 * Central point of the base library's greenDAO database. Its static helpers create or drop the
 * tables of all five DAOs, and its constructor registers the same five DAO classes so that each
 * has a config in daoConfigMap. newSession turns those configs into a DaoSession2. OpenHelper
 * builds the tables when the database file is first created, and DevOpenHelper rebuilds them empty
 * whenever the stored schema version differs.
 */
package database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDatabase.CursorFactory;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import oms.mmc.fortunetelling.baselibrary.dao.ScoreOrderDao;
import oms.mmc.fortunetelling.baselibrary.dao.MessageDao;
import oms.mmc.fortunetelling.baselibrary.dao.NoticeDao;
import oms.mmc.fortunetelling.baselibrary.dao.WindowDao;
import oms.mmc.fortunetelling.baselibrary.dao.BaseDataEntityDao;

/**
 * Master of DAO (schema version 1) of the base library's database: knows all its DAOs.
 */
public class DaoMaster2 extends AbstractDaoMaster {
    /**
     * Passed to both open helpers. Raising it makes the next open call onUpgrade, which in
     * DevOpenHelper drops every table.
     */
    public static final int SCHEMA_VERSION = 1;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists true this can run against an existing database without failing on
        // tables that are already there.
        ScoreOrderDao.createTable(db, ifNotExists);
        MessageDao.createTable(db, ifNotExists);
        NoticeDao.createTable(db, ifNotExists);
        WindowDao.createTable(db, ifNotExists);
        BaseDataEntityDao.createTable(db, ifNotExists);
    }

    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // The DAOs called here and in createAllTables must stay the same five as the ones
        // registered in the constructor.
        ScoreOrderDao.dropTable(db, ifExists);
        MessageDao.dropTable(db, ifExists);
        NoticeDao.dropTable(db, ifExists);
        WindowDao.dropTable(db, ifExists);
        BaseDataEntityDao.dropTable(db, ifExists);
    }

    public DaoMaster2(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster2(Database db) {
        super(db, SCHEMA_VERSION);
        // DaoSession2 looks up each of these classes in daoConfigMap, so a DAO added there must
        // also be registered here.
        registerDaoClass(ScoreOrderDao.class);
        registerDaoClass(MessageDao.class);
        registerDaoClass(NoticeDao.class);
        registerDaoClass(WindowDao.class);
        registerDaoClass(BaseDataEntityDao.class);
    }

    public DaoSession2 newSession() {
        // The default Session scope caches loaded entities by key, so the same row read twice in
        // one session returns the same object.
        return new DaoSession2(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession2 newSession(IdentityScopeType type) {
        return new DaoSession2(db, type, daoConfigMap);
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} in {@link #onCreate(Database)}.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false, because a freshly created file has no tables yet, so a failing CREATE is
            // reported instead of skipped.
            createAllTables(db, false);
        }
    }

    /** Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every stored order, message, notice, window and cached value is lost on any version
            // change; onCreate then recreates the tables empty.
            dropAllTables(db, true);
            onCreate(db);
        }
    }
}
