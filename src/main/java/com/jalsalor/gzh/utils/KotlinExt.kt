/*
 * Top-level helpers used across the app. They cover string resource lookup through the application
 * instance, phone and decimal format checks, wiping stored session data on logout, and defaulting
 * of null values. The format checks and null helpers only compute a result. logoutClearPreference
 * changes Preference entries and the chat token.
 */
package com.jalsalor.gzh.utils

import cn.leancloud.chatkit.utils.Config

import com.jalsalor.gzh.app.GApp
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.GUser

import java.util.regex.Pattern

fun  getString(strId:Int):String = GApp.instance.getString(strId)

fun  getString(strId:Int,vararg formatArgs:Any):String = GApp.instance.getString(strId, *formatArgs)

/**
 * 验证手机号码是否正确
 *
 * @param phone
 * @return
 */
fun isPhone(phone: String): Boolean {
    // Only 11-character input reaches the regex, which also requires exactly a 3-digit prefix
    // followed by 8 digits.
    if (phone.length != 11) {
        return false
    } else {
        val p = Pattern
                .compile("^((13[0-9])|(14[579])|(15([0-3]|[5-9]))|(166)|(17[0135678])"
                        + "|(18[0-9])|(19[89]))\\d{8}$")
        val m = p.matcher(phone)
        return m.matches()
    }
}

/**
 * Both functions would compile to a static isPhone(String), so the JVM name is changed to avoid
 * the clash.
 */
@JvmName("isPhoneExt")
fun String.isPhone(): Boolean = isPhone(this)

fun isNumber(price:String):Boolean{
    // Empty input returns false. The pattern accepts digits with an optional fractional part, so
    // "12.50" matches while ".5" and "12." do not.
    if (price?.length == 0){
        return false;
    }else{
        var mp:Pattern = Pattern.compile("^\\d+(\\.\\d+)?$")
       return  mp.matcher(price).matches()
    }
}

fun logoutClearPreference() {
    //清空app偏好数据
    if (!Preference.getString(KVConstants.LOGINTYPE).isNullOrEmpty() && (Preference.getString(KVConstants.LOGINTYPE) == KVConstants.LOGINTYPE_WX)) {
        Preference.clear(KVConstants.LOGINTYPE)
        Preference.clear(KVConstants.EXTENDS_KEY)
    }else {
        Preference.clear(KVConstants.LOGINTYPE)
        Preference.clear(KVConstants.EXTENDS_KEY)
                GUser.logOut()
    }
    // These keys and the chat token are cleared in both branches.
    Preference.clear(KVConstants.CITY)
    Preference.clear(KVConstants.COUNTY)
    Preference.clear(KVConstants.BALANCE_KEY)
    Preference.clear(KVConstants.SHOWNAME_KEY)
    Preference.clear(KVConstants.SHOWHEADIMAGE_KEY)
    Config.user_token = ""
}

/**
 * Returns the receiver when it is non-null, otherwise value.
 */
inline fun <T : Any> T?.nullOr(value: T): T {
    return this ?: value
}

@JvmName("nullOrValue")
fun <T : Any> nullOr(value: T?, default: T): T = value ?: default
