/*
 * Static logging front end over android.util.Log that starts each line with the caller's file name
 * and line number in brackets. The v, d, i, w and e overloads check isLoggable first, which
 * returns false, so they return without output. Only the critical overloads reach log, and they
 * print at ERROR. The second private log overload also runs the message through
 * java.util.Formatter with the given arguments.
 */
package com.mellatro.util.logger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Formatter;

public final class DLog {
    private DLog() {
    }


    public static final int VERBOSE = android.util.Log.VERBOSE;
    public static final int DEBUG = android.util.Log.DEBUG;
    public static final int INFO = android.util.Log.INFO;
    public static final int WARN = android.util.Log.WARN;
    public static final int ERROR = android.util.Log.ERROR;

    /**
     * Returning a constant false makes every v, d, i, w and e overload exit at its first line, so
     * this method is the single switch for those levels.
     */
    private static boolean isLoggable() {
        return false;
    }

    private static void log(int priority, String tag, String message) {
        // Index 0 of the fresh stack is this method, 1 is the public wrapper that called it, and 2
        // is that wrapper's caller, so the prefix points at the calling code. A path with more or
        // fewer frames in between would shift this index.
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        StackTraceElement callerClassName = stackTrace[2];

        final StringBuilder builder = new StringBuilder();
        builder.append("[")
                .append(callerClassName.getFileName())
                .append(":")
                .append(callerClassName.getLineNumber())
                .append("]")
                .append(message);
        android.util.Log.println(priority, tag, builder.toString());
    }

    private static void log(int priority, String tag, String message, Object... params) {
        StackTraceElement[] stackTrace = new Throwable().getStackTrace();
        StackTraceElement callerClassName = stackTrace[2];

        final StringBuilder builder = new StringBuilder()
                .append("[")
                .append(callerClassName.getFileName())
                .append(":")
                .append(callerClassName.getLineNumber())
                .append("]");
        Formatter formatter = new Formatter(builder);
        formatter.format(message, params);
        android.util.Log.println(priority, tag, builder.toString());
        formatter.close();
    }

    /**
     * does nothing
     */
    public static void println(int priority, @Nullable String tag, @NonNull String msg) {
    }

    /**
     * verbose level
     */
    public static void v(@Nullable String tag, @NonNull String msg) {
        if (!isLoggable()) return;
        log(VERBOSE, tag, msg);
    }

    /**
     * verbose level
     */
    public static void v(@Nullable String tag, @NonNull String format, Object... args) {
        if (!isLoggable()) return;
        log(VERBOSE, tag, format, args);
    }

    /**
     * debug level
     */
    public static void d(@Nullable String tag, @NonNull String msg) {
        if (!isLoggable()) return;
        log(DEBUG, tag, msg);
    }

    /**
     * debug level
     */
    public static void d(@Nullable String tag, @NonNull String format, Object... args) {
        if (!isLoggable()) return;
        log(DEBUG, tag, format, args);
    }

    /**
     * info level
     */
    public static void i(@Nullable String tag, @NonNull String msg) {
        if (!isLoggable()) return;
        log(INFO, tag, msg);
    }

    /**
     * info level
     */
    public static void i(@Nullable String tag, @NonNull String format, Object... args) {
        if (!isLoggable()) return;
        log(INFO, tag, format, args);
    }

    /**
     * warning level
     */
    public static void w(@Nullable String tag, @NonNull String msg) {
        if (!isLoggable()) return;
        log(WARN, tag, msg);
    }

    /**
     * warning level
     */
    public static void w(@Nullable String tag, @NonNull String format, Object... args) {
        if (!isLoggable()) return;
        log(WARN, tag, format, args);
    }

    /**
     * error level
     */
    public static void e(@Nullable String tag, @NonNull String msg) {
        if (!isLoggable()) return;
        log(ERROR, tag, msg);
    }

    /**
     * error level
     */
    public static void e(@Nullable String tag, @NonNull String format, Object... args) {
        if (!isLoggable()) return;
        log(ERROR, tag, format, args);
    }

    /**
     * Unlike e, this skips the isLoggable check, so it always prints at ERROR.
     */
    public static void critical(@Nullable String tag, @NonNull String msg) {
        log(ERROR, tag, msg);
    }

    public static void critical(@Nullable String tag, @NonNull String format, Object... args) {
        log(ERROR, tag, format, args);
    }
}
