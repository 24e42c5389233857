// Stand-in for AndroidAutoSize's AutoSize (the library is not served): records the application; screens keep the
// system density here.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSize {
    private AutoSize() {}

    public static void initCompatMultiProcess(Context context) { AutoSizeConfig.getInstance().init(context); }
}
