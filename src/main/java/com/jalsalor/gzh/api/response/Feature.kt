/*
 * One forecast day: date, temperature, weather and direct field.
 */
package com.jalsalor.gzh.api.response

data class Feature(
    var date: String? = "",
    var temperature: String? = "",
    var weather: String? = "",
    var direct: String? = ""
)
