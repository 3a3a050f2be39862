/*
 * Builds and holds one DAO for each entity table over a single database, and gives the session its
 * own entity cache policy. The constructor clones each shared configuration, sets its identity
 * scope from the given type, and builds each DAO against that clone and this session. It then
 * registers each DAO under its entity class, so the base session's generic entity calls reach the
 * right DAO. clear() empties the cached objects of all five configurations and leaves the stored
 * rows untouched.
 */
package oms.mmc.fortunetelling.jibai.dao;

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
     * Per-session clones of the shared configurations. Each one carries the identity scope that
     * its DAO reads and that clear() empties.
     */
    private final DaoConfig jiBaiGongPingDaoConfig;
    private final DaoConfig jiBaiMissPersonDaoConfig;
    private final DaoConfig jiBaiQingSuDaoConfig;
    private final DaoConfig jiBaiTaoCanDaoConfig;
    private final DaoConfig jiBaiUserTaoCanDaoConfig;

    private final JiBaiGongPingDao jiBaiGongPingDao;
    private final JiBaiMissPersonDao jiBaiMissPersonDao;
    private final JiBaiQingSuDao jiBaiQingSuDao;
    private final JiBaiTaoCanDao jiBaiTaoCanDao;
    private final JiBaiUserTaoCanDao jiBaiUserTaoCanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the scope created next out of the shared map entry, so sessions built from
        // the same map never share cached objects. A map with no entry for this DAO class yields
        // null here, and the constructor then fails with a NullPointerException.
        jiBaiGongPingDaoConfig = daoConfigMap.get(JiBaiGongPingDao.class).clone();
        jiBaiGongPingDaoConfig.initIdentityScope(type);

        jiBaiMissPersonDaoConfig = daoConfigMap.get(JiBaiMissPersonDao.class).clone();
        jiBaiMissPersonDaoConfig.initIdentityScope(type);

        jiBaiQingSuDaoConfig = daoConfigMap.get(JiBaiQingSuDao.class).clone();
        jiBaiQingSuDaoConfig.initIdentityScope(type);

        jiBaiTaoCanDaoConfig = daoConfigMap.get(JiBaiTaoCanDao.class).clone();
        jiBaiTaoCanDaoConfig.initIdentityScope(type);

        jiBaiUserTaoCanDaoConfig = daoConfigMap.get(JiBaiUserTaoCanDao.class).clone();
        jiBaiUserTaoCanDaoConfig.initIdentityScope(type);

        // The scopes must already be set up at this point, because each DAO takes its identity
        // scope from the config when it is constructed.
        jiBaiGongPingDao = new JiBaiGongPingDao(jiBaiGongPingDaoConfig, this);
        jiBaiMissPersonDao = new JiBaiMissPersonDao(jiBaiMissPersonDaoConfig, this);
        jiBaiQingSuDao = new JiBaiQingSuDao(jiBaiQingSuDaoConfig, this);
        jiBaiTaoCanDao = new JiBaiTaoCanDao(jiBaiTaoCanDaoConfig, this);
        jiBaiUserTaoCanDao = new JiBaiUserTaoCanDao(jiBaiUserTaoCanDaoConfig, this);

        // The keys are entity classes, not DAO classes, so a session call given a JiBaiGongPing
        // object is routed to jiBaiGongPingDao.
        registerDao(JiBaiGongPing.class, jiBaiGongPingDao);
        registerDao(JiBaiMissPerson.class, jiBaiMissPersonDao);
        registerDao(JiBaiQingSu.class, jiBaiQingSuDao);
        registerDao(JiBaiTaoCan.class, jiBaiTaoCanDao);
        registerDao(JiBaiUserTaoCan.class, jiBaiUserTaoCanDao);
    }

    /**
     * Only cached objects are dropped. Objects already handed out keep their values, and later
     * loads build fresh instances from the rows.
     */
    public void clear() {
        jiBaiGongPingDaoConfig.clearIdentityScope();
        jiBaiMissPersonDaoConfig.clearIdentityScope();
        jiBaiQingSuDaoConfig.clearIdentityScope();
        jiBaiTaoCanDaoConfig.clearIdentityScope();
        jiBaiUserTaoCanDaoConfig.clearIdentityScope();
    }

    public JiBaiGongPingDao getZalroRenGongPingDao() {
        return jiBaiGongPingDao;
    }

    public JiBaiMissPersonDao getZalroRenMissPersonDao() {
        return jiBaiMissPersonDao;
    }

    public JiBaiQingSuDao getZalroRenQingSuDao() {
        return jiBaiQingSuDao;
    }

    public JiBaiTaoCanDao getZalroRenGarleTecDao() {
        return jiBaiTaoCanDao;
    }

    public JiBaiUserTaoCanDao getZalroRenUserGarleTecDao() {
        return jiBaiUserTaoCanDao;
    }

}
