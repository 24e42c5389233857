/*
 * Hosts the form for publishing a square post and binds its layout to a PostSquareViewModel, which
 * does the saving. When the view model's onBack fires after a successful save, the screen returns
 * RESULT_OK to its caller and closes. Half a second later it posts a success notice through the
 * snackbar stream that BaseViewModel shares. startAction opens it for a result, so the list screen
 * can reload when it returns.
 */
package com.jalsalor.gzh.module.square

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.githang.statusbar.StatusBarCompat
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.thread.CoreScheduler
import com.jalsalor.gzh.databinding.ActivityPostSquareBinding

class PostSquareActivity : BaseActivity() {

    private lateinit var binding: ActivityPostSquareBinding

    private lateinit var viewModel: PostSquareViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_square)
        viewModel = ViewModelProviders.of(this).get(PostSquareViewModel::class.java)
        // Binding the view model lets the layout's text and click handlers call onDescChange and
        // submit, and read submitEnabled and showProgress.
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorPrimaryDark), true)


        // onBack carries no value and is only set when a save succeeds. setResult has to run
        // before onBackPressed so the result is in place when the activity finishes.
        viewModel.onBack.observe(this, Observer {
            setResult(Activity.RESULT_OK)
            onBackPressed()
            // Show the notice after the screen has closed
            CoreScheduler.submit(Runnable {
                // snackBarRes is reached through the BaseViewModel class, not through this
                // screen's view model, so the notice can still be posted after this activity is
                // gone.
                BaseViewModel.snackBarRes.onNext("发布成功，等待审核")
            }, 500)
        })
    }

    companion object {
        fun startAction(context: Activity) {
            val intent = Intent(context, PostSquareActivity::class.java)
            // SquareActivity's onActivityResult does not check request code 1001; it reloads after
            // any return.
            context.startActivityForResult(intent, 1001)
        }
    }

}
