// Stand-in for com.blankj.utilcode's Utils (served versions lack Utils.getContext, which the app calls, so its classes that the app uses stand here): holds the application context.
package com.blankj.utilcode.util;

import android.content.Context;

public final class Utils {
    private static Context context;

    private Utils() {}

    public static void init(Context ctx) { context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx; }

    public static Context getContext() {
        if (context == null) throw new IllegalStateException("Utils.init was not called");
        return context;
    }
}
