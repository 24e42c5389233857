package com.jalsalor.gzh.module.farm

import com.jalsalor.gzh.base.BaseViewModel

/**
 * 农场
 */
class FarmViewModel : BaseViewModel()
