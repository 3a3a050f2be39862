/*
 * Lazy, process-wide holder of the wish tree database session. init stores the application
 * context. The first getInstance then opens the writable database and creates the master and
 * session once, and every later caller shares them. init must run before getInstance, which
 * otherwise throws.
 */
package app.elvevex;

import android.content.Context;

import oms.mmc.wishtree.gen.DaoMaster;
import oms.mmc.wishtree.gen.DaoSession;

/**
 * 愿望树数据库管理类
 */
public class DaoManager {

    private static final String DB_NAME = "mmc_wish_tree_dao";

    private volatile static DaoManager mInstance;

    private static Context context;

    private DaoMaster mDaoMaster;

    private DaoSession mDaoSession;

    private DaoManager() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        mDaoMaster = new DaoMaster(helper.getWritableDb());
        mDaoSession = mDaoMaster.newSession();
    }

    public static void init(Context mContext) {
        if (mContext == null) {
            throw new RuntimeException("init方法传入的context不能为空");
        }
        // Storing the application context keeps the static field from holding on to the caller's
        // activity or service.
        DaoManager.context = mContext.getApplicationContext();
    }

    public static DaoManager getInstance() {
        if (context == null) {
            throw new RuntimeException("请先调用init方法进行初始化");
        }
        if (mInstance == null) {
            // Double-checked locking; because the field is volatile, threads see a fully built
            // instance without taking the lock.
            synchronized (DaoManager.class) {
                if (mInstance == null) {
                    mInstance = new DaoManager();
                }
            }
        }
        return mInstance;
    }

    public static Context getContext() {
        return context;
    }

    public DaoMaster getDaoMaster() {
        return mDaoMaster;
    }

    public DaoSession getDaoSession() {
        return mDaoSession;
    }
}
