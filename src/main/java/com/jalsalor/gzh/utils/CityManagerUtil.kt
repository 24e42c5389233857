/*
 * greenDAO helpers for the City table that go through DBManager.daoSession; every call returns
 * null or does nothing when there is no session.
 */
package com.jalsalor.gzh.utils

import com.jalsalor.gzh.db.DBManager
import com.jalsalor.gzh.db.entity.City
import com.jalsalor.gzh.db.entity.CityDao
import com.jalsalor.gzh.db.entity.DaoSession

import org.greenrobot.greendao.query.QueryBuilder

object CityManagerUtil {
    fun queryAll(): List<City>? {
        val daoSession: DaoSession? = DBManager.daoSession
        return daoSession?.loadAll<City, Long>(City::class.java)
    }

    fun insertData(city: City) {
        val daoSession: DaoSession? = DBManager.daoSession
        daoSession?.insert(city)
    }

    fun deleteAll() {
        val daoSession: DaoSession? = DBManager.daoSession
        daoSession?.deleteAll(City::class.java)
    }

    /**
     * Matches names that contain s anywhere, e.g. s = "an" matches "Xian". It returns null rather
     * than an empty list when nothing matches, and each list() call runs the query again.
     */
    fun queryAll(s: String): List<City>? {
        val queryBuilder: QueryBuilder<City>? = DBManager.daoSession?.queryBuilder(City::class.java)
        val queryBuilder1 = queryBuilder?.where(CityDao.Properties.Name.like("%$s%"))
        var list: List<City>? = null
        if (queryBuilder1 != null && queryBuilder1.list() != null && queryBuilder1.list().size > 0) {
            list = queryBuilder1.list()
        }
        return list
    }
}
