/*
 * Shows one message with its demand. Another screen serializes both LeanCloud objects to strings
 * and passes them through startAction with a status label and a changed flag. onCreate parses them
 * back and hands all four values to MessageDetailViewModel.bindData. When the view model's
 * exitEvent fires, the screen schedules a snackbar message and finish(). ImagePagerAdapter pages
 * through a list of image URLs loaded with Picasso.
 */
package com.jalsalor.gzh.module.message.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.PagerAdapter
import cn.leancloud.AVObject
import com.githang.statusbar.StatusBarCompat
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.thread.CoreScheduler
import com.jalsalor.gzh.databinding.ActivityMessageDetailBinding
import com.jalsalor.gzh.model.Demand
import com.jalsalor.gzh.model.Message

class MessageDetailActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys must match the ones read in onCreate, and demand and message must be
         * strings that AVObject.parseAVObject can turn back into a Demand and a Message.
         */
        fun startAction(context: Context, demand: String, message: String, statusStr: String, statusHaschanged: Boolean) {
            context.startActivity(Intent(context, MessageDetailActivity::class.java).apply {
                putExtra("demand", demand)
                putExtra("message", message)
                putExtra("statusStr", statusStr)
                putExtra("statusHaschanged", statusHaschanged)
            })


        }
    }


    private lateinit var binding: ActivityMessageDetailBinding
    private lateinit var viewModel: MessageDetailViewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_detail)
        viewModel = ViewModelProviders.of(this).get(MessageDetailViewModel::class.java)
        binding.viewModel = viewModel



        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        StatusBarCompat.setStatusBarColor(this, resources.getColor(R.color.colorPrimaryDark), true)
        // The casts with as throw ClassCastException if a parsed object is not a Demand or a
        // Message.
        val demand = AVObject.parseAVObject(intent.getStringExtra("demand")) as Demand
        val message = AVObject.parseAVObject(intent.getStringExtra("message")) as Message
        val statusStr = intent.getStringExtra("statusStr")
        // This defaults to false when the extra is absent.
        val statusHaschanged = intent.getBooleanExtra("statusHaschanged",false)

        LogUtil.e("DemandDetailActivity",demand.toString() )
        LogUtil.e("DemandDetailActivity","statusStr::${statusStr}" )
        viewModel.bindData(demand,message,statusStr,statusHaschanged)
        // The observer is tied to this activity's lifecycle, and every exitEvent emission submits
        // another runnable to CoreScheduler.
        viewModel.exitEvent.observe(this, Observer {
            CoreScheduler.submit(Runnable {
                BaseViewModel.snackBarRes.onNext("操作成功")
                finish()
            }, 500)

        })
    }

    /**
     * Each page object is the inflated view itself, so isViewFromObject compares the view with
     * that object and destroyItem removes that same view.
     */
    class ImagePagerAdapter(var fileUrls: ArrayList<String>, var context: Context) : PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun getCount(): Int {
            return fileUrls.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
            container.removeView(any as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = View.inflate(context, R.layout.item_img_pager, null)
            // Every page inflates item_img_pager afresh, and Picasso loads the URL at this
            // position into its image view.
            Picasso.get().load(fileUrls.get(position)).into(view.findViewById<ImageView>(R.id.image))
            container.addView(view)
            return view
        }
    }
}
