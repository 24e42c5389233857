/*
 * Shows the profile screen bound to ProfileViewModel and routes taps to sign-in, balance, the
 * phone dialer and settings. The layout is inflated in onCreateView. onViewCreated then binds it,
 * creates the view model, calls init and wires the listeners. It also registers with EventBus so
 * that a RefreshUserEvent re-runs init; onDestroyView undoes this. onResume calls updateUserExtend
 * every time the fragment comes back to the front.
 */
package com.jalsalor.gzh.module.main

import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.jalsalor.gzh.R
import com.jalsalor.gzh.base.BaseFragment
import com.jalsalor.gzh.databinding.FragmentProfileBinding
import com.jalsalor.gzh.event.RefreshUserEvent
import com.jalsalor.gzh.module.balance.MyBalanceActivity
import com.jalsalor.gzh.module.my.SettingActivity
import com.jalsalor.gzh.module.signin.SignInActivity

import de.greenrobot.event.EventBus

import kotlin.jvm.JvmStatic

class ProfileFragment : BaseFragment() {


    var fragmentProfileBinding: FragmentProfileBinding? = null
    lateinit var viewModel: ProfileViewModel

    @set:JvmName("setId")
    var id_2: Int? = 0


    companion object {
        @JvmStatic
        fun newInstance(): ProfileFragment {
            return ProfileFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fragmentProfileBinding = DataBindingUtil.bind(view)
        // Scoped to this fragment, so the same ProfileViewModel instance is returned across
        // configuration changes.
        viewModel = ViewModelProviders.of(this).get(ProfileViewModel::class.java)
        fragmentProfileBinding?.viewModel = viewModel
        // The binding already holds the view model, so data loaded by init reaches the bound
        // views.
        viewModel.init()

        requireView().findViewById<ImageView>(R.id.txtSign).setOnClickListener {
            SignInActivity.startAction(context!!)
        }
        requireView().findViewById<LinearLayout>(R.id.llbalance).setOnClickListener{
            MyBalanceActivity.startAction(context!!)
        }
        //跳过去客服
        requireView().findViewById<TextView>(R.id.tv_kefu).setOnClickListener{
            // ACTION_DIAL opens the dialer with the number filled in and leaves placing the call
            // to the user.
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:01000000000")
            intent.data = data
            startActivity(intent)
        }
        requireView().findViewById<TextView>(R.id.iv_set).setOnClickListener{
            SettingActivity.startAction(activity!!)
        }


        // Registered once per view creation and paired with the unregister in onDestroyView, so
        // events arrive only while the view exists.
        EventBus.getDefault().register(this)
    }

    /**
     * greenrobot EventBus finds this handler by its onEvent name. It can run only while
     * registered, after viewModel is set.
     */
    fun onEvent(event: RefreshUserEvent) {
        viewModel.init()
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onViewCreated, so the lateinit viewModel is already assigned.
        viewModel.updateUserExtend()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun dpToPx(dp: Int): Int {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel. For example, 3 dp
        // at density 1.5 gives 4.5 + 0.5 = 5.
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }
}
