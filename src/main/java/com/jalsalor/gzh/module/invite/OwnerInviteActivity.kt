/*
 * Shows the owner invite screen by inflating its layout when created, with no state or listeners
 * of its own.
 */
package com.jalsalor.gzh.module.invite

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalsalor.gzh.R

/**
 *  业主邀请朋友页（Client）
 */
class OwnerInviteActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_owner_invite)
    }
}
