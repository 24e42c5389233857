/*
 * User profile with contact details, skills and images. balance is nullable and defaults to 0,
 * while score is non-null and also defaults to 0.
 */
package com.jalsalor.gzh.api.response

data class User(
    var userToken: String? = "",
    var showName: String? = "",
    var phoneNum: String? = "",
    var headImgUrl: String? = "",
    var personalDesc: String? = "",
    var skillNameList: List<String>? = emptyList(),
    var video_desc: String? = "",
    var descImgs: List<String>? = emptyList(),
    var licenceImg: List<String>? = emptyList(),
    var balance: Int? = 0,
    var score: Int = 0
)
