/*
 * Runs a home screen that shows the user's city, links to worker, demand, topic and activity
 * screens, a banner carousel and a line built from the current time. onViewCreated binds the
 * layout to QuickPublishViewModel and wires the click handlers. It then either shows the city and
 * county cached in Preference or starts a location client, whose listener saves the city and
 * district it finds, passes them to the view model and stops the client. The view model's onBack
 * and refreshLocation events show a success dialog and refresh the location label. A skill picker
 * started with request code 2001 returns its selection to the view model through onActivityResult.
 */
package com.jalsalor.gzh.module.main

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.PagerAdapter
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.squareup.picasso.Picasso
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.core.LogUtil
import com.jalsalor.gzh.core.storage.KVConstants
import com.jalsalor.gzh.core.storage.Preference
import com.jalsalor.gzh.databinding.FragmentQuickPublishBinding
import com.jalsalor.gzh.module.activity.ActivityInvitationActivity
import com.jalsalor.gzh.module.demand.selectLocation.SelectCityActivity
import com.jalsalor.gzh.module.my.AllPostActivity
import com.jalsalor.gzh.module.signin.SignInActivity
import com.jalsalor.gzh.module.topic.TopicCategoryActivity
import com.jalsalor.gzh.module.weather.WeatherActivity
import com.jalsalor.gzh.module.workers.WorkerListActivity
import com.jalsalor.gzh.module.worktype.WorkSkillListActivity
import com.jalsalor.gzh.widgets.GlideImageLoader
import com.jalsalor.gzh.widgets.dialog.ReleaseDialog
import java.util.Calendar

class QuickPublishFragment : BaseFragment() {

