/*
 * Callbacks a topic list row uses to report an action on the topic at a position.
 */
package com.jalsalor.gzh.module.chat

import com.jalsalor.gzh.api.response.Topic

interface ShareItemListener {
    fun commentData(data: Topic, pos: Int)
    fun suggestData(data: Topic, pos: Int)
    fun zanData(data: Topic, pos: Int)
    fun shareData(data: Topic, pos: Int)
}
