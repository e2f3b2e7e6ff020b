/*
 * Rewrites a TextView's text so that each URL span becomes a clickable span over the same range,
 * so a tap passes the URL to an optional callback instead of using the default link handling.
 */
package com.mellatro.extensions

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View
import android.widget.TextView

fun TextView.handleUrlClicks(onClicked: ((String) -> Unit)? = null) {
    val spannable = SpannableStringBuilder.valueOf(text)
    spannable
        .getSpans(0, spannable.length, URLSpan::class.java)
        .forEach { span ->
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // When onClicked is null, a tap does nothing, because the URL span that would
                    // open the link has been removed.
                    onClicked?.invoke(span.url)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#0062ff")
                }
            }.also { clickableSpan ->
                spannable.setSpan(
                    clickableSpan,
                    spannable.getSpanStart(span),
                    spannable.getSpanEnd(span),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // The URL span is removed only after its start and end were read for the new span, so
            // only the clickable span still reacts to taps.
            spannable.removeSpan(span)
        }

    text = spannable
    // Clickable spans get no touch events unless this movement method is set.
    movementMethod = LinkMovementMethod.getInstance()
}
