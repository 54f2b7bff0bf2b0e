/*
 * Holds one session's DAOs for the four entities. The constructor copies the master's per-DAO
 * configs and gives each copy an identity scope of the requested type. It then builds the DAOs on
 * those copies and registers each DAO under its entity class. The configs stay as fields so
 * clearDaoCaches can empty the scopes later, and the getters return the same DAO instances for the
 * session's whole life.
 */
package com.miralor.aimi.data.db;

import com.miralor.aimi.data.bean.AdEventBean;
import com.miralor.aimi.data.bean.LockLog;
import com.miralor.aimi.data.model.CommunityDisplay;
import com.miralor.aimi.data.model.LockModel;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig adEventBeanDaoConfig;
    private final DaoConfig lockLogDaoConfig;
    private final DaoConfig communityDisplayDaoConfig;
    private final DaoConfig lockModelDaoConfig;

    private final AdEventBeanDao adEventBeanDao;
    private final LockLogDao lockLogDao;
    private final CommunityDisplayDao communityDisplayDao;
    private final LockModelDao lockModelDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's identity scope apart from the master's config and from
        // other sessions; get returns null, so this line throws, if the master never registered
        // the DAO class.
        adEventBeanDaoConfig = daoConfigMap.get(AdEventBeanDao.class).clone();
        adEventBeanDaoConfig.initIdentityScope(type);

        lockLogDaoConfig = daoConfigMap.get(LockLogDao.class).clone();
        lockLogDaoConfig.initIdentityScope(type);

        communityDisplayDaoConfig = daoConfigMap.get(CommunityDisplayDao.class).clone();
        communityDisplayDaoConfig.initIdentityScope(type);

        lockModelDaoConfig = daoConfigMap.get(LockModelDao.class).clone();
        lockModelDaoConfig.initIdentityScope(type);

        // Built only after every config has its scope, since each DAO takes its config when
        // constructed.
        adEventBeanDao = new AdEventBeanDao(adEventBeanDaoConfig, this);
        lockLogDao = new LockLogDao(lockLogDaoConfig, this);
        communityDisplayDao = new CommunityDisplayDao(communityDisplayDaoConfig, this);
        lockModelDao = new LockModelDao(lockModelDaoConfig, this);

        // Maps each entity class to its DAO so the session's generic calls that take an entity
        // reach the right DAO.
        registerDao(AdEventBean.class, adEventBeanDao);
        registerDao(LockLog.class, lockLogDao);
        registerDao(CommunityDisplay.class, communityDisplayDao);
        registerDao(LockModel.class, lockModelDao);
    }
    
    /**
     * Empties the four identity scopes so later loads read from the database instead of returning
     * cached objects; objects already handed out are left as they are.
     */
    public void clearDaoCaches() {
        adEventBeanDaoConfig.clearIdentityScope();
        lockLogDaoConfig.clearIdentityScope();
        communityDisplayDaoConfig.clearIdentityScope();
        lockModelDaoConfig.clearIdentityScope();
    }

    public AdEventBeanDao getAdEventBeanDao() {
        return adEventBeanDao;
    }

    public LockLogDao getLockLogDao() {
        return lockLogDao;
    }

    public CommunityDisplayDao getCommunityDisplayDao() {
        return communityDisplayDao;
    }

    public LockModelDao getLockModelDao() {
        return lockModelDao;
    }

}
