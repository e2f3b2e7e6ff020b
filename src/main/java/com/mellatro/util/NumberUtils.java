/*
 * Null-safe conversions of boxed Boolean and Integer to primitives, plus three-way comparisons of
 * ints and longs.
 */
package com.mellatro.util;

import androidx.annotation.Nullable;

public final class NumberUtils {
    private static final String TAG = "NumberUtils";

    private NumberUtils() {
        super();
    }

    public static boolean toBoolean(@Nullable Boolean b) {
        // A null Boolean counts as false.
        return b != null && b;
    }

    public static int toInt(@Nullable Integer i, int defaultValue) {
        // The no-default overload below passes 0.
        return i == null ? defaultValue : i;
    }

    public static int toInt(@Nullable Integer i) {
        return toInt(i, 0);
    }

    public static int compare(int lhs, int rhs) {
        // Returns exactly -1, 0 or 1 by comparing, never by subtracting, so extreme values such as
        // MIN_VALUE against 1 cannot overflow.
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }

    public static int compare(long lhs, long rhs) {
        return lhs < rhs ? -1 : (lhs == rhs ? 0 : 1);
    }
}
