/*
 * Shows one record's detail screen, identified by the "objectId" intent extra. onCreate wires the
 * data binding and WorkerDetailViewModel, then asks the view model to load through bindData. Its
 * LiveData observers fill the horizontal image list and the skill flow layout. The video player
 * pauses, resumes and releases with the activity lifecycle and only starts when ivStart is tapped.
 * startAction is the entry point that places the id in the intent.
 */
package com.jalsalor.gzh.module.workers.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import cc.shinichi.library.bean.ImageInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.githang.statusbar.StatusBarCompat
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.databinding.ActivityWorkerDetailBinding
import com.jalsalor.gzh.model.ApplyFor
import com.jalsalor.gzh.module.workers.detail.adapter.WorkRecordLoadAdapter
import com.jalsalor.gzh.module.workers.detail.adapter.WorkerImageAdapter
import com.jalsalor.gzh.utils.BigImagPreviewUtil
import com.jalsalor.gzh.widgets.flowlayout.FlowLayoutAdapter

class WorkerDetailActivity : BaseActivity() {

    var objectId: String? = ""


    private lateinit var viewModel: WorkerDetailViewModel

    private lateinit var binding: ActivityWorkerDetailBinding
    lateinit var adapter: WorkRecordLoadAdapter

    override fun onPause() {
        super.onPause()
        binding.player.pause()
    }

    override fun onResume() {
        super.onResume()
        binding.player.resume()
    }


    override fun onDestroy() {
        super.onDestroy()
        binding.player.release()
    }


    lateinit var imageAdapter: WorkerImageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_worker_detail)
        viewModel = ViewModelProviders.of(this).get(WorkerDetailViewModel::class.java)
        binding.viewModel = viewModel
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title=""
        StatusBarCompat.setStatusBarColor(this,
            resources.getColor(R.color.colorPrimaryDark),
            true)
        initData()
        initRecycler()
        initOberver()
        binding.tvConnect.setOnClickListener{
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL with a tel: URI opens the dialer prefilled with viewModel.phone and does
            // not place the call itself.
            intent.data = Uri.parse("tel:"+viewModel.phone.get())
            startActivity(intent)
        }

        binding.ivStart.setOnClickListener {
            // The URL is read from viewModel.video at tap time, so nothing is loaded or played
            // before the user taps.
            binding.player.setUrl(viewModel.video.get())
            binding.player.start()
            viewModel.showStartView.set(false)
        }
    }

    fun initData(){
        intent.getStringExtra("worker")
        objectId=intent.getStringExtra("objectId")
        // The intent must carry "objectId". startAction always puts one, and a start without it
        // throws at the !! here.
        viewModel.bindData(objectId!!)
    }

    private fun initRecycler() {

        binding.imgRecyclerView.layoutManager=LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
        binding.imgRecyclerView.setNestedScrollingEnabled(false);
        imageAdapter= WorkerImageAdapter(viewModel.images)
        binding.imgRecyclerView.adapter=imageAdapter
        // Tapping an image opens the full-size preview of every image, starting at the tapped
        // position. transFormData wraps each URL for the preview.
        imageAdapter.setOnItemClickListener(BaseQuickAdapter.OnItemClickListener{ adapter, view, position ->
            BigImagPreviewUtil.showBigImage(this,transFormData(viewModel.images),position)
        })

    }

    private fun initOberver() {
        viewModel.refreshData.observe(this, Observer<ArrayList<ApplyFor>> {


            adapter.setNewData(it)
        })
        viewModel.refreshImageData.observe(this, Observer<ArrayList<String>> {
            imageAdapter.setNewData(it)
        })
        // Each emission makes flsv visible and replaces its adapter with a new one built from the
        // emitted list. Every tag uses item_flow_layout4 with its text placed in R.id.tv, and
        // tapping a tag does nothing.
        viewModel.personal_skills.observe(this, Observer<ArrayList<String>> {

            binding.flsv?.visibility=View.VISIBLE
            val adapter = object : FlowLayoutAdapter<String>(it) {

                override
                fun getItemLayoutID(position: Int, bean: String?): Int {
                    return R.layout.item_flow_layout4
                }

                override
                fun bindDataToView(holder: ViewHolder?, position: Int, bean: String?) {
                    holder?.setText(R.id.tv, bean)
                }

                override
                fun onItemClick(position: Int, bean: String?) {

                }
            }
            binding.flsv?.setAdapter(adapter);
        })

    }

    // Masks the middle four digits of an 11-digit phone number
    fun getPhoneStr(phoneNum: String): String {
        // Empty input and any length other than 11 come back unchanged. For example, 12345678901
        // keeps substring(0,3)=123 and substring(7)=8901, giving 123****8901.
        if (phoneNum.isNullOrEmpty()) {
            return phoneNum
        } else if (phoneNum.length == 11) {
            val one = phoneNum.substring(0, 3)
            val two = phoneNum.substring(7, phoneNum.length)
            return "$one****$two"
        }
        return phoneNum
    }



    fun initVideo(){

    }

    /**
     * Returns null for a null or empty list; otherwise it returns one ImageInfo per URL, in order.
     * The same URL serves as both origin and thumbnail.
     */
    private fun transFormData(images: List<String>?): List<ImageInfo>? {
        if (images == null || images.size == 0) {
            return null
        }

        val bigImg: MutableList<ImageInfo> = ArrayList()
        for (i in images.indices) {
            val imageInfo = ImageInfo()
            imageInfo.originUrl = images[i]
            imageInfo.thumbnailUrl = images[i]
            bigImg.add(imageInfo)
        }
        return bigImg
    }



    companion object {
        /**
         * The worker argument is stored under "objectId", the key initData reads back.
         */
        fun startAction(context: Context,worker: String) {
            val intent=Intent(context, WorkerDetailActivity::class.java)
            intent.putExtra("objectId", worker)
            context.startActivity(intent)
        }
    }

    /**
     * Each page is an inflated item_img_pager view whose image Picasso loads from fileUrls at that
     * position. instantiateItem returns the page view itself as the key, so isViewFromObject just
     * compares view and key, and destroyItem removes that same view.
     */
    class ImagePagerAdapter(var fileUrls: ArrayList<String>, var context: Context) : PagerAdapter() {
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view==`object`;
        }

        override fun getCount(): Int {
            return fileUrls.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View?)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            var view: View =View.inflate(context,R.layout.item_img_pager,null)
             var imageView: ImageView =view.findViewById(R.id.image)
            Picasso.get()
                .load(fileUrls[position])
                .into(imageView)
            container.addView(view)
            return view
        }


    }
}
