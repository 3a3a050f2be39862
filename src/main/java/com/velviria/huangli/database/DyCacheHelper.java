/*
 * Keeps one lazily built DyCacheHelper for the process, wrapping DyCacheDao over "dycache.db" with
 * the same double-checked locking as CollectHelper. The file is opened with DaoMaster2's open
 * helper, whose onCreate creates the record and collect tables. DyCacheDaoMaster and its session
 * then supply the DAO.
 */
package com.velviria.huangli.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.velviria.huangli.bean.CacheRecord;
import com.velviria.huangli.util.DyCacheDaoMaster;
import com.velviria.huangli.util.DyCacheDaoSession;

public class DyCacheHelper extends AbstractDaoWrapper<CacheRecord, Long> {
	
	public static DyCacheHelper instance;
	public static final int[] lock = new int[0];
	
	public DyCacheHelper(DyCacheDao dao) {
		super(dao);
	}
	
	public static DyCacheHelper getIntance(Context context) {
		if (instance == null) {
			synchronized (lock) {
				if (instance == null) {
					// The application context keeps the static singleton from holding on to an
					// Activity.
					DaoMaster2.DaoOpenHelper helper = new DaoMaster2.DaoOpenHelper(context.getApplicationContext(), "dycache.db", null) {
						@Override
						public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
					};
					// Opening the writable database is what triggers onCreate for a new file.
					SQLiteDatabase writableDatabase = helper.getWritableDatabase();
					DyCacheDaoMaster master = new DyCacheDaoMaster(writableDatabase);
					DyCacheDaoSession newSession = master.newSession();
					DyCacheDao cacheDao = newSession.getDyCacheDao();
					instance = new DyCacheHelper(cacheDao);
				}
			}
		}
		return instance;
	}
}
