// Stand-in for com.blankj.utilcode's ToastUtils (served versions lack Utils.getContext, which the app calls, so its classes that the app uses stand here): a long toast, shown on the main thread.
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
