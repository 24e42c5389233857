package com.jalsalor.gzh.api.response

/**
 * getgId is the skill's group id (read as a property by WorkSkillListViewModel)
 */
data class Skill(
    var id: String? = "",
    var cName: String? = "",
    var imgUrl: String? = "",
    var getgId: Int = 0,
    var gPointer: GPointer? = null
) {
    data class GPointer(var gName: String? = "")
}
