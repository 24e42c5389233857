/*
 * View model for the about screen; it adds nothing to BaseViewModel.
 */
package com.jalsalor.gzh.module.my

import com.jalsalor.gzh.base.BaseViewModel

class AboutViewmodel : BaseViewModel()
