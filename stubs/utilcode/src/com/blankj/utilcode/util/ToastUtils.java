// Stand-in for com.blankj.utilcode's ToastUtils (the library is not served): a long toast, shown on the main thread.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastUtils {
    private ToastUtils() {}

    public static void showLong(CharSequence text) {
        Runnable show = () -> Toast.makeText(Utils.getContext(), text == null ? "null" : text, Toast.LENGTH_LONG).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run(); else new Handler(Looper.getMainLooper()).post(show);
    }
}
