/*
 * Lists community group chats from ChatGroupCityViewModel in a RecyclerView and opens a chatkit
 * conversation when one is tapped. The view model's refreshData LiveData passes each new list into
 * the adapter. Loads start with freshData, called once when the view is created and again on each
 * RefreshChatCityEvent from EventBus. EventBus registration lasts as long as the view, from
 * onViewCreated to onDestroyView.
 */
package com.jalsalor.gzh.module.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import cn.leancloud.chatkit.activity.LCIMConversationActivity
import cn.leancloud.chatkit.utils.Config
import cn.leancloud.chatkit.utils.LCIMConstants

import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.ChatCity
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentGroupchatCityBinding
import com.jalsalor.gzh.event.RefreshChatCityEvent
import com.jalsalor.gzh.module.chat.adapter.ChatGroupCityAdapter
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

import de.greenrobot.event.EventBus

/**
 * 聊天-社区群聊
 * */
class CityGroupChatFragment : BaseFragment() {

    private var binding: FragmentGroupchatCityBinding? = null
    private lateinit var viewModel: ChatGroupCityViewModel
    lateinit var adapter: ChatGroupCityAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_groupchat_city, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        viewModel = ViewModelProviders.of(this).get(ChatGroupCityViewModel::class.java)
        binding?.viewModel = viewModel
        // The adapter must exist before the observer is added, because the observer writes into
        // it. freshData comes last so its result reaches both.
        initRecycler()
        initOberver()
        viewModel.freshData()
        EventBus.getDefault().register(this)
        Config.user_token = viewModel.userExtend.objectId
    }

    private fun initRecycler() {
        if (context == null) return
        binding?.recyclerView?.layoutManager = WrapContentLinearLayoutManager(context!!, RecyclerView.VERTICAL, false)
        val chatCitys = viewModel.chatCitys
        adapter = ChatGroupCityAdapter(chatCitys)
        binding?.recyclerView?.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(activity, LCIMConversationActivity::class.java)
            // The position indexes the adapter's current data, so it follows the latest list set
            // by the observer, and each item is cast to ChatCity.
            intent.putExtra(LCIMConstants.CONVERSATION_ID, (adapter?.data?.get(position) as ChatCity).conversationId)
            intent.putExtra(LCIMConstants.CONVERSATION_TITLE, (adapter?.data?.get(position) as ChatCity).name)
            intent.putExtra("user_token", viewModel.userExtend.objectId)
            activity?.startActivity(intent)
        }
    }

    /**
     * This EventBus delivers events to methods named onEvent by parameter type, on the posting
     * thread.
     */
    fun onEvent(event: RefreshChatCityEvent) {
        viewModel.freshData()
    }

    private fun initOberver() {
        // The observer is bound to the view's lifecycle, so updates stop after onDestroyView, and
        // setNewData replaces the whole list.
        viewModel.refreshData.observe(viewLifecycleOwner, Observer<ArrayList<ChatCity>> { list -> adapter.setNewData(list) })
    }


    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)

    }


}
