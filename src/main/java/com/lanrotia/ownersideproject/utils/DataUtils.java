/*
 * Static date helpers: formatting epoch milliseconds through shared formatters, parsing a string
 * with a caller-given pattern back to milliseconds, building a timestamped .jpg name, counting
 * calendar days between two instants, and wrapping a Date in a Calendar. Formatting, parsing and
 * day counting all use the device's default time zone.
 */
package com.lanrotia.ownersideproject.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DataUtils {

    public static SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    //格式化日期 yyyyMMdd_HHmmssSSS
    public static String createImageName() {
        // Milliseconds are part of the name, yet two calls within the same millisecond return the
        // same name.
        SimpleDateFormat date = new SimpleDateFormat(
                "yyyyMMdd_HHmmssSSS", Locale.CHINA);
        return date.format(new Date()) + ".jpg";
    }

    // 格式化时间戳，返回格式为：yyyy-MM-dd
    public static String getFromatTime(long data) {
        return format1.format(new Date(data));
    }

    // 格式化时间戳，返回格式为：yyyy-MM-dd HH:mm:ss
    public static String getFromatTime2(long data) {
        return format2.format(new Date(data));
    }

    // 日期转时间戳：1540783084000
    public static long date2TimeStamp(String date_str, String format) {
        // Any exception while parsing, such as text that does not match the pattern, is printed
        // and the method returns 0.
        long ts = 0;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            Date simpleFormat = sdf.parse(date_str);
            ts = simpleFormat.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ts;
    }

    // 返回两个日期之间的天数(含首尾)
    public static String calculabetweenDay(long date1, long date2) {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date(date1));
        // Adding the zone and DST offsets shifts UTC milliseconds to local time before dividing by
        // one day, so each value is a local day number. The +1 counts both ends: the same local
        // day gives "1", and two days later gives "3".
        long day1 = (long) Math.floor((startCalendar.getTimeInMillis() + startCalendar.get(Calendar.ZONE_OFFSET)
                + startCalendar.get(Calendar.DST_OFFSET)) / 86400000.0);
        endCalendar.setTime(new Date(date2));
        long day2 = (long) Math.floor((endCalendar.getTimeInMillis() + endCalendar.get(Calendar.ZONE_OFFSET)
                + endCalendar.get(Calendar.DST_OFFSET)) / 86400000.0);

        return String.valueOf(day2 - day1 + 1);
    }

    public static Calendar getCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        return calendar;
    }


}
