/*
 * Demand with one applicant, applicant info and the applicant list.
 */
package com.jalsalor.gzh.api.response

data class ApplyersResponse(
    var demand: Demand? = null,
    var applyer: Applyer? = null,
    var applyerInfo: Applyer? = null,
    var applyList: List<Applyer>? = emptyList()
)
