// Stand-in for the chat kit's time label (the chat kit is not served): a millisecond time as "HH:mm" today,
// "昨天 HH:mm" yesterday, "MM-dd HH:mm" this year, else "yyyy-MM-dd HH:mm"; "" without a time.
package cn.leancloud.chatkit.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {
    public static String getTimeString(Long millis) {
        if (millis == null) return "";
        Calendar now = Calendar.getInstance(), t = Calendar.getInstance();
        t.setTimeInMillis(millis);
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String pattern;
        if (sameDay(t, now)) pattern = "HH:mm";
        else if (sameDay(t, yesterday)) pattern = "昨天 HH:mm";
        else if (t.get(Calendar.YEAR) == now.get(Calendar.YEAR)) pattern = "MM-dd HH:mm";
        else pattern = "yyyy-MM-dd HH:mm";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
