/*
 * Weather result holding realtime conditions and a list of forecast days, all values kept as
 * strings.
 */
package com.jalsalor.gzh.api.response

data class WeatherResult(var result: Result? = null) {
    data class Result(var realtime: Realtime? = null, var future: List<Feature>? = emptyList())

    data class Realtime(
        var temperature: String? = "",
        var info: String? = "",
        var aqi: String? = "",
        var direct: String? = "",
        var power: String? = "",
        var humidity: String? = ""
    )
}
