/*
 * Holds the current user's extension object, parsed from the stored preference string, and an
 * observable position starting at 0.
 */
package com.jalsalor.gzh.module.chat

import androidx.databinding.ObservableInt

import cn.leancloud.AVObject

import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference

class ChatViewModel : BaseViewModel() {
    var userExtend: AVObject? = AVObject.parseAVObject(Preference.getString(KVConstants.EXTENDS_KEY))
    var currentPos = ObservableInt(0)


}
