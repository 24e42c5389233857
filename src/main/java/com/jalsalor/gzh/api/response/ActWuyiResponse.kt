/*
 * Single flag payload, false when absent from the response.
 */
package com.jalsalor.gzh.api.response

data class ActWuyiResponse(var loginAction: Boolean = false)
