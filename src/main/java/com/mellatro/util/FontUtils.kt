/*
 * Loads a Typeface from the asset path given in a view's CustomFont XML attribute, or returns null
 * when none is set.
 */
package com.mellatro.util

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import com.mellatro.R
import kotlin.jvm.JvmStatic

object FontUtils {

    @JvmStatic
    fun getTypeface(context: Context, attrs: AttributeSet): Typeface? {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomFont)
        // first attribute of CustomFont holds the asset path of the font
        val fontPath = typedArray.getString(0)
        // The path string is already copied out, so the pooled TypedArray can be released before
        // loading.
        typedArray.recycle()

        return if (fontPath == null) {
            null
        } else {
            Typeface.createFromAsset(context.assets, fontPath)
        }
    }
}
