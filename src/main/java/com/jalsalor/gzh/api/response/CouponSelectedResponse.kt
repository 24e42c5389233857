/*
 * Payment amounts after a coupon, all kept as strings.
 */
package com.jalsalor.gzh.api.response

data class CouponSelectedResponse(
    var discount_amount: String? = "",
    var total_amount: String? = "",
    var pay_amount: String? = ""
)
