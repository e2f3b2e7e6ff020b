/*
 * Drawable helpers that clear a drawable's state and build a circular button background whose
 * ripple is a paler, brighter tint of the given color.
 */
package com.mellatro.util;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.annotation.ColorInt;

public class DrawableUtils {

    /**
     * An empty state set makes the drawable draw as if it were not pressed, focused or selected.
     */
    private static final int[] EMPTY_STATE = new int[]{};

    public static void clearState(Drawable drawable) {
        if (drawable != null) {
            drawable.setState(EMPTY_STATE);
        }
    }

    public static Drawable createHeaderButtonBackgroundDrawable(@ColorInt int color) {
        // メインカラーをHSVに変換する
        final float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // 彩度を下げる
        hsv[1] -= (float) 0.4;
        // 明度を上げる
        hsv[2] += (float) 0.4;
        // ripple用にrgb値を変換する
        final int powerColor = Color.HSVToColor(hsv);
        // The content is null, so the oval is used only as the ripple mask, which confines the
        // ripple to a circle.
        return new RippleDrawable(ColorStateList.valueOf(powerColor), null, createOvalDrawable(color));
    }

    private static Drawable createOvalDrawable(int color) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.OVAL);
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

}
