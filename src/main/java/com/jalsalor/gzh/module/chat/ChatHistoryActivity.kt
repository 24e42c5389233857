/*
 * Shows the chat history screen. It reuses the city group chat layout and GroupCityChatViewModel,
 * replaces the title text, and puts a ChatHistoryFragment into the fl container. startAction opens
 * it from a given Context.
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

class ChatHistoryActivity : BaseActivity(){
    private lateinit var binding: ActivityTcitygroupchatBinding
    lateinit var viewModel: GroupCityChatViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this,R.layout.activity_tcitygroupchat)
        viewModel=
            ViewModelProviders.of(this).get(GroupCityChatViewModel::class.java)
        binding.viewModel=viewModel

        binding.imgBack.setOnClickListener{
            onBackPressed()
        }

        binding.tv2.text="聊过"
        // commitAllowingStateLoss lets the replace run even after state has been saved, so this
        // transaction may be lost if the activity is later restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl, ChatHistoryFragment())
            .commitAllowingStateLoss()
    }

    companion object {
        fun startAction(context: Context){
            context.startActivity(Intent(context,ChatHistoryActivity::class.java))
        }

    }
}
