/*
 * Wraps a list of MoneyRecord, empty by default.
 */
package com.jalsalor.gzh.api.response

data class MoneyRecordResponse(var records: List<MoneyRecord>? = emptyList())
