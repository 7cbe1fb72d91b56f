/*
 * Builds a session's RefundBeanDao from the master's registered configuration, giving the session
 * its own copy of that config with the requested identity scope.
 */
package com.priroza.tax.calculator.domain.db.dao;

import com.priroza.tax.calculator.domain.db.bean.RefundBean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/** The DAOs of one database session. */
public class DaoSession extends AbstractDaoSession {

    private final RefundBeanDao refundBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloning keeps this session's identity cache apart from other sessions; get returns null
        // if RefundBeanDao was never registered, and clone would then throw.
        DaoConfig refundBeanDaoConfig = daoConfigMap.get(RefundBeanDao.class).clone();
        refundBeanDaoConfig.initIdentityScope(type);
        refundBeanDao = new RefundBeanDao(refundBeanDaoConfig, this);
        // Registering by entity class lets the session's generic insert, load and delete find this
        // DAO for RefundBean.
        registerDao(RefundBean.class, refundBeanDao);
    }

    public RefundBeanDao getRefundBeanDao() {
        return refundBeanDao;
    }
}
