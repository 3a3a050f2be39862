/*
 * The greenDAO session that creates and owns the single DyCacheDao. It clones the master's DAO
 * configuration so that this session has its own identity scope, then registers the DAO for
 * CacheRecord entities. Callers get the DAO through getDyCacheDao or the public field.
 */
package com.velviria.huangli.util;

import android.database.sqlite.SQLiteDatabase;

import com.velviria.huangli.bean.CacheRecord;
import com.velviria.huangli.database.DyCacheDao;

import java.util.Map;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Session of the "dycache.db" schema, holding the one DyCacheDao.
 */
public class DyCacheDaoSession extends AbstractDaoSession {

    public final DaoConfig dyCacheDaoConfig;
    public final DyCacheDao dyCacheDao;

    public DyCacheDaoSession(SQLiteDatabase db, IdentityScopeType type,
                             Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning gives the session its own identity scope instead of sharing the master's. The
        // get would fail with a NullPointerException if the master had not registered DyCacheDao.
        dyCacheDaoConfig = daoConfigMap.get(DyCacheDao.class).clone();
        dyCacheDaoConfig.initIdentityScope(type);
        dyCacheDao = new DyCacheDao(dyCacheDaoConfig, this);
        registerDao(CacheRecord.class, dyCacheDao);
    }

    public void clear() {
        // Empties only the in-memory identity cache; rows in the table are not touched.
        dyCacheDaoConfig.getIdentityScope().clear();
    }

    public DyCacheDao getDyCacheDao() {
        return dyCacheDao;
    }
}
