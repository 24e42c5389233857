// Stand-in for the chat kit's conversation screen (the chat kit and LeanCloud's IM server are not to be had
// here): a plain screen, built in code, that shows the person (PEER_ID) or conversation (CONVERSATION_ID) it
// was opened for and its title; with an open client it gets that conversation from the IM stand-in.
package cn.leancloud.chatkit.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;

import cn.leancloud.chatkit.LCChatKit;
import cn.leancloud.chatkit.LCChatProfileProvider;
import cn.leancloud.chatkit.utils.LCIMConstants;
import cn.leancloud.im.v2.AVIMClient;
import cn.leancloud.im.v2.AVIMConversation;
import cn.leancloud.im.v2.AVIMException;
import cn.leancloud.im.v2.callback.AVIMConversationCreatedCallback;

/**
 * This stub shows only the person or conversation it was opened for, with no message list or input
 * bar, unlike the chat kit's screen, which hosts a full chat with message history and sending.
 */
public class LCIMConversationActivity extends Activity {
    private TextView info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String peer = getIntent().getStringExtra(LCIMConstants.PEER_ID);
        String conversationId = getIntent().getStringExtra(LCIMConstants.CONVERSATION_ID);
        String title = getIntent().getStringExtra(LCIMConstants.CONVERSATION_TITLE);
        String name = getIntent().getStringExtra(LCIMConstants.CONVERSATION_NAME);
        LCChatProfileProvider profiles = LCChatKit.getInstance().getProfileProvider();
        String peerName = peer == null || profiles == null ? null : profiles.getName(peer);
        if (title == null) title = name != null ? name : peerName != null ? peerName : peer != null ? peer : conversationId;
        setTitle(title);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(this);
        titleView.setTextSize(20);
        titleView.setText(title);
        info = new TextView(this);
        info.setText(peer != null ? "聊天对象: " + (peerName != null ? peerName + " (" + peer + ")" : peer) : "会话: " + conversationId);
        root.addView(titleView);
        root.addView(info);
        setContentView(root);

        AVIMClient client = LCChatKit.getInstance().getClient();
        if (client == null) {
            info.append("\n聊天未连接");
        } else if (peer != null) {
            client.createConversation(Collections.singletonList(peer), name != null ? name : title, null, true, new AVIMConversationCreatedCallback() {
                @Override
                public void done(AVIMConversation conversation, AVIMException e) {
                    info.append(e != null ? "\n" + e.getMessage() : "\n会话: " + conversation.getConversationId());
                }
            });
        } else if (conversationId != null) {
            info.append("\n成员: " + client.getConversation(conversationId).getMembers().size());
        }
    }
}
