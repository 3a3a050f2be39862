/*
 * greenDAO session that gives typed access to three DAOs: records, collected days and HuangLi
 * daily entries. Each config is cloned from the map and given its own identity scope, so entity
 * caches belong to this session only. registerDao ties each entity class to its DAO so that the
 * session's generic entity methods can find it. clear empties all three caches.
 */
package com.velviria.huangli.database;

import android.database.sqlite.SQLiteDatabase;

import com.velviria.huangli.bean.DailyAlmanac;
import com.velviria.huangli.bean.HuangLiDailyBean;
import com.velviria.huangli.bean.ZeriCollectRecord;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

import almanac.Logger;

/**
 * @see de.greenrobot.dao.AbstractDaoSession
 */
public class DaoSession2 extends AbstractDaoSession {

    public DaoConfig huangLiDailyDaoConfig;

    public DaoConfig recordDaoConfig;
    public DaoConfig collectDaoConfig;

    public RecordDao recordDao;
    public CollectDao collectDao;

    public HuangLiDailyDao huangLiDailyDao;

    /**
     * Any failure here is only logged, which can leave DAO fields null. daoConfigMap holds no
     * HuangLiDailyDao entry when built by DaoMaster2, so that config is then built from db here.
     */
    public DaoSession2(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        try {
            // Cloning keeps the identity scope set up below off the shared config that other
            // sessions start from.
            recordDaoConfig = daoConfigMap.get(RecordDao.class).clone();
            recordDaoConfig.initIdentityScope(type);
            collectDaoConfig = daoConfigMap.get(CollectDao.class).clone();
            collectDaoConfig.initIdentityScope(type);

            recordDao = new RecordDao(recordDaoConfig, this);
            collectDao = new CollectDao(collectDaoConfig, this);

            huangLiDailyDaoConfig = daoConfigMap.containsKey(HuangLiDailyDao.class)
                    ? daoConfigMap.get(HuangLiDailyDao.class).clone()
                    : new DaoConfig(db, HuangLiDailyDao.class);
            huangLiDailyDaoConfig.initIdentityScope(type);

            // Created after its config has its identity scope, like the two DAOs above.
            huangLiDailyDao = new HuangLiDailyDao(huangLiDailyDaoConfig, this);

            // After these calls, session-level operations on a HuangLiDailyBean, ZeriCollectRecord
            // or DailyAlmanac go to the matching DAO.
            registerDao(HuangLiDailyBean.class, huangLiDailyDao);
            registerDao(ZeriCollectRecord.class, recordDao);
            registerDao(DailyAlmanac.class, collectDao);
        } catch (Exception e) {
            // Only the message is logged, so the stack trace and failure point are lost.
            Logger.e("errorLog", "reason:" + e.getLocalizedMessage());
        }
    }

    public void clear() {
        // Drops only cached entity objects, not table rows; later loads read fresh rows from the
        // database.
        recordDaoConfig.getIdentityScope().clear();
        collectDaoConfig.getIdentityScope().clear();
        huangLiDailyDaoConfig.getIdentityScope().clear();
    }

    public RecordDao getRecordDao() {
        return recordDao;
    }

    public CollectDao getCollectDao() {
        return collectDao;
    }

    public HuangLiDailyDao getHuangLiDailyDao() {
        return huangLiDailyDao;
    }

}
