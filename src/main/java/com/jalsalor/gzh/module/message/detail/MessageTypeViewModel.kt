/*
 * Adds no state or behaviour beyond BaseViewModel; MessageTypeActivity binds it to its layout.
 */
package com.jalsalor.gzh.module.message.detail

import com.jalsalor.gzh.base.BaseViewModel

class MessageTypeViewModel : BaseViewModel() {
}
