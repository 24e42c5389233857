/*
 * SlidingTabLayout reports taps here: a tab newly chosen, or the shown tab tapped again.
 */
package com.jalsalor.gzh.widgets

interface OnTabSelectListener {
    fun onTabSelect(position: Int)
    fun onTabReselect(position: Int)
}
