/*
 * Formats how long ago a date was. Both methods pick a band from the elapsed whole seconds: under
 * 5 gives the literal "Just Now", then seconds, minutes or hours with singular or plural resource
 * strings. From one day on they show an absolute local date, and displayTime adds the time of day.
 * A null context or date also gives "Just Now".
 */
package com.mellatro.util;

import android.content.Context;
import android.content.res.Resources;

import com.mellatro.R;

import java.util.Date;

import org.threeten.bp.Instant;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

public class PassedTimeUtils {

  public static String displayTime(Context context, Date date) {
    if (context == null || date == null) {
      return "Just Now";
    }

    Resources r = context.getResources();

    long now = (new Date()).getTime();
    // Integer division truncates, and a date in the future gives a negative value that falls into
    // the "Just Now" band.
    long past = ((now - date.getTime()) / 1000); // sec

    if (past < 5) { // 5sec
      return "Just Now";
    } else if (past < 60) { // 60sec
      return secAgo(r, past);
    } else if (past < 3600) { // 60min
      // For example, 150 s gives 150 / 60 = 2 with the plural suffix.
      return minAgo(r, past / 60);
    } else if (past < 86400) { // 24h
      return hourAgo(r, past / (60 * 60));
    } else {
      // Converted in the device's default time zone, so the shown date follows that setting.
      LocalDateTime localtime = org.threeten.bp.LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()),
              ZoneId.systemDefault());
      // Year/MM/dd HH:mm with the month, day, hour and minute zero-padded to two digits and the
      // year printed as is.
      return String.format("%s/%s/%s %s:%s",
              localtime.getYear(),
              String.format("%02d", localtime.getMonth().getValue()), 
              String.format("%02d", localtime.getDayOfMonth()), 
              String.format("%02d", localtime.getHour()), 
              String.format("%02d", localtime.getMinute()));
    }
  }
  
  public static String displayTimeWithoutHM(Context context, Date date) {
    if (context == null || date == null) {
      return "Just Now";
    }
    
    Resources r = context.getResources();
    
    long now = (new Date()).getTime();
    long past = ((now - date.getTime()) / 1000); // sec
    
    if (past < 5) { // 5sec
      return "Just Now";
    } else if (past < 60) { // 60sec
      return secAgo(r, past);
    } else if (past < 3600) { // 60min
      return minAgo(r, past / 60);
    } else if (past < 86400) { // 24h
      return hourAgo(r, past / (60 * 60));
    } else {
      LocalDateTime localtime = org.threeten.bp.LocalDateTime.ofInstant(Instant.ofEpochMilli(date.getTime()),
              ZoneId.systemDefault());
      return String.format("%s/%s/%s",
              localtime.getYear(),
              String.format("%02d", localtime.getMonth().getValue()), 
              String.format("%02d", localtime.getDayOfMonth()));
    }
  }
  
  private static String secAgo(Resources resources, long p) {
    // The number is put directly before the resource text with no space, so any spacing comes from
    // the string resource.
    if (p == 1) {
      return p + resources.getString(R.string.sec_ago_singular);
    } else {
      return p + resources.getString(R.string.sec_ago);
    }
  }

  private static String minAgo(Resources resources, long p) {
    if (p == 1) {
      return p + resources.getString(R.string.min_ago_singular);
    } else {
      return p + resources.getString(R.string.min_ago);
    }
  }

  private static String hourAgo(Resources resources, long p) {
    if (p == 1) {
      return p + resources.getString(R.string.hour_ago_singular);
    } else {
      return p + resources.getString(R.string.hour_ago);
    }
  }
}
