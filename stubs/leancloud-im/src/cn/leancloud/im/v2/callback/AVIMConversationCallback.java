// Stand-in for LeanCloud IM's conversation callback (realtime-core needs LeanCloud's real-time server).
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.AVIMException;

public abstract class AVIMConversationCallback {
    public abstract void done(AVIMException e);
}
