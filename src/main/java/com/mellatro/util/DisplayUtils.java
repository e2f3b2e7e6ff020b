/*
 * Reads the display size from the context's resource metrics and returns widthPixels and
 * heightPixels as a Point.
 */
package com.mellatro.util;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * Size of the device's display, in pixels.
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static DisplayMetrics getDisplayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static Point getDisplaySize(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        // x holds the width and y the height, both in pixels.
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }
}
