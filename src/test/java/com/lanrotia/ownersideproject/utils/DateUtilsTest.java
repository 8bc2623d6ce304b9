package com.lanrotia.ownersideproject.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.app.Application;

import java.util.Calendar;
import java.util.Date;

/** The date rules the sign-up and release screens check before they send a time ("时间选择错误"). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilsTest {

    private static Date daysFromNow(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    @Test
    public void dayChecksCompareCalendarDaysOnly() {
        Calendar earlierToday = Calendar.getInstance();
        earlierToday.set(Calendar.HOUR_OF_DAY, 0);
        earlierToday.set(Calendar.MINUTE, 0);
        earlierToday.set(Calendar.SECOND, 1);

        assertTrue(DateUtils.dateBeforNow(daysFromNow(-1)));
        assertFalse(DateUtils.dateBeforNow(earlierToday.getTime()));
        assertFalse(DateUtils.dateAfterNow(new Date()));
        assertTrue(DateUtils.dateAfterNow(daysFromNow(1)));
        assertTrue(DateUtils.dateIsNow(earlierToday.getTime()));
        assertTrue(DateUtils.dateCompared(new Date(), daysFromNow(2)));
        assertFalse(DateUtils.dateCompared(daysFromNow(3), daysFromNow(2)));
    }

    @Test
    public void secondCheckAndParsing() {
        assertTrue(DateUtils.dateBeforsssNow(new Date(System.currentTimeMillis() - 5000)));
        assertFalse(DateUtils.dateBeforsssNow(new Date(System.currentTimeMillis() + 60000)));
        long ts = DateUtils.date2TimeStamp("2024-03-01 08:30:00", "yyyy-MM-dd HH:mm:ss");
        assertEquals("2024-03-01 08:30:00", DateUtils.getFromatTime2(ts));
        assertEquals(0, DateUtils.date2TimeStamp("not a date", "yyyy-MM-dd"));
        assertEquals("3", DateUtils.calculabetweenDay(ts, ts + 2 * 24 * 3600 * 1000L));
    }
}
