/*
 * Local-time date helpers built on the default Calendar.
 */
package com.jalsalor.gzh.utils

import com.jalsalor.gzh.core.LogUtil

import java.util.Calendar
import java.util.Date

object DateUtil {

    /**
     * Returns the epoch milliseconds of today's 00:00:00.000 in the default time zone.
     */
    fun getTodayMill(): Long {
        val cld = Calendar.getInstance()    //定义一个Calendar对象
        cld.time = Date()   //设置为当前时间
        //对日历对象进行设置
        cld[Calendar.HOUR_OF_DAY] = 0   //把小时值设置成0：00
        cld[Calendar.MINUTE] = 0
        cld[Calendar.SECOND] = 0
        cld[Calendar.MILLISECOND] = 0

        val date = cld.time //这个日历值已经设置成了0点0分0秒的日期

        return date.time //去掉了时分秒的日历值，就得到了当天0点0分0秒的毫秒值
    }

    /**
     * 获取今天是星期几
     */
    fun getWeekForToday(): Int {
        val cal = Calendar.getInstance()
        cal.time = Date(System.currentTimeMillis())
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting 1 gives Monday=1; Sunday
        // becomes 0 and is mapped to 7, and Wednesday (4) gives 3.
        var dayOfWeek = cal.get(Calendar.DAY_OF_WEEK) - 1
        LogUtil.e("test", "今天星期->：$dayOfWeek")
        if (dayOfWeek == 0) {
            dayOfWeek = 7
        }
        return dayOfWeek
    }
}
