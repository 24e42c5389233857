/*
 * App version check result: code, force flag, download URL and description.
 */
package com.jalsalor.gzh.api.response

data class Version(var versionCode: Int? = 0, var force: Int = 0, var fileUrl: String? = "", var desc: String? = "")
