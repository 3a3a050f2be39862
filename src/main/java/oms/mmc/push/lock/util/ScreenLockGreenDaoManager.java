/*
 * Holds one greenDAO master and session over a writable database named DB_NAME, shared as a lazy
 * singleton. init must run first: it stores the application context and builds the instance, and
 * getInstance throws until that has happened. The constructor opens the database through
 * ScreenLockSQLiteOpenHelper, so schema creation and upgrades happen on that first construction.
 */
package oms.mmc.push.lock.util;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import oms.mmc.push.lock.gen.DaoMaster;
import oms.mmc.push.lock.gen.DaoSession;

/**
 * <p>描述：设置数据库管理类</p>
 */

public class ScreenLockGreenDaoManager {

    private static final String DB_NAME = "mmc_push_screen_lock_dao";

    /**
     * volatile so the double-checked lock in getInstance sees a fully built instance.
     */
    private volatile static ScreenLockGreenDaoManager mInstance;

    private DaoMaster mDaoMaster;

    private DaoSession mDaoSession;

    /**
     * Holds only the application context taken in init, so an Activity passed to init isn't kept
     * by this static field.
     */
    private static Context context;

    private static boolean isInited = false;

    public static Context getContext() {
        return context;
    }

    private ScreenLockGreenDaoManager() {

        if (mInstance == null) {

            ScreenLockSQLiteOpenHelper helper = new ScreenLockSQLiteOpenHelper(context, DB_NAME);
            SQLiteDatabase writableDatabase = helper.getWritableDatabase();
            mDaoMaster = new DaoMaster(writableDatabase);
            mDaoSession = mDaoMaster.newSession();
        }

        isInited = true;
    }

    public static ScreenLockGreenDaoManager getInstance() {

        if (!isInited) {
            throw new RuntimeException("请先调用init方法进行初始化");
        }

        if (mInstance == null) {
            synchronized (ScreenLockGreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new ScreenLockGreenDaoManager();
                }
            }
        }

        return mInstance;
    }

    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }

    /**
     * Builds the shared instance on the first call; later calls keep the existing instance and
     * its database.
     */
    public static void init(Context mContext) {

        if (mContext == null) {
            throw new RuntimeException("init方法传入的context不能为空");
        }
        // Reduced to the application context before the constructor reads it to open the database.
        ScreenLockGreenDaoManager.context = mContext.getApplicationContext();
        if (mInstance == null) {
            mInstance = new ScreenLockGreenDaoManager();
        }
    }
}
