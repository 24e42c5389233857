/*
 * Hosts the chat tab: once the view exists, it binds the layout to a ChatViewModel, puts a single
 * LeanCloud ChatKit conversation list page into a ViewPager through MyAdapter, and copies the view
 * model's user objectId into ChatKit's Config as the user token. Two header rows open the chat
 * history screen and the city group chat screen through their startAction helpers.
 * DataBindingUtil.bind in onViewCreated relies on the view that onCreateView inflated.
 */
package com.jalsalor.gzh.module.chat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProviders
import cn.leancloud.chatkit.activity.LCIMConversationListFragment
import cn.leancloud.chatkit.utils.Config
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentChatBinding

/**
 * 聊天
 */
class ChatFragment : BaseFragment() {
    private lateinit var mAdapter: MyAdapter
    /**
     * Pages shown by the ViewPager, and MyAdapter keeps this same list, so its contents decide
     * getCount and getItem.
     */
    val listView = ArrayList<Fragment>()
    private lateinit var viewModel: ChatViewModel
    private var binding: FragmentChatBinding? = null


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_chat, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DataBindingUtil.bind(view)
        viewModel = ViewModelProviders.of(this).get(ChatViewModel::class.java)
        binding?.viewModel = viewModel

        // listView is a field, so it is cleared before the conversation list page is added.
        listView.clear()
        listView.add(LCIMConversationListFragment.newInstance())
        val fm = childFragmentManager
        mAdapter = MyAdapter(listView, fm!!)
        binding?.viewpager?.offscreenPageLimit = 1
        binding?.viewpager?.adapter = mAdapter

        // 设置当前用户
        Config.user_token = viewModel.userExtend?.objectId
        binding?.ll0?.setOnClickListener {
            ChatHistoryActivity.startAction(this.activity!!)
        }

        binding?.ll1?.setOnClickListener {
            CityGroupChatActivity.startAction(this.activity!!)
        }

        binding?.ll2?.setOnClickListener {

        }

        // Selects the conversation list, which is the only page and sits at index 0.
        binding?.viewpager!!.currentItem = 0
    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Serves pages by index straight from the list it is given, and
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the resumed state.
     */
    class MyAdapter(var fragements: ArrayList<Fragment>, fm: FragmentManager) :
            FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return fragements[position]
        }

        override fun getCount(): Int {
            return fragements.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Pages have no titles.
            return ""
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChatFragment {
            return ChatFragment()
        }
    }
}
