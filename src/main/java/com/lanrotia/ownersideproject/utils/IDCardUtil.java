/*
 * Validates a Chinese personal name and an 18-character resident ID number. The ID check rejects a
 * wrong format, an invalid or out-of-range birth date, or a wrong final check character.
 */
package com.lanrotia.ownersideproject.utils;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 姓名、18 位居民身份证号校验
 */
public class IDCardUtil {
    /**
     * Weight applied to each of the first 17 digits, in order.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11 to give the expected last character.
     */
    private static final String CHECK_CODES = "10X98765432";

    /**
     * 2-20 个汉字，少数民族姓名可用间隔号 "·" 分隔
     */
    public static boolean checkName(String name) {
        // Either "·" or "•" may separate parts, but never at either end and never twice in a row.
        return name != null && name.length() >= 2 && name.length() <= 20
                && name.matches("[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*");
    }

    /**
     * 格式、出生日期 (1900 年以后且不晚于今天) 和第 18 位校验码
     */
    public static boolean checkIdCardNum(String idCard) throws ParseException {
        if (idCard == null || !idCard.matches("\\d{17}[0-9Xx]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        // Strict parsing rejects an impossible day, such as the 30th of February, instead of
        // rolling it into the next month.
        format.setLenient(false);
        String birth = idCard.substring(6, 14);
        ParsePosition position = new ParsePosition(0);
        Date date = format.parse(birth, position);
        // The birth date is characters 7 to 14. It must parse completely, fall in 1900 or later
        // and not lie in the future.
        if (date == null || position.getIndex() != birth.length()
                || date.before(format.parse("19000101")) || date.after(new Date())) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // A sum of 101 gives 101 % 11 = 2, so the last character must be 'X', in either case.
        return Character.toUpperCase(idCard.charAt(17)) == CHECK_CODES.charAt(sum % 11);
    }
}
