// Stand-in for the chat kit's conversation list (the chat kit is not served): a plain list, built in code, of
// the open client's conversations from the IM stand-in; a tap opens the conversation screen. It refreshes on
// resume and on LCIMIMTypeMessageEvent.
package cn.leancloud.chatkit.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import cn.leancloud.chatkit.LCChatKit;
import cn.leancloud.chatkit.event.LCIMIMTypeMessageEvent;
import cn.leancloud.chatkit.utils.LCIMConstants;
import cn.leancloud.im.v2.AVIMClient;
import cn.leancloud.im.v2.AVIMConversation;
import de.greenrobot.event.EventBus;

public class LCIMConversationListFragment extends Fragment {
    private LinearLayout list;

    public static LCIMConversationListFragment newInstance() { return new LCIMConversationListFragment(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ScrollView scroll = new ScrollView(inflater.getContext());
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        return scroll;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        refresh();
    }

    public void onEvent(LCIMIMTypeMessageEvent event) {
        if (list != null) list.post(this::refresh);
    }

    private void refresh() {
        if (list == null || getContext() == null) return;
        list.removeAllViews();
        AVIMClient client = LCChatKit.getInstance().getClient();
        List<AVIMConversation> conversations = client == null ? null : client.getConversations();
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        if (conversations == null || conversations.isEmpty()) {
            TextView empty = new TextView(getContext());
            empty.setPadding(pad, pad, pad, pad);
            empty.setText("暂无会话");
            list.addView(empty);
            return;
        }
        // Each row shows only the conversation name and member count, unlike the chat kit's list,
        // whose rows also show avatars, the last message and unread counts.
        for (final AVIMConversation c : conversations) {
            final String title = c.getName() != null ? c.getName() : c.getConversationId();
            TextView row = new TextView(getContext());
            row.setPadding(pad, pad, pad, pad);
            row.setText(title + " (" + c.getMembers().size() + ")");
            row.setOnClickListener(v -> startActivity(new Intent(getContext(), LCIMConversationActivity.class)
                    .putExtra(LCIMConstants.CONVERSATION_ID, c.getConversationId())
                    .putExtra(LCIMConstants.CONVERSATION_TITLE, title)));
            list.addView(row);
        }
    }
}
