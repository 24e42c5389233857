/*
 * Declares no members; TopicCategoryActivity obtains it and binds it to its layout.
 */
package com.jalsalor.gzh.module.topic

import com.jalsalor.gzh.base.BaseViewModel

class TopicCategoryViewModel: BaseViewModel() {

}
