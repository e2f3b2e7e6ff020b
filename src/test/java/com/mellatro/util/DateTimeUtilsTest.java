/*
 * Checks two DateTimeUtils rules in Japan time: range takes (begin, end, now) and counts both ends
 * of the window, and dateDiff counts calendar dates rather than elapsed 24-hour spans.
 */
package com.mellatro.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.OffsetDateTime;

@RunWith(RobolectricTestRunner.class)
public class DateTimeUtilsTest {

    @Test
    public void campaignWindowIsCheckedAsItsCallerPassesIt() {
        // SubscriptionButton passes (begin, end, now).
        OffsetDateTime begin = DateTimeUtils.getJSTDateTime("2017/12/21 09:00:00");
        OffsetDateTime end = DateTimeUtils.getJSTDateTime("2018/01/04 09:00:00");
        assertTrue(DateTimeUtils.range(begin, end, DateTimeUtils.getJSTDateTime("2017/12/25 12:00:00")));
        // end itself counts as inside, while one second past it or one second before begin is
        // outside.
        assertTrue(DateTimeUtils.range(begin, end, end));
        assertFalse(DateTimeUtils.range(begin, end, DateTimeUtils.getJSTDateTime("2018/01/04 09:00:01")));
        assertFalse(DateTimeUtils.range(begin, end, DateTimeUtils.getJSTDateTime("2017/12/21 08:59:59")));
    }

    @Test
    public void daysAreCountedByJapaneseCalendarDate() {
        // 14:59 and 15:01 UTC fall on two dates in Japan.
        Date before = new Date(Date.UTC(120, 0, 1, 14, 59, 0));
        Date after = new Date(Date.UTC(120, 0, 1, 15, 1, 0));
        assertEquals(1, DateTimeUtils.dateDiff(before, after));
        // From 15:01 UTC to 14:00 UTC the next day is almost 23 hours, but both fall on Jan 2 in
        // Japan, so the count is 0.
        assertEquals(0, DateTimeUtils.dateDiff(after, new Date(Date.UTC(120, 0, 2, 14, 0, 0))));
        assertEquals("2020/01/02/00:01:00", DateTimeUtils.toJSTDateTime(after));
    }
}
