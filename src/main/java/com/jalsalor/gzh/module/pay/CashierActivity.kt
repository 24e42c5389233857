/*
 * Runs the checkout screen for one order: it loads the order named by the "apply_id" extra into
 * CashierViewModel, lists the payment types and lets the user pick one. Observers on the view
 * model's LiveData fill the list, the price button and the skill tags, show a dialog for already
 * paid or finished orders, and pass each payData value to toPay with the chosen position. Payment
 * results come back two ways: Alipay results arrive as messages on the handler, while WeChat,
 * balance and other outcomes arrive as PayEvent posts to onEvent. Success on either path opens
 * PayResultActivity and closes this screen. isAlipaying is shared by toPay and the handler to
 * block a second Alipay call while one is running.
 */
package com.jalsalor.gzh.module.pay

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Message

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alipay.sdk.app.PayTask
import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseActivity
import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.core.thread.CoreScheduler
import com.jalsalor.gzh.databinding.ActivityChariesBinding
import com.jalsalor.gzh.event.PayEvent
import com.jalsalor.gzh.event.RefreshPayinfoByCouponEvent
import com.jalsalor.gzh.module.pay.adapter.PayTypeListAdapter
import com.jalsalor.gzh.module.pay.alipay.AliPayUtils
import com.jalsalor.gzh.module.pay.bean.PayType
import com.jalsalor.gzh.module.pay.utils.WxPayUtils
import com.jalsalor.gzh.widgets.dialog.PaySuccessDialog
import com.jalsalor.gzh.widgets.flowlayout.FlowLayoutAdapter

import de.greenrobot.event.EventBus

class CashierActivity : BaseActivity() {
    /**
     * Created on first use in toPay for type 1, then reused for later taps.
     */
    var mWxPayUtils: WxPayUtils? = null
    private lateinit var binding: ActivityChariesBinding
    private lateinit var viewModel: CashierViewModel
    lateinit var adapter: PayTypeListAdapter
    /**
     * Replaced by a new adapter each time refreshData emits, never updated in place.
     */
    var flowLayoutAdapter: FlowLayoutAdapter<String?>? = null

