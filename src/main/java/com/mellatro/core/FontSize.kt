/*
 * Defines body text sizes, each pairing a scale ratio with a label string; menuItems lists labels
 * in declaration order, so menu positions map back through of(index).
 */
package com.mellatro.core

import android.content.Context
import androidx.annotation.StringRes
import com.mellatro.R
import kotlin.jvm.JvmStatic

/**
 * 本文フォントサイズ
 */
enum class FontSize(
    val ratio: Float,
    @StringRes
    val resId: Int
) {
    DEFAULT(1f, R.string.font_size_default),
    BIGGER(1.2f, R.string.font_size_bigger),
    EXTRA_BIGGER(1.5f, R.string.font_size_extra_bigger);

    companion object {
        @JvmStatic
        fun of(ratio: Float): FontSize {
            // Exact match: 1.2f gives BIGGER, while 1.25f falls back to DEFAULT.
            return values().find { it.ratio == ratio } ?: DEFAULT
        }

        @JvmStatic
        fun of(index: Int): FontSize {
            // Indices follow declaration order, and out-of-range values throw.
            return values()[index]
        }

        @JvmStatic
        fun menuItems(context: Context): Array<String> {
            return values().map { value -> context.getString(value.resId) }.toTypedArray()
        }
    }
}
