// Stand-in for AndroidAutoSize's AutoSizeConfig (the library is not served): the settings AutoSize reads.
package me.jessyan.autosize;

import android.content.Context;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();
    private boolean customFragment;
    private Context application;

    public static AutoSizeConfig getInstance() { return INSTANCE; }

    public AutoSizeConfig setCustomFragment(boolean customFragment) { this.customFragment = customFragment; return this; }

    void init(Context context) { application = context.getApplicationContext(); }
}
