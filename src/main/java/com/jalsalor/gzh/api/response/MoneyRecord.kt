/*
 * Money record entry; amount and type are both kept as strings.
 */
package com.jalsalor.gzh.api.response

data class MoneyRecord(
    var desc: String? = "",
    var orderId: String? = "",
    var createdAt: String? = "",
    var type: String? = "",
    var amount: String? = ""
)
