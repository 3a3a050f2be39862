/*
 * Builds this session's single DAO for lock-screen push entities from a prepared config and
 * registers it under the entity class.
 */
package oms.mmc.push.lock.gen;

import java.util.Map;

import oms.mmc.push.lock.entity.ScreenLockPushInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig screenLockPushInfoEntityDaoConfig;

    private final ScreenLockPushInfoEntityDao screenLockPushInfoEntityDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);

        // The config is cloned so this session gets its own identity scope instead of sharing the
        // one in the map. If the map has no entry for this DAO, this line throws
        // NullPointerException.
        screenLockPushInfoEntityDaoConfig = daoConfigMap.get(ScreenLockPushInfoEntityDao.class)
                .clone();
        screenLockPushInfoEntityDaoConfig.initIdentityScope(type);

        screenLockPushInfoEntityDao = new ScreenLockPushInfoEntityDao(screenLockPushInfoEntityDaoConfig, this);

        registerDao(ScreenLockPushInfoEntity.class, screenLockPushInfoEntityDao);
    }

    public void clear() {
        // Empties the identity scope cache, so later loads read rows from the database again.
        screenLockPushInfoEntityDaoConfig.clearIdentityScope();
    }

    public ScreenLockPushInfoEntityDao getScreenLockPushInfoEntityDao() {
        return screenLockPushInfoEntityDao;
    }
}