    lateinit var adapter: DemandAdapter
    /**
     * Nullable because it exists only between onViewCreated and the view's teardown, so every use
     * goes through safe calls.
     */
    private var fragmentHomeBinding: FragmentQuickPublishBinding? = null
    private lateinit var homeViewModel: QuickPublishViewModel
    var mLocationClient: LocationClient? = null
    /**
     * One listener instance is kept so that onDestroyView unregisters the same object that
     * onViewCreated registered.
     */
    private val myListener = MyLocationListener()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_quick_publish, container, false)
    }

    @SuppressLint("ResourceType")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout was inflated plainly in onCreateView, so the binding is attached to that
        // existing view here instead of inflating a new one.
        fragmentHomeBinding = DataBindingUtil.bind(view)
        // Scoped to the fragment, not its view, so the same view model instance is returned when
        // the view is recreated.
        homeViewModel = ViewModelProviders.of(this).get(QuickPublishViewModel::class.java)
        fragmentHomeBinding?.viewModel = homeViewModel

        // Both calls run again every time the view is recreated, not only on the fragment's first
        // creation.
        homeViewModel.initData()
        homeViewModel.configFind()
        requireView().findViewById<TextView>(R.id.txt_sign).setOnClickListener {
            SignInActivity.startAction(context!!)
        }
        mLocationClient = LocationClient(context) //生命LocationClient类实例并配置定位参数
        mLocationClient?.registerLocationListener(myListener)
        // Requesting the address is what fills the city, district and street fields that
        // MyLocationListener reads.
        val option = LocationClientOption()
        option.setIsNeedAddress(true)
        mLocationClient?.locOption = option
        val city = Preference.getString(KVConstants.CITY)
        // Only the cached city is checked; a cached city with no county still skips the location
        // request.
        if (city != null && city.isNotEmpty()) {
            LogUtil.e("location", "LocationClient old....")
            requireView().findViewById<TextView>(R.id.txtLocation).text =
                Preference.getString(KVConstants.CITY) + Preference.getString(KVConstants.COUNTY)
        } else {
            LogUtil.e("location", "LocationClient start....")
            //开始
            mLocationClient?.start()
        }
        // Each suggestion tile opens WorkerListActivity with 1, a code and a label, and the four
        // tiles differ only in that code and label.
        fragmentHomeBinding?.suggest?.ll0?.setOnClickListener{
            WorkerListActivity.startAction(activity!!,1,"1-1","日常保洁")
        }
        fragmentHomeBinding?.suggest?.ll1?.setOnClickListener{
            WorkerListActivity.startAction(activity!!,1,"2-1","保姆")
        }
        fragmentHomeBinding?.suggest?.ll2?.setOnClickListener{
            WorkerListActivity.startAction(activity!!,1,"3-3","家电维修")
        }
        fragmentHomeBinding?.suggest?.ll3?.setOnClickListener{
            WorkerListActivity.startAction(activity!!,1,"7-9","快递跑腿")
        }
        /**
         * 需求列表
         */
        fragmentHomeBinding?.ivDemands?.setOnClickListener {
            HomeActivity.startAction(context!!)
        }
        /**
         * 服务者列表
         */
        fragmentHomeBinding?.ivWorks?.setOnClickListener {
            WorkSkillListActivity.startAction(activity!!, "4", 0)
        }
        // Opens the same screen with the same arguments as ivWorks.
        fragmentHomeBinding?.suggest?.tvWorkersMore?.setOnClickListener {
            WorkSkillListActivity.startAction(activity!!, "4", 0)
        }

        /**
         * 发布成功
         */
        homeViewModel.onBack.observe(viewLifecycleOwner, Observer {
            // Runs on each onBack event: it clears the demand text and then shows the success
            // dialog, whose positive button opens AllPostActivity with 0 and whose other button
            // does nothing.
            requireView().findViewById<EditText>(R.id.et_demand_detail).setText("")


            //发布成功
            val dialog = ReleaseDialog("发布成功", "您已发布成功,我们将会尽快为您服务。", object : ReleaseDialog.OnDialogClickListener {
                override fun positiveButton() {
                    AllPostActivity.startAction(context!!,0)

                }

                override fun disPositiveButton() {

                }
            })
            dialog.show(
                activity!!.supportFragmentManager, "release"
            )
        })
        homeViewModel.refreshLocation.observe(viewLifecycleOwner, Observer {
            // Reads city and county back from Preference rather than from the event value, so it
            // shows whatever was saved last.
            requireView().findViewById<TextView>(R.id.txtLocation).text =
                Preference.getString(KVConstants.CITY) + Preference.getString(KVConstants.COUNTY)
        })
        /**
         * 发布来宾
         */
        fragmentHomeBinding?.ivPublishCause?.setOnClickListener {
            TopicCategoryActivity.startAction(context!!)
        }
        /**
         * 地址
         */
        fragmentHomeBinding?.txtLocation?.setOnClickListener {
            SelectCityActivity.startAction(activity!!)
        }
        /**
         *活动邀请
         */
        fragmentHomeBinding?.ivAct?.setOnClickListener {
            ActivityInvitationActivity.startAction(context!!)
        }
        // Worked example: at 14:35 this gives 14 * 6 + 200 + 35 / 10 = 84 + 200 + 3 = 287. Integer
        // division drops the partial ten minutes, so the value steps every ten minutes.
        val textHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) * 6 + 200+Calendar.getInstance().get(Calendar.MINUTE)/10
        // The number is formatted into string_tip2 and also passed on its own, with a red colour,
        // to matcherSearchText.
        fragmentHomeBinding?.tvTime?.text=homeViewModel.matcherSearchText(Color.parseColor("#FFFF5B4C"),String.format(getString(R.string.string_tip2),textHour), textHour.toString())
        // Clearing first keeps the three banners from piling up each time the view is recreated,
        // since the list is a fragment field.
        urlList.clear()
        urlList.add(R.mipmap.banner1)
        urlList.add(R.mipmap.banner2)
        urlList.add(R.mipmap.banner3)

        fragmentHomeBinding?.vp?.setImages(urlList)?.setImageLoader(GlideImageLoader())?.start()
        // The picker is started with from "3" and limit 1. Its reply comes back through
        // onActivityResult under request code 2001.
        fragmentHomeBinding?.tvSelect?.setOnClickListener {
            val intent = Intent(context, WorkSkillListActivity::class.java)
            intent.putExtra("from","3")
            intent.putExtra("limit",1)
            startActivityForResult(intent, 2001)
        }
        // Selecting the TextView is what lets a marquee-ellipsized TextView scroll.
        fragmentHomeBinding?.tvWeather?.isSelected=true
        fragmentHomeBinding?.tvWeather?.setOnClickListener {
            WeatherActivity.startAction(activity!!)

        }
    }

    override fun onDestroyView() {
        // The listener is detached and the client stopped before the view goes, so no location
        // callback arrives for a destroyed view.
        mLocationClient?.unRegisterLocationListener(myListener)
        mLocationClient?.stop()
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful reply to the skill picker's 2001 request is handled; a cancelled
        // picker leaves the view model as it was.
        if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
            homeViewModel.setSkill(data!!.getStringExtra("skill"))
            val ids=data!!.getStringArrayListExtra("ids")
            val gIds: ArrayList<String> = data!!.getStringArrayListExtra("gIds")
            val names =  data!!.getStringArrayListExtra("skillName")
            // The ids, gIds and skillName lists are forwarded together so the view model receives
            // them as one selection.
            homeViewModel.setSkillIds(ids,gIds,names)
        }
    }

    private fun dpToPx(dp: Int): Int {
        val r = Resources.getSystem()
        // Uses the system display density and adds 0.5 to round. At density 2.75, 10 dp gives 27.5
        // + 0.5 = 28 px.
        return (r.displayMetrics.density * dp + 0.5f).toInt()
    }

    /**
     * Inner class, so it can reach the fragment's view, view model and location client.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            val addr = location.addrStr    //获取详细地址信息
            val country = location.country    //获取国家
            val province = location.province    //获取省份
            var city = location.city    //获取城市
            var district = location.district    //获取区县
            val street = location.street    //获取街道信息
            LogUtil.e(
                "location",
                "addr=" + addr + "，country=" + country + "，province="
                        + province + "，city=" + city + ", " + location.cityCode + "，district=" + district + "，street=" + street
            )
            // If the city is missing, or the city is present but the district is missing, both are
            // replaced by the same fixed city and district pair.
            if (city.isNullOrEmpty()){
                city = "郑州市"
                district = "金水区"
            }else if (district.isNullOrEmpty()) {
                city = "郑州市"
                district = "金水区"
            }
            // Saving here is what lets later view creations use the cached branch and skip the
            // location request.
            Preference.saveString(KVConstants.CITY, city)
            Preference.saveString(KVConstants.COUNTY, district)
            homeViewModel.updateUSerExtendModel(city)
            // view may already be null when the callback arrives, hence the safe calls.
            view?.findViewById<TextView>(R.id.txtLocation)?.text = city + district
            homeViewModel.setLocation(city, district, street)
            // Stopping after the first result makes the request one-shot.
            mLocationClient?.stop()

        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            QuickPublishFragment()
    }

    /**
     * Each page inflates item_img_pager and has Picasso load the drawable resource id at that
     * position into its image view.
     */
    class ImagePagerAdapter(var fileUrls: ArrayList<Int>, var context: Context) :
        PagerAdapter() {
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page view itself, so identity with the key object is the
            // match test.
            return view == obj
        }

        override fun getCount(): Int {
            return fileUrls.size
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = View.inflate(context, R.layout.item_img_pager, null)
            Picasso.get().load(fileUrls[position]).into(view.findViewById<ImageView>(R.id.image))
            container.addView(view)
            return view
        }
    }

    /**
     * Holds drawable resource ids, not URLs; onViewCreated refills it and hands it to the banner.
     */
    val urlList: ArrayList<Int> = ArrayList()


}
