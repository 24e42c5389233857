/*
 * Holds the header fields of a public-welfare detail screen as observable values for data binding.
 * bindData copies one PublicWelfare into these fields. For the name it uses the publisher name, or
 * a masked phone number when that name is null or empty, and it derives the comment-section label
 * from the count. getCommentCountText rebuilds the same label from the current count on each call.
 */
package com.jalsalor.gzh.module.publicwelfare

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt

import com.jalsalor.gzh.api.response.PublicWelfare
import com.jalsalor.gzh.base.BaseViewModel

class PublicWelfareDetailHeaderViewModel: BaseViewModel() {
    val showEmpty = ObservableBoolean()
    val showProgress = ObservableBoolean()


    var title=ObservableField<String>()
    var time=ObservableField<String>()
    var location=ObservableField<String>()
    var name=ObservableField<String>()
    var desc=ObservableField<String>()
    var pwId=ObservableField<String>()
    var commentCount=ObservableInt()
    var commentCountStr=ObservableField<String>()
    /**
     * Last item passed to bindData.
     */
    var p:PublicWelfare?=null

    fun bindData(publicWelfare: PublicWelfare) {
        p=publicWelfare
        title.set(publicWelfare.title) //标题
        time.set(publicWelfare.time)// 时间
        location.set(publicWelfare.location) //地点
        desc.set(publicWelfare.desc)   //描述
        pwId.set(publicWelfare.id)
        if (!publicWelfare.publisherName.isNullOrEmpty()){
            name.set(publicWelfare.publisherName) //名字
        }else{ //号码
            name.set(getPhoneStr(publicWelfare.publisherPhoneNum!!))
        }

        // A null comment_count keeps the previous count, which is 0 before any bind.
        publicWelfare.comment_count?.let {
            commentCount.set(it.toInt())
        }

        // For example, a count of 5 gives the label 评论专区(5).
        commentCountStr.set("评论专区(${commentCount.get()})")

    }

    fun getPhoneStr(phoneNum: String) :String{
        var name=phoneNum
        // Only 11-character numbers are masked, keeping the first 3 and last 4 characters, so
        // 12345678901 becomes 123****8901. Any other length is returned unchanged.
        if (phoneNum.isNotEmpty()&&phoneNum.length==11){
            val sub = phoneNum.substring(0,3)
            val sub2 = phoneNum.substring(7,phoneNum.length)
            name=sub+"****"+sub2
        }

        return name
    }

    /**
     * JvmName gives this method the JVM name getCommentCountText, so it does not clash with
     * getCommentCountStr, the getter generated for the commentCountStr property.
     */
    @JvmName("getCommentCountText")
    fun getCommentCountStr(): String {
        return "评论专区(${commentCount.get()})"
    }

}
