/*
 * Callback interface reporting a clicked item's position along with its view.
 */
package com.jalsalor.gzh.module.account.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(int position, View view);
}
