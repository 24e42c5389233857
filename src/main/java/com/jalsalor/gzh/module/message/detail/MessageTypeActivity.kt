/*
 * Opens a screen that needs only a Context and reads no extras. The screen binds
 * MessageTypeViewModel into activity_message_type and uses the layout's toolbar as an untitled
 * action bar with an up arrow.
 */
package com.jalsalor.gzh.module.message.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityMessageTypeBinding

class MessageTypeActivity : BaseActivity() {
    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, MessageTypeActivity::class.java))
        }
    }

    private lateinit var binding: ActivityMessageTypeBinding
    private lateinit var viewModel: MessageTypeViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_type)
        viewModel = ViewModelProviders.of(this).get(MessageTypeViewModel::class.java)
        binding.viewModel = viewModel

        // The binding has to exist first, since the toolbar comes from the inflated layout.
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
    }
}
