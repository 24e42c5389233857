/*
 * Holds no state and only serves as the activity layout's bound viewModel.
 */
package com.jalsalor.gzh.module.chat

import com.jalsalor.gzh.base.BaseViewModel

class GroupCityChatViewModel : BaseViewModel() {

}
