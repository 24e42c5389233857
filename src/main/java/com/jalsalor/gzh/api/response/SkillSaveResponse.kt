/*
 * Result of saving skills: group ids, skill ids and names, read-only.
 */
package com.jalsalor.gzh.api.response

data class SkillSaveResponse(
    val skillGroupId: List<String>? = emptyList(),
    val skillIds: List<String>? = emptyList(),
    val skillNameList: List<String>? = emptyList()
)
