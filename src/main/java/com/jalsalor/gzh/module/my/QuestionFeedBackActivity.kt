/*
 * A feedback screen where the user types a description and publishes it through
 * QuestionFeedBackViewmodel. Publishing is ignored while the text box is empty. When the view
 * model reports a successful save through onBack, the screen closes itself. After a 500 ms delay
 * it then sends a success message, saying the feedback awaits review, to the shared
 * BaseViewModel.snackBarRes stream.
 */
package com.jalsalor.gzh.module.my

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.thread.CoreScheduler
import com.jalsalor.gzh.databinding.ActivityQuestionFeedbackBinding

class QuestionFeedBackActivity : BaseActivity() {

    companion object {
        fun startAction(context : Context) {
            context.startActivity(Intent(context, QuestionFeedBackActivity::class.java))
        }
    }

    private lateinit var binding: ActivityQuestionFeedbackBinding
    private lateinit var viewModel: QuestionFeedBackViewmodel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_feedback)
        viewModel = ViewModelProviders.of(this).get(QuestionFeedBackViewmodel::class.java)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.viewModel = viewModel
        // onBack carries no data, since it is only ever set to null. Each time it is set,
        // observers are notified, so the callback acts purely as a "save finished" signal, tied to
        // this activity's lifecycle.
        viewModel.onBack.observe(this, Observer {
            onBackPressed()
            // The message is queued 500 ms later, so it is emitted after onBackPressed has already
            // started closing this screen.
            CoreScheduler.submit(Runnable {
                BaseViewModel.snackBarRes.onNext("发布成功等待审核")
            }, 500)
        })

        binding.tvPublish.setOnClickListener {
            // This only checks the length, so text made up only of spaces still gets submitted.
            if (!TextUtils.isEmpty(binding.de.text)) {
                viewModel.submit(binding.de.text.toString())
            }

        }
    }
}
