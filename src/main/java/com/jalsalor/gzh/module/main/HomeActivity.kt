/*
 * Hosts the home layout with its toolbar as the action bar, an empty title and an up arrow that
 * just finishes the activity. startAction launches the activity from any Context with a plain
 * intent that has no extras.
 */
package com.jalsalor.gzh.module.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import kotlinx.android.synthetic.main.activity_home.*

class HomeActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        toolbar.setNavigationOnClickListener {
            finish()
        }

    }


    companion object {
        fun startAction(context: Context) {
            val intent = Intent(context, HomeActivity::class.java)
            context.startActivity(intent)
        }

    }
}
