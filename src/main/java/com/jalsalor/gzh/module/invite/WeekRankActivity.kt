/*
 * Shows the weekly ranking screen by inflating its layout when created, with no state or listeners
 * of its own.
 */
package com.jalsalor.gzh.module.invite

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalsalor.gzh.R

/**
 *  周排行榜页
 */
class WeekRankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_week_rank)
    }
}
