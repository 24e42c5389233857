// Stand-in for the chat kit's database holder (the chat kit is not served): opens the kit's own greenDAO
// database, apart from the app's.
package cn.leancloud.chatkit.db.entity;

import android.content.Context;

public class DBChatManager {
    public static DaoSession daoSession;

    public static void initGreenDao(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "lcchatkit.db");
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
    }
}
