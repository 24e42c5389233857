/*
 * Shows the about screen. It binds the layout to a view model that adds no state of its own, makes
 * the toolbar the action bar with an up arrow and a blank title, and opens the phone dialer when
 * the phone text is tapped.
 */
package com.jalsalor.gzh.module.my

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityAboutBinding

class AboutActivity : BaseActivity() {
    companion object {
        fun startAction(context: Context){
            context.startActivity(Intent(context,AboutActivity::class.java))
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityAboutBinding>(this, R.layout.activity_about)
        val viewModel = ViewModelProviders.of(this).get(AboutViewmodel::class.java)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.viewModel = viewModel

        // ACTION_DIAL only opens the dialer with the number filled in, so the user must still
        // press call, and the app needs no call permission.
        binding.tvPhone.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:01000000000")
            intent.data = data
            startActivity(intent)
        }

    }
}
