/*
 * Holds one DAO per table for a single session, all sharing one database handle. The constructor
 * clones each DaoConfig from the map DaoMaster built and gives the clone an identity scope of the
 * requested type. It then builds the DAO on that clone and registers it under its entity class, so
 * session-wide calls on an entity reach the right DAO. Because the configs are cloned, each
 * session has its own entity cache, and clear empties those caches without touching the database.
 */
package oms.mmc.fortunetelling.pray.qifutai.dao;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    /**
     * Cloned per session, each holds this session's identity scope for one table.
     */
    private final DaoConfig godDaoConfig;
    private final DaoConfig userGodDaoConfig;
    private final DaoConfig gongPingDaoConfig;
    private final DaoConfig userGongPingDaoConfig;
    private final DaoConfig wishDaoConfig;
    private final DaoConfig completeWishDaoConfig;
    private final DaoConfig gongFengDaoConfig;

    private final GodDao godDao;
    private final UserGodDao userGodDao;
    private final GongPingDao gongPingDao;
    private final UserGongPingDao userGongPingDao;
    private final WishDao wishDao;
    private final CompleteWishDao completeWishDao;
    private final GongFengDao gongFengDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // get returns null for a DAO class that DaoMaster did not register, and clone then throws,
        // so every DAO used here must be registered there.
        godDaoConfig = daoConfigMap.get(GodDao.class).clone();
        godDaoConfig.initIdentityScope(type);

        userGodDaoConfig = daoConfigMap.get(UserGodDao.class).clone();
        userGodDaoConfig.initIdentityScope(type);

        gongPingDaoConfig = daoConfigMap.get(GongPingDao.class).clone();
        gongPingDaoConfig.initIdentityScope(type);

        userGongPingDaoConfig = daoConfigMap.get(UserGongPingDao.class).clone();
        userGongPingDaoConfig.initIdentityScope(type);

        wishDaoConfig = daoConfigMap.get(WishDao.class).clone();
        wishDaoConfig.initIdentityScope(type);

        completeWishDaoConfig = daoConfigMap.get(CompleteWishDao.class).clone();
        completeWishDaoConfig.initIdentityScope(type);

        gongFengDaoConfig = daoConfigMap.get(GongFengDao.class).clone();
        gongFengDaoConfig.initIdentityScope(type);

        // DAOs are built only after every config has its identity scope, since each DAO takes its
        // config in its constructor.
        godDao = new GodDao(godDaoConfig, this);
        userGodDao = new UserGodDao(userGodDaoConfig, this);
        gongPingDao = new GongPingDao(gongPingDaoConfig, this);
        userGongPingDao = new UserGongPingDao(userGongPingDaoConfig, this);
        wishDao = new WishDao(wishDaoConfig, this);
        completeWishDao = new CompleteWishDao(completeWishDaoConfig, this);
        gongFengDao = new GongFengDao(gongFengDaoConfig, this);

        // Maps each entity class to its DAO for the inherited session-level insert, update, delete
        // and load methods.
        registerDao(God.class, godDao);
        registerDao(UserGod.class, userGodDao);
        registerDao(GongPing.class, gongPingDao);
        registerDao(UserGongPing.class, userGongPingDao);
        registerDao(Wish.class, wishDao);
        registerDao(CompleteWish.class, completeWishDao);
        registerDao(GongFeng.class, gongFengDao);
    }

    /**
     * Drops cached entities from every identity scope. Later loads read rows again as new objects,
     * and objects callers already hold are no longer tracked.
     */
    public void clear() {
        godDaoConfig.clearIdentityScope();
        userGodDaoConfig.clearIdentityScope();
        gongPingDaoConfig.clearIdentityScope();
        userGongPingDaoConfig.clearIdentityScope();
        wishDaoConfig.clearIdentityScope();
        completeWishDaoConfig.clearIdentityScope();
        gongFengDaoConfig.clearIdentityScope();
    }

    public GodDao getGodDao() {
        return godDao;
    }

    public UserGodDao getUserGodDao() {
        return userGodDao;
    }

    public GongPingDao getGongPingDao() {
        return gongPingDao;
    }

    public UserGongPingDao getUserGongPingDao() {
        return userGongPingDao;
    }

    public WishDao getWishDao() {
        return wishDao;
    }

    public CompleteWishDao getCompleteWishDao() {
        return completeWishDao;
    }

    public GongFengDao getGongFengDao() {
        return gongFengDao;
    }

}
