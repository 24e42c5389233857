/*
 * Holds matching title and fragment lists for a three-page post pager, plus a LiveData signal that
 * tells observers the lists are filled.
 */
package com.jalsalor.gzh.module.my

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.jalsalor.gzh.base.BaseViewModel
import com.jalsalor.gzh.module.my.post.MyDemandFragment
import com.jalsalor.gzh.module.my.post.MyPublicWelfareFragment
import com.jalsalor.gzh.module.my.post.MySquareFragment

class AllPostViewModel:BaseViewModel(){
    val listView=ArrayList<Fragment>()
    val listTitle=ArrayList<String>()
    val refreshData=MutableLiveData<Void>()

    /**
     * Each call appends three more entries to both lists. Setting the value to null then notifies
     * observers, which, as with any LiveData setValue, must happen on the main thread.
     */
    fun init(){
        listTitle.add("需求")
        listView.add(MyDemandFragment.newInstance())

        listTitle.add("广场")
        listView.add(MySquareFragment.newInstance())

        listTitle.add("公益")
        listView.add(MyPublicWelfareFragment.newInstance())


        refreshData.value=null;
    }
}
