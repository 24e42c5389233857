/*
 * Gives one session its own copy of each DAO's config with an identity scope of the requested
 * type. It then builds CityDao and PeopleDao on those copies and registers them by entity class,
 * so the session's generic calls can find the DAO for a City or People. Each DAO's scope lasts as
 * long as this session.
 */
package com.jalsalor.gzh.db.entity;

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

    private final DaoConfig cityDaoConfig;
    private final DaoConfig peopleDaoConfig;

    private final CityDao cityDao;
    private final PeopleDao peopleDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone means initIdentityScope sets the scope on this session's copy only, leaving
        // the master's shared map untouched for later sessions.
        cityDaoConfig = daoConfigMap.get(CityDao.class).clone();
        cityDaoConfig.initIdentityScope(type);

        peopleDaoConfig = daoConfigMap.get(PeopleDao.class).clone();
        peopleDaoConfig.initIdentityScope(type);

        cityDao = new CityDao(cityDaoConfig, this);
        peopleDao = new PeopleDao(peopleDaoConfig, this);

        registerDao(City.class, cityDao);
        registerDao(People.class, peopleDao);
    }

    public CityDao getCityDao() {
        return cityDao;
    }

    public PeopleDao getPeopleDao() {
        return peopleDao;
    }

}
