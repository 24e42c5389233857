/*
 * Shows the type-picking screen, bound to a SelectTypeViewModel, with an up-arrow toolbar, an
 * empty title and a tinted status bar. When the view model publishes a selection, the activity
 * hands it back to its caller as the "type" extra with RESULT_OK and then closes.
 */
package com.jalsalor.gzh.module.demand

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.githang.statusbar.StatusBarCompat
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivitySelectTypeBinding

class SelectTypeActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectTypeBinding
    private lateinit var viewModel: SelectTypeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_type)
        viewModel =
            ViewModelProviders.of(this).get(SelectTypeViewModel::class.java)
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorPrimaryDark), true)
        // setResult is called before onBackPressed so the result is in place when the activity
        // finishes.
        viewModel.selected.observe(this, androidx.lifecycle.Observer {
            val intent = Intent()
            intent.putExtra("type", it)
            setResult(Activity.RESULT_OK, intent)
            onBackPressed()
        })
    }
}
