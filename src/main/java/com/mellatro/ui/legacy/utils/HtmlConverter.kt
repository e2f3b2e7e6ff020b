/*
 * Declares turning HTML source into Spanned text, and a conversion that returns a SpannableString
 * wired to a link-click listener.
 */
package com.mellatro.ui.legacy.utils

import android.text.SpannableString
import android.text.Spanned

interface HtmlConverter {
    fun fromHtml(src: String): Spanned
    fun convertInvalidTagString(src: String, listener: HookableLinkMovementMethod.HookableLinkMovementMethodListener): SpannableString
}
