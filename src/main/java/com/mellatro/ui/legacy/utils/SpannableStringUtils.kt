/*
 * Builds SpannableStrings in two ways. One prefixes a message with an inline icon scaled to the
 * line height. The other attaches clickable, optionally restyled spans at regex matches and
 * reports each span's mapped value to a listener. Neither keeps state between calls.
 */
package com.mellatro.ui.legacy.utils

import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.View
import java.util.regex.Pattern

object SpannableStringUtils {

    fun createImageSpannableString(message: String, icon: Drawable, lineHeight: Int): SpannableString {
        // Three spaces are prepended so that the image span, set over the first character only,
        // replaces one space and the other two leave a gap before the message.
        val iconAlignTag = "   "
        val spannableString = SpannableString(iconAlignTag + message)
        var imageWidth = icon.intrinsicWidth
        var imageHeight = icon.intrinsicHeight.toFloat()
        // アイコンの縦横比とlineHeightをもとに、originalWidthを計算.
        val widthHeightRatio = imageWidth / imageHeight
        val originalWidth = lineHeight * widthHeightRatio
        imageWidth = originalWidth.toInt()
        imageHeight = lineHeight.toFloat()

        icon.bounds = Rect(0, 0, imageWidth, imageHeight.toInt())
        val imageSpan = ImageSpan(icon, ImageSpan.ALIGN_BASELINE)
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    @JvmOverloads
    fun createSpannableString(message: String, map: Map<String, String>, listener: OnSpannableClickListener, ornament: SpannableOrnament? = null): SpannableString {
        val source: CharSequence = message
        val result = SpannableString(source)
        for ((key, value) in map) {
            // Each key is a regular expression, and only its first match gets a span. If nothing
            // matches, start and end stay 0 and a zero-length span is set at the start.
            val p = Pattern.compile(key)
            val m = p.matcher(source)
            var start = 0
            var end = 0
            if (m.find()) {
                start = m.start()
                end = m.end()
            }
            result.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    listener.onClick(value)
                }

                override fun updateDrawState(ds: TextPaint) {
                    // super applies the default link styling, and the ornament's color and
                    // typeface, when non-null, then override it.
                    super.updateDrawState(ds)
                    ornament?.let {
                        it.color?.let {
                            ds.color = it
                        }
                        it.typeface?.let {
                            ds.typeface = it
                        }
                    }
                }

            }, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return result
    }

    data class SpannableOrnament(var color: Int?, var typeface: Typeface?)

    interface OnSpannableClickListener {
        fun onClick(value: String)
    }
}
