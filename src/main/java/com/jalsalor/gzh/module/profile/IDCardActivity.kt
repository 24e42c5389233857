/*
 * Shows the real-name ID form. onCreate binds the layout to an IDCardViewModel and calls init so
 * saved details can be prefilled. It then sets the toolbar as the action bar, with an up arrow and
 * an empty title, and colours the status bar. startAction opens the screen without extras.
 */
package com.jalsalor.gzh.module.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.githang.statusbar.StatusBarCompat
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityIdcardBinding

class IDCardActivity : BaseActivity() {
    lateinit var viewModel: IDCardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityIdcardBinding>(this, R.layout.activity_idcard)
        // The provider keeps this view model across configuration changes, but onCreate calls init
        // again each time.
        viewModel = ViewModelProviders.of(this).get(IDCardViewModel::class.java)
        binding.viewModel = viewModel
        viewModel.init()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorPrimaryDark), true)
    }

    companion object {
        fun startAction(context: Context) {
            context.startActivity(Intent(context, IDCardActivity::class.java))
        }
    }
}
