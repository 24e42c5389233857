/*
 * Shows the coupons passed in through the fragment arguments as a checkable list, keeps a running
 * total of the checked ones, and submits their ids. The same coupons list is both the adapter's
 * data and the source for the total, so toggling an item's checked flag affects both. The submit
 * button hands apply_id and the checked ids to SelectMyCouponViewModel, whose onBack signal then
 * finishes the host activity.
 */
package com.jalsalor.gzh.module.my.coupon

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.jalsalor.gzh.R
import com.jalsalor.gzh.api.response.Coupon
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentMycouponSelectedBinding
import com.jalsalor.gzh.module.my.coupon.adapter.MySelectedCouponAdapter
import com.jalsalor.gzh.widgets.WrapContentLinearLayoutManager

class SelectMyCouponNotUsedFragment : BaseFragment() {

    private var fragmentHomeBinding: FragmentMycouponSelectedBinding? = null
    private lateinit var homeViewModel: SelectMyCouponViewModel
    var coupons: ArrayList<Coupon>? = null
    var apply_id: String?= ""
    lateinit var adapter: MySelectedCouponAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mycoupon_selected, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentHomeBinding = DataBindingUtil.bind(view)
        homeViewModel = ViewModelProviders.of(this).get(SelectMyCouponViewModel::class.java)
        fragmentHomeBinding?.viewModel = homeViewModel

        // Arguments must be read before initRecycler and getCouponValue, which both dereference
        // coupons with !!.
        coupons = arguments?.getParcelableArrayList<Coupon>("coupons")
        apply_id = arguments?.getString("apply_id","")

        initRecycler()
        // Placeholder text; the getCouponValue call at the end of this method replaces it with the
        // sum of coupons already checked.
        fragmentHomeBinding?.tvTotal?.text = String.format(getString(R.string.string_coupon_total),"0")

        fragmentHomeBinding?.llSubmit?.setOnClickListener {
            // Submits only when apply_id is non-null and non-empty; with nothing checked, an empty
            // id list is still sent.
            apply_id?.let {
                if (it.isNotEmpty()){
                    val coupon_ids = ArrayList<String>()
                    coupons!!.forEach {
                        if (it.checked!!){
                            coupon_ids.add(it.id!!)
                        }
                    }

                    homeViewModel.submitCoupin(it,coupon_ids)
                }
            }

        }

        homeViewModel.onBack.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            activity?.finish()
        })


        getCouponValue()

    }

    private fun initRecycler() {

        // Without a context the lateinit adapter is never assigned and the list stays empty.
        if (context == null)
            return

        fragmentHomeBinding?.recyclerView?.layoutManager = WrapContentLinearLayoutManager(context!!, RecyclerView.VERTICAL, false)


        adapter = MySelectedCouponAdapter(coupons!!,0)
        fragmentHomeBinding?.recyclerView?.adapter = adapter

        adapter.setOnItemClickListener { adapter, view, position ->
            val coupon = adapter?.data?.get(position) as Coupon
            // Flips the item's checked flag in the shared list, redraws it, then recomputes the
            // total.
            coupon.checked = !coupon.checked!!
            adapter?.notifyDataSetChanged()
            getCouponValue()
        }
    }


    /**
     * Sums value/100 over checked coupons, so checked values 500 and 250 give 5.0 + 2.5 and
     * display as 7.5.
     */
    fun getCouponValue(){
        var totoalValue = 0.0f
        coupons!!.forEach {
            if (it.checked!!){
                totoalValue+=it.value!!.toFloat()/100f
            }
        }

        fragmentHomeBinding?.tvTotal?.text = String.format(getString(R.string.string_coupon_total),totoalValue.toString())
    }
}
