/*
 * Base fragment whose views AutoSize scales against a 667dp-high design.
 */
package com.jalsalor.gzh.base

import androidx.fragment.app.Fragment
import me.jessyan.autosize.internal.CustomAdapt

open class BaseFragment : Fragment(), CustomAdapt {
    override fun getSizeInDp(): Float {
        return 667f
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }
}
