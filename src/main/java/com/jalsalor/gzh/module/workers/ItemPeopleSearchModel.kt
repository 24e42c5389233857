/*
 * Maps one People record onto observable fields for a search-result row: display name, joined
 * skill text with a visibility flag, description and avatar URL, each chosen by fallback in
 * bindData.
 */
package com.jalsalor.gzh.module.workers

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.db.entity.People

/**
 * @Description: 搜索结果
 */
class ItemPeopleSearchModel : BaseViewModel() {

    val itemName = ObservableField<String>()
    val itemSkills = ObservableField<String>()
    val itemDesc = ObservableField<String>()
    var skillVisibility = ObservableBoolean()
    val itemImage = ObservableField<String>()

    /**
     * 填充数据
     */
    fun bindData(people: People) {

        // The name falls back from real name to nickname to phone number, using the first one that
        // is non-empty.
        if (people.realName.isNullOrEmpty()) {
            if (people.nickname.isNullOrEmpty()) {
                itemName.set(people.phoneNum)
            } else {
                itemName.set(people.nickname)
            }
        } else {
            itemName.set(people.realName)
        }

        if (people.skillNameList != null && people.skillNameList!!.isNotEmpty()) {
            itemSkills.set(getSkillsStr(people.skillNameList!!))
            skillVisibility.set(true)
        } else {
            skillVisibility.set(false)
        }

        if (people.personal_desc.isNullOrEmpty()) {
            itemDesc.set("对方还没有描述自己")
        } else {
            itemDesc.set(people.personal_desc)
        }

        // When the login type matches LOGINTYPE_WX, the avatar comes from headimgurl; otherwise it
        // comes from headImg.
        if (people.loginType.toString() == KVConstants.LOGINTYPE_WX) {
            itemImage.set(people.headimgurl)
        } else {
            itemImage.set(people.headImg)
        }
    }

    /**
     * 获取技能
     */
    fun getSkillsStr(workTypes: List<String>): String {
        var sb = StringBuffer()
        for (data in workTypes) {
            sb.append(data)
            sb.append("、")
        }
        // Each skill is followed by 、 and the last separator is cut off, so [A, B] gives A、B. An
        // empty list would make the end index -1, so callers pass only lists with entries.
        sb.toString().apply {
            return substring(0, length - 1)
        }
    }
}
