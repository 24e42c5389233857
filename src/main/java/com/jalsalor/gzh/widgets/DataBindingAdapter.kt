/*
 * Holder object for data-binding adapters. It declares no members.
 */
package com.jalsalor.gzh.widgets

object DataBindingAdapter {
}
