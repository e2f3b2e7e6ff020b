/*
 * Converts dp and sp sizes to and from pixels using Devices densities, either the stored ones or
 * those of a given Context.
 */
package com.mellatro.util;

import android.content.Context;

public class PixelCalculator {

    public static int dpToPixel(int size){
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive sizes: 10 dp at
        // density 2.625 gives 26.25 + 0.5, truncated to 26.
        return (int)(size *  Devices.getDensity() + 0.5f);
    }

    public static float dpToPixel(float size){
        return  size *  Devices.getDensity() + 0.5f;
    }

    public static float pixelToSp(float size){
        return size / Devices.getScaledDensity();
    }

    public static int dpToPixel(Context context, int size){
        return (int)(size *  Devices.getDensity(context) + 0.5f);
    }

    public static int dpToPixel(Context context, float size){
        return (int)(size *  Devices.getDensity(context) + 0.5f);
    }
}
