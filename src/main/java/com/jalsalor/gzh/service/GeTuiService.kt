package com.jalsalor.gzh.service

import com.igexin.sdk.PushService

/**
 * 个推服务
 */
class GeTuiService : PushService()
