// Stand-in for AppUpdate's OnButtonClickListener (the library is not served).
package com.azhon.appupdate.listener;

public interface OnButtonClickListener {
    void onButtonClick(int id);
}
