/*
 * Turns a past Date into a short label measured against the current clock. Under 5 seconds it
 * returns a fixed constant, and it gives seconds, minutes or hours ago from string resources up to
 * one day. From one day on it gives an absolute date in the system time zone. displayTime and
 * displayTimeWithoutHM use the same thresholds and differ only in whether the absolute form adds
 * hour and minute. secAgo, minAgo and hourAgo pick the singular resource when the count is exactly
 * 1.
 */
package com.mellatro.ui.legacy.utils;

import android.content.Context;
import android.content.res.Resources;

import com.mellatro.ui.R;

import java.util.Date;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class PassedTimeUtils {

    /**
     * Also returned for a null context or date, so those inputs yield this text rather than an
     * exception.
     */
    private static final String JUST_NOW = "たった今";

    public static String displayTime(Context context, Date date) {
        if (context == null || date == null) {
            return JUST_NOW;
        }

        Resources resources = context.getResources();
        // Whole seconds elapsed, truncated by integer division; a date in the future gives a
        // negative value and lands in the first branch. Example: 90500 ms ago gives 90 s, so
        // minAgo receives 90/60 = 1 and uses the singular resource.
        long sec = (new Date().getTime() - date.getTime()) / 1000;

        if (sec < 5) {
            return JUST_NOW;
        } else if (sec < 60) {
            return secAgo(resources, sec);
        } else if (sec < 3600) {
            // Division floors the value, so 3599 s shows 59 minutes and 3600 s moves to the hour
            // branch.
            return minAgo(resources, sec / 60);
        } else if (sec < 86400) {
            return hourAgo(resources, sec / 3600);
        }

        // From 86400 s on, the output is year/MM/dd HH:mm in the device's default zone, with every
        // part except the year padded to two digits, so month 4 prints as 04.
        LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), ZoneId.systemDefault());
        return String.format("%s/%s/%s %s:%s",
                dateTime.getYear(),
                String.format("%02d", dateTime.getMonth().getValue()),
                String.format("%02d", dateTime.getDayOfMonth()),
                String.format("%02d", dateTime.getHour()),
                String.format("%02d", dateTime.getMinute()));
    }

    public static String displayTimeWithoutHM(Context context, Date date) {
        if (context == null || date == null) {
            return JUST_NOW;
        }

        Resources resources = context.getResources();
        long sec = (new Date().getTime() - date.getTime()) / 1000;

        if (sec < 5) {
            return JUST_NOW;
        } else if (sec < 60) {
            return secAgo(resources, sec);
        } else if (sec < 3600) {
            return minAgo(resources, sec / 60);
        } else if (sec < 86400) {
            return hourAgo(resources, sec / 3600);
        }

        // Same path as displayTime, except that the absolute form stops at the day.
        LocalDateTime dateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()), ZoneId.systemDefault());
        return String.format("%s/%s/%s",
                dateTime.getYear(),
                String.format("%02d", dateTime.getMonth().getValue()),
                String.format("%02d", dateTime.getDayOfMonth()));
    }

    /**
     * The count is joined directly to the resource text with no separator added here; only a count
     * of exactly 1 selects the singular string.
     */
    private static String secAgo(Resources resources, long fraction) {
        return fraction == 1 ?
                String.valueOf(fraction) + resources.getString(R.string.sec_ago_singular) :
                String.valueOf(fraction) + resources.getString(R.string.sec_ago);
    }

    private static String minAgo(Resources resources, long fraction) {
        return fraction == 1 ?
                String.valueOf(fraction) + resources.getString(R.string.min_ago_singular) :
                String.valueOf(fraction) + resources.getString(R.string.min_ago);
    }

    private static String hourAgo(Resources resources, long fraction) {
        return fraction == 1 ?
                String.valueOf(fraction) + resources.getString(R.string.hour_ago_singular) :
                String.valueOf(fraction) + resources.getString(R.string.hour_ago);
    }

}
