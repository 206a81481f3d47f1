/*
 * Parses and formats dates with a SimpleDateFormat pattern supplied on each call, using the
 * default locale and time zone.
 */
package cn.fennoto.gancao.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DateFormatUtil {

    private static final String TAG = "DateUtil";

    public static Date parse(String pattern, String dateStr) {
        // A new formatter per call keeps SimpleDateFormat's mutable state out of shared use across
        // threads.
        SimpleDateFormat format = new SimpleDateFormat(pattern);

        Date date;
        try {
            date = format.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
            // An unparseable string yields the current time, so callers cannot tell a failed parse
            // from a real date.
            date = new Date();
        }

        return date;
    }

    public static String format2(String pattern, long time) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        // time is milliseconds since the epoch.
        return format.format(new Date(time));
    }

    public static String format3(String pattern, Date date) {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }


}
