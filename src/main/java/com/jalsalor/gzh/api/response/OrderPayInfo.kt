/*
 * Payment details for an order: applicant, amount, integer pay methods, coupon and status. The
 * nested ApplyUser holds the applicant's skills, real name and phone.
 */
package com.jalsalor.gzh.api.response

data class OrderPayInfo(
    var applyUser: ApplyUser? = null,
    var amount: String? = "",
    var payMethods: List<Int>? = emptyList(),
    var coupon: OrderPayInfoCoupon? = null,
    var status: Int? = 0
) {
    data class ApplyUser(var skillList: List<String>? = emptyList(), var realName: String? = "", var phoneNum: String? = "")
}
