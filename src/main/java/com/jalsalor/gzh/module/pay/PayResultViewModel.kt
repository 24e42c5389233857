/*
 * Empty view model bound to the pay result screen, adding nothing to BaseViewModel.
 */
package com.jalsalor.gzh.module.pay

import com.jalsalor.gzh.base.BaseViewModel

class PayResultViewModel : BaseViewModel()
