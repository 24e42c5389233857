/*
 * Backs a profile screen with observable text fields for name, phone, balance, score and head
 * image. init fills these fields from locally stored preferences, and also from the current
 * account unless the login type is WX. updateUserExtend later refreshes the same fields from a
 * network call and writes several values back to preferences. It uses userExtend with !!, so init
 * must run first. The remaining methods open other screens using the clicked view's context.
 */
package com.jalsalor.gzh.module.main

import android.view.View
import androidx.databinding.ObservableField
import cn.leancloud.AVObject
import com.blankj.utilcode.util.Utils
import com.jalsalor.gzh.api.bizmodel.UserModel
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.GUser
import com.jalsalor.gzh.model.UserExtend
import com.jalsalor.gzh.module.account.PersonalActivity
import com.jalsalor.gzh.module.account.UserProtocolActivity
import com.jalsalor.gzh.module.my.AllPostActivity
import com.jalsalor.gzh.module.my.MyOrderActivity
import com.jalsalor.gzh.module.my.coupon.MyCouponActivity
import com.jalsalor.gzh.module.profile.IDCardActivity
import com.jalsalor.gzh.module.profile.VideoIntroductionActivity
import com.jalsalor.gzh.utils.NetWorkUtils

class ProfileViewModel : BaseViewModel() {

    /**
     * 用户信息
     */
    var userExtend: UserExtend? = null
    val realNameField = ObservableField<String>()
    val phoneField = ObservableField<String>()
    val balanceField = ObservableField<String>()
    val scoreField = ObservableField<String>()
    val headImage = ObservableField<String>()

    fun init() {
        // Parses the cached preference string and casts it to UserExtend; the cast throws if the
        // stored object is of another type.
        userExtend = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
        // For WX logins, name, phone and head image all come from the extension object; otherwise,
        // name and phone come from the current GUser.
        if (!Preference.getString(KVConstants.LOGINTYPE).isNullOrEmpty() && Preference.getString(KVConstants.LOGINTYPE) == KVConstants.LOGINTYPE_WX) {
            realNameField.set(userExtend?.nickname)
            phoneField.set(userExtend?.phoneNum)
            headImage.set(userExtend!!.headimgurl)
        } else {
            val guser = GUser.getCurrentUser(GUser::class.java)
            guser?.apply {
                // An empty or null realName falls back to the mobile number, so a user without a
                // real name sees their phone number.
                realNameField.set(if (realName.isNullOrEmpty()) mobilePhoneNumber else realName)
                phoneField.set(mobilePhoneNumber)
            }
            // This branch reads headImg, while the WX branch reads headimgurl.
            headImage.set(userExtend!!.headImg)
        }
        // balance is stored in cents
        balanceField.set(String.format("%.2f元", userExtend!!.balance.toFloat() / 100.0))
        scoreField.set(String.format("%d", userExtend!!.score))
    }

    fun toIDCard(view: View) {
        IDCardActivity.startAction(view.context)
    }

    fun goToVideoIntroduction(view: View) {
        VideoIntroductionActivity.startAction(view.context)
    }

    fun toMyDemand(view: View) {
        AllPostActivity.startAction(view.context, 0)
    }

    fun toMyOrder(view: View) {
        MyOrderActivity.startAction(view.context)
    }

    fun toMyCoupon(view: View) {
        MyCouponActivity.startAction(view.context)
    }

    fun toPersonal(view: View) {
        PersonalActivity.startAction(view.context)
    }

    fun toUserProtocol(view: View) {
        UserProtocolActivity.startAction(view.context, 0)
    }

    fun toUserPrivateProtocol(view: View) {
        // Opens the same screen as toUserProtocol, but passes 1 instead of 0.
        UserProtocolActivity.startAction(view.context, 1)
    }

    fun updateUserExtend() {
        // Without a network, this returns silently and the fields keep the values set by init.
        if (!NetWorkUtils.isNetworkAvailable(Utils.getContext())) {
            return
        }
        val userModel: UserModel = UserModel()
        val parameterMap: MutableMap<String, Any> = hashMapOf()
        // The token is the objectId of the extension object loaded in init.
        parameterMap["user_token"] = userExtend!!.objectId
        val disposable = userModel.userExtend(parameterMap).subscribe(
            { result ->
                run {
                    // The balance is in cents and divided by 100, so 12345 becomes "123.45元".
                    balanceField.set(String.format("%.2f元", result.data.balance!!.toFloat() / 100.0))
                    Preference.saveInt(KVConstants.BALANCE_KEY, result.data.balance!!)
                    // A null showName is stored as an empty string.
                    Preference.saveString(KVConstants.SHOWNAME_KEY, result.data.showName.orEmpty())
                    Preference.saveString(KVConstants.SHOWHEADIMAGE_KEY, result.data.headImgUrl!!)
                    scoreField.set(String.format("%d", result.data.score))
                    headImage.set(result.data.headImgUrl)
                    // Shows the phone number when showName is null or empty, mirroring the
                    // fallback in init.
                    if (result.data.showName.isNullOrEmpty()) {
                        realNameField.set(result.data.phoneNum)
                    } else {
                        realNameField.set(result.data.showName)
                    }
                }
            },
            {},
            {}
        )
        addDisposable(disposable)
    }

}