    //主线程，处理支付宝支付结果
    var handler: Handler = Handler(object : Handler.Callback {
        // Message codes: 0 means success, shows the "msg" string from the bundle and moves to the
        // result screen; 1 and 2 are failures; 4 and 5 show and hide the progress state. Only
        // codes 0, 1 and 2 clear isAlipaying. Returning false lets the Handler's own handleMessage
        // run after this callback.
        override fun handleMessage(msg: Message): Boolean {
            when (msg.what) {
                0 -> {
                    val bundle = msg.data
                    val postStr = bundle.getString("msg", "")
                    BaseViewModel.snackBarRes.onNext(postStr)
                    isAlipaying = false

                    PayResultActivity.startAction(this@CashierActivity)
                    finish()
                }
                1 -> {
                    isAlipaying = false
                    // The error snack goes through CoreScheduler with an argument of 100 rather
                    // than being emitted right here.
                    CoreScheduler.submit(Runnable {
                        BaseViewModel.snackBarRes.onNext(resources.getString(R.string.txt_pay_al_error))
                    }, 100)
                }
                2 -> {
                    isAlipaying = false
                    val arg1 = msg.arg1
                    // Only these two result codes show an error; any other code under message 2
                    // just clears the flag silently.
                    if (arg1 == 24001
                        || arg1 == 24002
                    ) {
                        BaseViewModel.snackBarRes.onNext(resources.getString(R.string.txt_pay_al_error))
                    }
                }

                4 -> {
                    viewModel.showProgress.set(true)
                }

                5 -> {
                    viewModel.showProgress.set(false)
                }
            }
            return false
        }

    })
    var isAlipaying = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be set before initRecycler and initOberver, because both use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_charies)

        viewModel = ViewModelProviders.of(this).get(CashierViewModel::class.java)

        setSupportActionBar(binding.toolbar)        //设置toolbar栏
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.viewModel = viewModel

        // initRecycler has to run before initOberver, since the newData observer calls adapter, a
        // lateinit that initRecycler assigns.
        initRecycler()
        initOberver()

        binding.tvCall.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // ACTION_DIAL with a tel: URI opens the dialer with the number filled in, but does not
            // place the call.
            val data: Uri = Uri.parse("tel:" + viewModel.phone.get())
            intent.data = data
            startActivity(intent)
        }
        // Registering lets the two onEvent methods receive posted events; onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this)

        // With a missing or empty apply_id, initData is never called, so no order data loads.
        if (!intent?.getStringExtra("apply_id").isNullOrEmpty()) {
            viewModel.initData(intent?.getStringExtra("apply_id").toString())
        }
    }


    override fun onResume() {
        super.onResume()
    }

    private fun initRecycler() {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val list = viewModel.payTypeList
        adapter = PayTypeListAdapter(list)
        binding.recyclerView.adapter = adapter
        // Clears the mark on the item at checkedPos, marks the tapped one, then redraws the whole
        // list. Example: checkedPos 0 and a tap on 2 leaves only item 2 checked and checkedPos 2.
        // Tapping the item already checked leaves it checked. checkedPos must be non-null here, or
        // the !! throws.
        adapter.setOnItemClickListener { adapter, view, position ->
            (adapter?.data?.get(viewModel.checkedPos!!) as PayType).checked = false
            (adapter?.data?.get(position) as PayType).checked = true
            viewModel.checkedPos = position
            adapter.notifyDataSetChanged()
        }
    }

    companion object {

        /**
         * The only shown way to supply the apply_id extra that onCreate reads.
         */
        fun startAction(context: Context, apply_id: String) {
            context.startActivity(Intent(context, CashierActivity::class.java).apply {
                putExtra("apply_id", apply_id)
            })
        }
    }

    private fun initOberver() {
        // Each emission replaces the list data and rewrites the button text from the current
        // amount.
        viewModel.newData.observe(this, androidx.lifecycle.Observer {
            adapter.setNewData(it)
            binding.btn.text = java.lang.String.format(
                resources.getString(R.string.txt_price_rmb_str),
                viewModel.amount.get()
            )
        })

        // Only status "2" (paid) and "3" (finished) show a dialog, and its positive button closes
        // the screen; any other value does nothing.
        viewModel.payStatus.observe(this, androidx.lifecycle.Observer {
            if (it == "2") {
                //已支付
                val dialog = PaySuccessDialog(
                    "", "该订单已经支付，请在我的发布查询", ""
                    , object : PaySuccessDialog.OnDialogClickListener {
                        override fun positiveButton() {
                            finish()
                        }

                        override fun disPositiveButton() {
                        }
                    })
                dialog.show(supportFragmentManager, "pay")
            } else if (it == "3") {
                //已完成
                val dialog = PaySuccessDialog(
                    "", "该订单已经完成，请在我的发布查询", ""
                    , object : PaySuccessDialog.OnDialogClickListener {
                        override fun positiveButton() {
                            finish()
                        }

                        override fun disPositiveButton() {
                        }
                    })
                dialog.show(supportFragmentManager, "pay")
            }
        })

        viewModel.payData.observe(this, androidx.lifecycle.Observer {
            // The selected list position is passed as the payment type, so position 0 is handled
            // as balance, 1 as WeChat and 2 as Alipay.
            toPay(viewModel.checkedPos!!, it)
        })

        viewModel.refreshData.observe(this, androidx.lifecycle.Observer {
            // The adapter is rebuilt over viewModel.skillList, so it shows whatever that list
            // holds when refreshData fires.
            flowLayoutAdapter = object : FlowLayoutAdapter<String?>(viewModel.skillList) {
                override fun onItemClick(position: Int, bean: String?) {

                }

                override fun getItemLayoutID(position: Int, bean: String?): Int {
                    return R.layout.item_flow_layout2
                }

                override fun bindDataToView(
                    holder: ViewHolder?,
                    position: Int,
                    bean: String?
                ) {
                    holder?.setText(R.id.tv, bean)
                }
            }
            binding.flsv.setAdapter(flowLayoutAdapter)
        })
    }


    fun onEvent(event: RefreshPayinfoByCouponEvent) {
        // pay_amount is in hundredths and is divided by 100, so 1990 becomes "19.9" both in the
        // view model and on the button.
        viewModel.amount.set((event.pay_amount?.toFloat()?.div(100)).toString())
        binding.btn.text = java.lang.String.format(
            resources.getString(R.string.txt_price_rmb_str),
            viewModel.amount.get()
        )
        viewModel.coupon_ids.set(event.selectpos)
        // Picks the coupon label in order: a positive discount shows the discount divided by 100;
        // otherwise a loaded but empty coupon list shows the no-coupon text; otherwise the list
        // size plus "张可用".
        if (event.discount_amount.toFloat() > 0.0f) {
            viewModel.couponStr.set(
                String.format(
                    getString(R.string.string_coupon_discount),
                    event.discount_amount?.toFloat()?.div(100).toString()
                )
            )
        } else if (viewModel.couponList.value != null
            && viewModel.couponList.value?.size == 0
        ) {
            viewModel.couponStr.set("暂无可用优惠券")
        } else {
            viewModel.couponStr.set(
                viewModel.couponList.value?.size.toString() + "张可用"
            )
        }
    }

    fun onEvent(event: PayEvent) {
        // Tags 0, 4 and 8 count as success; 1 to 3 are WeChat outcomes, 5 to 7 Alipay outcomes,
        // and 9 a balance failure. Tags 8 and 9 are posted by toPay itself.
        when (event.tag) {
            0, 4, 8 -> {
                PayResultActivity.startAction(this)
                finish()
            }
            //wx
            1 -> {
                BaseViewModel.snackBarRes.onNext(resources.getString(R.string.txt_pay_wx_fail))
            }
            2 -> {
                BaseViewModel.snackBarRes.onNext(resources.getString(R.string.txt_pay_wx_cancle))
            }
            3 -> {
                BaseViewModel.snackBarRes.onNext(resources.getString(R.string.txt_pay_wx_error))
            }

            //alipay
            5 -> {
                BaseViewModel.snackBarRes.onNext(resources.getString(R.string.txt_pay_al_fail))
            }
            6 -> {
                BaseViewModel.snackBarRes.onNext(resources.getString(R.string.txt_pay_al_cancle))
            }
            7 -> {
                BaseViewModel.snackBarRes.onNext(resources.getString(R.string.txt_pay_al_error))
            }
            9 -> {
                BaseViewModel.snackBarRes.onNext("余额支付异常")
            }
        }
    }


    fun toPay(payType: Int, content: String) {
        when (payType) {
            // A balance payment is already settled on the server side, so content only reports the
            // outcome, and it is routed back through EventBus to onEvent above.
            0 ->
                if (content == "success") {
                    val event = PayEvent()
                    event.tag = 8
                    EventBus.getDefault().post(event)
                } else {
                    val event = PayEvent()
                    event.tag = 9
                    EventBus.getDefault().post(event)
                }
            1 -> {
                if (mWxPayUtils == null) {
                    mWxPayUtils = WxPayUtils(this@CashierActivity)
                }
                // If WeChat pay is unsupported, nothing happens and no message is shown.
                if (mWxPayUtils!!.isWXPaySupport) {
                    mWxPayUtils!!.wxPay(content, null)
                }
            }
            2 -> {
                // Ignores taps while an Alipay payment is in progress; the handler clears the flag
                // when a result message arrives.
                if (isAlipaying) {
                    return
                }
                isAlipaying = true
                val aliPay = PayTask(this@CashierActivity)
                aliPay.getVersion()
                // The handler is passed in so the Alipay result comes back as messages to
                // handleMessage above.
                AliPayUtils.payV2(this@CashierActivity, handler, content)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters so EventBus no longer delivers events to this destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
