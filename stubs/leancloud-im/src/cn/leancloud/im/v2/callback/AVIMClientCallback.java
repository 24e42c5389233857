// Stand-in for LeanCloud IM's client callback (realtime-core needs LeanCloud's real-time server).
package cn.leancloud.im.v2.callback;

import cn.leancloud.im.v2.AVIMClient;
import cn.leancloud.im.v2.AVIMException;

public abstract class AVIMClientCallback {
    public abstract void done(AVIMClient client, AVIMException e);
}
