/*
 * Wraps the local DAO session for People records, covering load all, insert, delete all and a
 * keyword search. Each call does nothing, or returns null, when DBManager.daoSession is null.
 */
package com.jalsalor.gzh.utils

import com.jalsalor.gzh.db.DBManager
import com.jalsalor.gzh.db.entity.People
import com.jalsalor.gzh.db.entity.PeopleDao

/**
 * 联系人本地数据库
 */
object PeopleManagerUtil {

    /**
     * query 查询全部联系人
     */
    fun queryAll(): List<People>? {
        return DBManager.daoSession?.loadAll<People, Long>(People::class.java)
    }

    /**
     * insert 插入联系人项
     */
    fun insertData(people: People) {
        DBManager.daoSession?.insert(people)
    }

    fun deleteAll() {
        DBManager.daoSession?.deleteAll(People::class.java)
    }

    /**
     * query 查询联系人列表
     */
    fun queryAll(s: String): List<People>? {
        var list: List<People>? = null
        val queryBuilder = DBManager.daoSession?.queryBuilder(People::class.java)
        // Matches records whose RealName, Nickname or PhoneNum contains s. For example, s = "li"
        // matches a nickname "Lily" if the database's LIKE is case-insensitive.
        val builder = queryBuilder?.whereOr(PeopleDao.Properties.RealName.like("%$s%"), PeopleDao.Properties.Nickname.like("%$s%"),
                PeopleDao.Properties.PhoneNum.like("%$s%"))
        // An empty result leaves list null rather than an empty list, so callers must handle null.
        if (builder != null && builder.list() != null && builder.list().size > 0) {
            list = builder.list()
        }
        return list
    }

}
