/*
 * Keeps a single lazily built CollectHelper for the whole process, wrapping the CollectDao of
 * "zeri.db" through DaoMaster2 and DaoSession2. getCollectBeans finds the saved days whose year,
 * month, day and yi match a given DailyAlmanac.
 */
package com.velviria.huangli.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.velviria.huangli.bean.DailyAlmanac;

import java.util.List;

public class CollectHelper extends AbstractDaoWrapper<DailyAlmanac, Long>{

    public static CollectHelper instance;
    /**
     * Zero-length array used only as the monitor for the double-checked creation below.
     */
    public static final int[] lock = new int[0];

    public CollectHelper(CollectDao dao) {
        super(dao);
    }

    public static CollectHelper getHelper(Context context) {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    // The onUpgrade override does nothing, so a schema version change leaves
                    // existing tables and rows as they are.
                    DaoMaster2.DaoOpenHelper helper = new DaoMaster2.DaoOpenHelper(context, "zeri.db", null) {
                        @Override
                        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
                    };
                    // Opening the writable database runs onCreate on a new file, which creates the
                    // record and collect tables.
                    SQLiteDatabase writableDatabase = helper.getWritableDatabase();
                    DaoMaster2 master = new DaoMaster2(writableDatabase);
                    DaoSession2 newSession = master.newSession();
                    CollectDao cacheDao = newSession.getCollectDao();
                    instance = new CollectHelper(cacheDao);
                }
            }
        }

        return instance;
    }
    
    public List<DailyAlmanac> getCollectBeans(DailyAlmanac extra) {
        // Chained where calls are joined with AND, so all four fields must match; if none do, the
        // result is an empty list, not null.
        return getQueryBuilder().where(CollectDao.Properties.Year.eq(extra.getYear())).where(CollectDao.Properties.Month.eq(extra.getMonth())).where(CollectDao.Properties.Day.eq(extra.getDay())).where(CollectDao.Properties.Yi.eq(extra.getYi())).list();
    }

}
