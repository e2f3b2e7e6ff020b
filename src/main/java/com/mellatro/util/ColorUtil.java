/*
 * Color helpers that parse color strings with a fallback value, blend two colors, choose black or
 * white text by brightness, and format a color as hex.
 */
package com.mellatro.util;

import android.graphics.Color;

import org.apache.commons.lang3.StringUtils;

public final class ColorUtil {
    private static final String TAG = "ColorUtil";

    private ColorUtil() {
    }

    public static int parseColor(String color, int defaultColor) {
        if (color == null) {
            return defaultColor;
        }

        // Color.parseColor throws IllegalArgumentException for malformed or unknown strings;
        // catching it returns the default instead.
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return defaultColor;
        }
    }

    public static int parseHex(String hex, int defaultColor) {
        if (StringUtils.isEmpty(hex)) {
            return defaultColor;
        }
        // Prefixes # so bare hex digits such as "FF0000" are accepted by parseColor.
        hex = "#" + hex;
        return parseColor(hex, defaultColor);
    }

    public static int blendColors(int color1, int color2, float ratio) {
        // ratio weights color1: at 0.5, red channels of 200 and 100 blend to 150. Alpha is
        // dropped, and each channel is truncated toward zero.
        float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    public static boolean blackTextIsBetter(int color) {
        // Weighted luminance 0.299R + 0.587G + 0.114B, scaled by 1000. White gives 255, so black
        // text is chosen; pure blue gives 29, so it is not.
        int backgroundDelta = (Color.red(color) * 299) + (Color.green(color) * 587) +
                (Color.blue(color) * 114);
        return (backgroundDelta / 1000) >= 125;
    }

    public static String hexColor(int color) {
        // Masks off alpha and prints six uppercase hex digits, so 0xFF00FF00 becomes #00FF00.
        return String.format("#%06X", 0xFFFFFF & color);
    }
}
