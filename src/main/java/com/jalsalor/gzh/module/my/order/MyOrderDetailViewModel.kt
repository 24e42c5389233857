/*
 * Turns one Demand into display state for an order detail screen. bindData copies the demand's
 * text, status, publisher, time, skill, address and first image into observable fields and
 * LiveData that a bound layout can read. The current user's profile is parsed from stored
 * preferences when the view model is created, so it is ready before any bind. getPhoneStr supplies
 * a masked phone number as the publisher name when the demand has no display name.
 */
package com.jalsalor.gzh.module.my.order

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.jalsalor.gzh.api.response.Demand
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.model.UserExtend

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MyOrderDetailViewModel : BaseViewModel() {
    var demand : Demand? = null
    val titleField = ObservableField<String>()//标题
    val descField = ObservableField<String>()//描述
    val cityField = ObservableField<String>()//地址
    val publisherName = ObservableField<String>()//发布人名称
    val publisherHeadImage = ObservableField<String>()//发布人头像
    val createTime = ObservableField<String>()//创建时间
    val skillTypeNeed = ObservableField<String>()//技能类型
    val priceStringField = ObservableField<String>()//价格
    val btnStringField = ObservableField<String>()//底部按钮String
    val imgUrl = MutableLiveData<String>()//展示的图片url
    val showImg = ObservableBoolean()//展示图片
    val showProgress = ObservableBoolean()//展示进度
    val showBottomBtn = ObservableBoolean()//展示底部按钮
    val showYanshouSuccess = ObservableBoolean(false)//展示完成标签
    var installationId :String = ""
    var publisherNumber = ObservableField<String>()//发布人手机号
    var user :UserExtend

    /**
     * The cast is to a non-null type, so construction throws if the stored value parses to null.
     */
    init{
        user = UserExtend.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY)) as UserExtend
    }

    fun bindData(demand: Demand) {
        this.demand = demand
        titleField.set(demand.title?.trim())
        descField.set(demand.desc?.trim())
        publisherHeadImage.set(demand.headImgUrl)

        // Status 1 shows the bottom button with the applied label. Status 3 shows the completion
        // tag and hides the button. Status 2 only changes the label, so showBottomBtn keeps its
        // earlier value. Any other status changes neither the label nor these flags.
        when(demand.status){
            1 ->{
                btnStringField.set("已申请")
                showBottomBtn.set(true)
            }
            2 ->{
                btnStringField.set("已接单")
            }
            3 ->{
                showYanshouSuccess.set(true)
                showBottomBtn.set(false)
                btnStringField.set("已接单")
            }
        }
        //没有显示名时,展示中间打码的手机号
        if( demand.showName.isNullOrEmpty() ) {
            publisherName.set( demand.phone?.let { getPhoneStr(it) } )
        }else{
            publisherName.set(demand.showName)
        }
        publisherNumber.set(demand.phone)

        //时间戳转成时间
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        // createdAt is read as epoch milliseconds and formatted in the device's time zone. toLong
        // throws NumberFormatException if the text is not a number.
        if(!demand.createdAt.isNullOrEmpty()) {
            val date = Date()
            date.time = demand.createdAt!!.toLong()
            val format = sdf.format(date)
            createTime.set(format)
        }
        if( !demand.skillNameList.isNullOrEmpty() ){
            // Only the first skill name is shown.
            skillTypeNeed.set(demand.skillNameList!![0])
        }
        // The three parts are joined with no separator.
        cityField.set(demand.city + demand.county + demand.address)
        // The flag is reset before the check, so a rebind without images hides a previously shown
        // picture.
        showImg.set(false)
        if (demand.fileUrls != null && demand.fileUrls!!.size > 0) {
            imgUrl.value = demand.fileUrls!![0]
            showImg.set(true)
        }
    }

    /**
     * 手机号隐私化,
     * @param phoneNum 手机号
     * @return string
     */
    fun getPhoneStr(phoneNum: String): String{
        var phoneStr = phoneNum
        // Only an 11-character input is masked, keeping the first three characters and those from
        // index 7 on. For example, "12345678901" becomes "123****8901". Any other length is
        // returned unchanged.
        if(phoneNum.isNotEmpty() && phoneNum.length == 11){
           var first3 = phoneNum.substring(0,3)
            var last4 = phoneNum.substring(7, phoneNum.length)
            phoneStr = first3 + "****" + last4
        }
        return phoneStr
    }
}
