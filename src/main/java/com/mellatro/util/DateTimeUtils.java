/*
 * Date helpers that format java.util.Date values in UTC, the device zone or a Japan zone, and
 * build threetenbp date-time values. Each SimpleDateFormat-based method creates a new formatter
 * per call, while the compact UTC stamp reuses one shared FastDateFormat. The OffsetDateTime
 * helpers attach a fixed +09:00 offset to a local date-time without converting it. dateDiff counts
 * calendar days between two dates in the JST zone.
 */
package com.mellatro.util;

import androidx.annotation.NonNull;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.time.FastDateFormat;
import org.threeten.bp.Instant;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

public class DateTimeUtils {

    /**
     * The pattern getJSTDateTime expects: four-digit year first, slashes between date parts and
     * 24-hour time.
     */
    public static final String PARSE_PATTERN = "yyyy/MM/dd HH:mm:ss";

    /**
     * FastDateFormat can be shared across threads, unlike SimpleDateFormat, so one UTC instance is
     * kept for every call.
     */
    private static final FastDateFormat UPDATED_DATE_FORMAT = FastDateFormat.getInstance("yyyyMMddHHmmss", TimeZone.getTimeZone("UTC"));

    public static String toISO8601(Date date) {
        // The quoted 'Z' is only correct because the next line switches the formatter to UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(date);
    }

    public static String toDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        // No zone is set, so the device's default zone decides which day is printed.
        return sdf.format(date);
    }

    public static String toJSTDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("JST"));
        return sdf.format(date);
    }

    public static String toJSTDateTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd/HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        return sdf.format(date);
    }

    public static String toJSTDateTimeTillMM(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Tokyo"));
        return sdf.format(date);
    }

    public static int dateDiff(Date date1, Date date2) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        // Formatting and then parsing reduces both dates to midnight in this zone, so time of day
        // drops out: a late-evening moment and an early-morning moment on consecutive days count
        // as 1.
        sdf.setTimeZone(TimeZone.getTimeZone("JST"));
        String dateString1 = sdf.format(date1);
        String dateString2 = sdf.format(date2);

        Date fmtDate1 = null;
        Date fmtDate2 = null;

        try {
            fmtDate1 = sdf.parse(dateString1);
            fmtDate2 = sdf.parse(dateString2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        long diff = fmtDate2.getTime() - fmtDate1.getTime();

        // Dividing the millisecond difference by 86,400,000 truncates toward zero; a date2 earlier
        // than date1 gives a negative count.
        return (int) (diff / (1000 * 60 * 60 * 24));
    }

    public static String to_yyyyMMddHHmmss(Date date) {
        return UPDATED_DATE_FORMAT.format(date);
    }

    @NonNull
    public static OffsetDateTime getNowJSTDateTime() {
        // Labels the device-local wall time as +09:00 without converting it, so the instant
        // matches Japan time only when the device is set to that zone.
        return OffsetDateTime.of(getNow(), ZoneOffset.ofHours(9));
    }

    @NonNull
    public static LocalDateTime getNow() {
        return LocalDateTime.now();
    }

    @NonNull
    public static OffsetDateTime getJSTDateTime(@NonNull CharSequence text) {
        // Throws DateTimeParseException when the text does not match PARSE_PATTERN.
        return OffsetDateTime.of(LocalDateTime.parse(text, DateTimeFormatter.ofPattern(PARSE_PATTERN)), ZoneOffset.ofHours(9));
    }

    @NonNull
    public static LocalDateTime getLocalDateTime(@NonNull CharSequence text, @NonNull String pattern) {
        return LocalDateTime.parse(text, DateTimeFormatter.ofPattern(pattern));
    }

    @NonNull
    public static LocalDate getLocalDate(@NonNull CharSequence text) {
        // Accepts only the ISO form: year, month and day separated by dashes.
        return LocalDate.parse(text);
    }

    @NonNull
    public static LocalDateTime getLocalDateTime(@NonNull Date date) {
        // Converts through the device's default zone.
        return Instant.ofEpochMilli(date.getTime()).atZone(ZoneId.systemDefault()).toLocalDateTime();
    }

    public static boolean range(@NonNull OffsetDateTime now, @NonNull OffsetDateTime start, @NonNull OffsetDateTime end) {
        return (now.isEqual(end) || now.isBefore(end)) && (start.isEqual(end) || start.isAfter(end));
    }
}
