/*
 * Displays a static invitation-details screen that opens from the info link on the invitation
 * screen. It only sets the layout and an up-enabled action bar with an empty title.
 */
package com.jalsalor.gzh.module.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity

import kotlinx.android.synthetic.main.activity_act_invitation_info.*

class ActivityInvitationInfoActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_act_invitation_info)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

    }
    companion object {
        /**
         * Starts the screen with a plain intent, since it reads no extras.
         */
        fun startAction(context: Context) {
            context.startActivity(Intent(context, ActivityInvitationInfoActivity::class.java))
        }
    }
}
