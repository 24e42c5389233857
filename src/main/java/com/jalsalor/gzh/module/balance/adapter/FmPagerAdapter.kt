/*
 * Supplies a fixed list of fragments to a pager through FragmentStatePagerAdapter; the page count
 * is the list size, and 0 when the list is empty.
 */
package com.jalsalor.gzh.module.balance.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FmPagerAdapter(val fragmentList: List<Fragment>, val fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragmentList[position]
    override fun getCount(): Int = if (fragmentList.isNotEmpty()) fragmentList.size else 0

}
