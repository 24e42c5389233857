/*
 * Holds no state of its own and only gives GuideActivity a view model to bind.
 */
package com.jalsalor.gzh.module.account

import com.jalsalor.gzh.base.BaseViewModel

class GuideViewModel : BaseViewModel() {



}
