/*
 * Shows either the new-user agreement or the privacy policy on one screen. The choice comes from
 * the integer "type" extra that startAction puts on the intent, and the agree button only closes
 * the screen.
 */
package com.jalsalor.gzh.module.account

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity

import kotlinx.android.synthetic.main.activity_user_protocol.*

class UserProtocolActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_protocol)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The action bar title is cleared because the heading is written into txtTitle instead.
        supportActionBar?.title = ""


        // A missing extra defaults to 0, so only 0 shows the user agreement. Any other value, such
        // as 1 or -1, shows the privacy policy.
        if (intent.getIntExtra("type", 0) == 0) {
            txtTitle.text = "新用户协议"
            protocol.text = getString(R.string.protocol1121)
        } else {
            txtTitle.text = "隐私政策"
            protocol.text = getString(R.string.privacy_protocol)
        }


        // Agreeing records nothing here and only finishes the activity.
        btn_agree.setOnClickListener {
            finish()
        }

    }

    companion object {
        fun startAction(context: Context, type: Int) {
            val intent = Intent(context, UserProtocolActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }
}
