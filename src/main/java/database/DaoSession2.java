/*
 * Builds one DAO per entity for a single database session. The constructor takes the configs that
 * DaoMaster2 registered, clones each one, and sets its identity scope to the given type. It then
 * creates the DAOs from those clones and registers them by entity class, so the inherited generic
 * methods can route an entity to its DAO. clear empties every identity cache, and the getters hand
 * out the DAOs.
 */
package database;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import oms.mmc.fortunetelling.baselibrary.dao.ScoreOrderDao;
import oms.mmc.fortunetelling.baselibrary.dao.MessageDao;
import oms.mmc.fortunetelling.baselibrary.dao.NoticeDao;
import oms.mmc.fortunetelling.baselibrary.dao.WindowDao;
import oms.mmc.fortunetelling.baselibrary.dao.BaseDataEntityDao;

/**
 * Session of the base library's database: one DAO per entity.
 */
public class DaoSession2 extends AbstractDaoSession {

    private final DaoConfig scoreOrderDaoConfig;
    private final DaoConfig messageDaoConfig;
    private final DaoConfig noticeDaoConfig;
    private final DaoConfig windowDaoConfig;
    private final DaoConfig baseDataEntityDaoConfig;

    private final ScoreOrderDao scoreOrderDao;
    private final MessageDao messageDao;
    private final NoticeDao noticeDao;
    private final WindowDao windowDao;
    private final BaseDataEntityDao baseDataEntityDao;

    public DaoSession2(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning gives this session its own identity cache instead of sharing the master's. A
        // class that is missing from the map throws NullPointerException here.
        scoreOrderDaoConfig = daoConfigMap.get(ScoreOrderDao.class).clone();
        scoreOrderDaoConfig.initIdentityScope(type);

        messageDaoConfig = daoConfigMap.get(MessageDao.class).clone();
        messageDaoConfig.initIdentityScope(type);

        noticeDaoConfig = daoConfigMap.get(NoticeDao.class).clone();
        noticeDaoConfig.initIdentityScope(type);

        windowDaoConfig = daoConfigMap.get(WindowDao.class).clone();
        windowDaoConfig.initIdentityScope(type);

        baseDataEntityDaoConfig = daoConfigMap.get(BaseDataEntityDao.class).clone();
        baseDataEntityDaoConfig.initIdentityScope(type);

        // The DAOs are built only after every config has its identity scope set.
        scoreOrderDao = new ScoreOrderDao(scoreOrderDaoConfig, this);
        messageDao = new MessageDao(messageDaoConfig, this);
        noticeDao = new NoticeDao(noticeDaoConfig, this);
        windowDao = new WindowDao(windowDaoConfig, this);
        baseDataEntityDao = new BaseDataEntityDao(baseDataEntityDaoConfig, this);

        // AbstractDaoSession's generic insert, update and load look up the DAO by the entity's
        // class, so each entity class must be registered with its matching DAO.
        registerDao(ScoreOrderEntity.class, scoreOrderDao);
        registerDao(MessageEntity.class, messageDao);
        registerDao(NoticeEntity.class, noticeDao);
        registerDao(WindowEntity.class, windowDao);
        registerDao(BaseDataEntity.class, baseDataEntityDao);
    }

    /**
     * Drops only the cached entity objects, so later queries read rows fresh from the database;
     * the stored data is untouched.
     */
    public void clear() {
        scoreOrderDaoConfig.clearIdentityScope();
        messageDaoConfig.clearIdentityScope();
        noticeDaoConfig.clearIdentityScope();
        windowDaoConfig.clearIdentityScope();
        baseDataEntityDaoConfig.clearIdentityScope();
    }

    public ScoreOrderDao getScoreOrderDao() {
        return scoreOrderDao;
    }

    public MessageDao getMessageDao() {
        return messageDao;
    }

    public NoticeDao getNoticeDao() {
        return noticeDao;
    }

    public WindowDao getWindowDao() {
        return windowDao;
    }

    public BaseDataEntityDao getBaseDataEntityDao() {
        return baseDataEntityDao;
    }
}
