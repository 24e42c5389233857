/*
 * Applicant record with contact details, skill names and a finish flag.
 */
package com.jalsalor.gzh.api.response

data class Applyer(
    var objectId: String? = "",
    var applyId: String? = "",
    var showName: String? = "",
    var phoneNum: String? = "",
    var skillNames: List<String>? = emptyList(),
    var finish: Boolean? = false
)
