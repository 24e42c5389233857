package com.jalsalor.gzh.api.response

data class SkillSaveResponse(
    var skillGroupId: List<String>? = emptyList(),
    var skillIds: List<String>? = emptyList(),
    var skillNameList: List<String>? = emptyList()
)
