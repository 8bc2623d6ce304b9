/*
 * Date helpers: formatting epoch milliseconds in three patterns, parsing strings to milliseconds,
 * counting days inclusively, and comparing dates with today or with each other. Day-level
 * comparisons format each Date as yyyy/MM/dd and parse it back, which drops the time of day so
 * only local calendar days are compared; the seconds variant does the same at second precision. A
 * ParseException makes each comparison return false.
 */
package com.lanrotia.ownersideproject.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间日期公共工具类
 */
public class DateUtils {
    public static SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
    public static SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Keeps hours and minutes only; seconds are not shown.
     */
    public static SimpleDateFormat format3 = new SimpleDateFormat("yyyy年MM月dd日HH:mm");

    // 格式化时间戳，返回格式为：yyyy-MM-dd
    public static String getFromatTime(long data) {
        return format1.format(new Date(data));
    }

    // 格式化时间戳，返回格式为：yyyy-MM-dd HH:mm:ss
    public static String getFromatTime2(long data) {
        return format2.format(new Date(data));
    }

    // 格式化时间戳，返回格式为：yyyy年MM月dd日HH:mm
    public static String getFromatTime3(long data) {
        return format3.format(new Date(data));
    }

    // 返回日期减去日期之间间的天数
    public static String calculabetweenDay(long date1, long date2) {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        startCalendar.setTime(new Date(date1));
        // Same local-day arithmetic as in DataUtils. Both ends are counted, so the same local day
        // gives "1" and the next day gives "2".
        long day1 = (long) Math.floor((startCalendar.getTimeInMillis() + startCalendar.get(Calendar.ZONE_OFFSET)
                + startCalendar.get(Calendar.DST_OFFSET)) / 86400000.0);
        endCalendar.setTime(new Date(date2));
        long day2 = (long) Math.floor((endCalendar.getTimeInMillis() + endCalendar.get(Calendar.ZONE_OFFSET)
                + endCalendar.get(Calendar.DST_OFFSET)) / 86400000.0);

        return String.valueOf(day2 - day1 + 1);
    }

    // 日期转时间戳：1540783084000
    public static long date2TimeStamp(String date_str, String format) {
        // Any exception while parsing is printed and the method returns 0.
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

    /**
     * 判断给定日期是否在当前日期之前
     *
     * @param date 给定日期
     * @return 如果给定日期在当前日期之前则返回true，否则返回false
     */
    public static boolean dateBeforNow(Date date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd",
                    Locale.CHINA);
            //date有可能是从Calendar获取出来的，这是date会带有时分秒信息，所以先将日期部分格式化为yyyy/MM/dd形式
            //然后再将字符串解析为Date对象
            date = simpleDateFormat.parse(simpleDateFormat.format(date));
            //new Date()为获取当前系统时间，也包含时分秒信息
            Date now = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            // The comparison is strict, so a date earlier today counts as today and returns false.
            if (date.before(now)) {
                return true;
            }

            return false;

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 判断给定时间(精确到秒)是否在当前时间之前
    public static boolean dateBeforsssNow(Date date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                    Locale.CHINA);
            //先格式化为yyyy-MM-dd HH:mm:ss形式，再将字符串解析为Date对象，去掉毫秒信息
            date = simpleDateFormat.parse(simpleDateFormat.format(date));
            //new Date()为获取当前系统时间
            Date now = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            // Compared to the second, so a time within the current second returns false, and
            // milliseconds never matter.
            if (date.before(now)) {
                return true;
            }

            return false;

        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 判断给定日期是否在当前日期之后
    public static boolean dateAfterNow(Date date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd",
                    Locale.CHINA);
            date = simpleDateFormat.parse(simpleDateFormat.format(date));
            Date now = simpleDateFormat.parse(simpleDateFormat.format(new Date()));

            if (date.before(now)) {
                return false;
            }

            // Past days have already returned false, and the equals check excludes today, so true
            // means a later calendar day.
            return !date.equals(now);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * True when the date falls on today's local calendar day, whatever its time of day.
     */
    public static boolean dateIsNow(Date date) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd",
                    Locale.CHINA);
            date = simpleDateFormat.parse(simpleDateFormat.format(date));
            Date now = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            return date.equals(now);
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 对数据进行两个时间的大小的判断
    public static boolean dateCompared(Date date,Date date2) {
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy/MM/dd",
                    Locale.CHINA);
            date = simpleDateFormat.parse(simpleDateFormat.format(date));
            Date now = simpleDateFormat.parse(simpleDateFormat.format(date2));

            // Returns true when date's day is the same as or earlier than date2's day. A parse
            // failure also returns false, the same result as a later date.
            if (date.after(now)) {
                return false;
            }

            return true;
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    // 格式化日期 yyyyMMdd_HHmmssSSS
    public static String createImageName() {
        // Two calls within the same millisecond produce the same name.
        SimpleDateFormat date = new SimpleDateFormat(
                "yyyyMMdd_HHmmssSSS", Locale.CHINA);
        return date.format(new Date()) + ".jpg";
    }
}
