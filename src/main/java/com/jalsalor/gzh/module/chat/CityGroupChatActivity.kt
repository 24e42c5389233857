/*
 * Hosts the community group chat screen. It inflates a data-bound layout, attaches a
 * GroupCityChatViewModel, wires the back image to onBackPressed and sets a fixed title label. It
 * then places a CityGroupChatFragment, which does the list work, into the fl container.
 */
package com.jalsalor.gzh.module.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityTcitygroupchatBinding

/**
 * @Description:社区群聊详情
 */
class CityGroupChatActivity : BaseActivity() {

    private lateinit var binding: ActivityTcitygroupchatBinding
    lateinit var viewModel: GroupCityChatViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tcitygroupchat)
        viewModel = ViewModelProviders.of(this).get(GroupCityChatViewModel::class.java)
        binding?.viewModel = viewModel
        binding!!.imgBack.setOnClickListener { this.onBackPressed() }
        binding!!.tv2.text = "社区"
        // This runs on every onCreate, so a recreated activity also gets a new fragment in fl.
        // Allowing state loss keeps the commit from throwing if state was already saved.
        supportFragmentManager.beginTransaction().replace(R.id.fl, CityGroupChatFragment()).commitAllowingStateLoss()

    }

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, CityGroupChatActivity::class.java))
        }
    }

}
