/*
 * Opens the greenDAO database named by getDATABASE_NAME_SUFFIX through DaoMaster's DevOpenHelper
 * and keeps one shared DaoSession in the companion, which stays null until initGreenDao has run.
 */
package com.jalsalor.gzh.db

import android.content.Context

import com.jalsalor.gzh.db.entity.DaoMaster
import com.jalsalor.gzh.db.entity.DaoSession

class DBManager {

    companion object {


        //greenDao
        var daoSession: DaoSession? = null

        private val DATABASE_NAME_SUFFIX = "zb.db"

        fun getDATABASE_NAME_SUFFIX(): String {
            return DATABASE_NAME_SUFFIX
        }


        /**
         * 初始化GreenDao
         *
         * @param context
         */
        fun initGreenDao(context: Context) {
            val helper = DaoMaster.DevOpenHelper(context, getDATABASE_NAME_SUFFIX())
            val db = helper.writableDatabase
            val daoMaster = DaoMaster(db)
            // Each call replaces the shared session, so callers should read daoSession after
            // initialization, not cache an earlier one.
            daoSession = daoMaster.newSession()
        }
    }
}
