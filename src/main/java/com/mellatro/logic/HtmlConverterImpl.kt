/*
 * Implements HtmlConverter by passing both calls unchanged to the static HtmlUtils helpers, which
 * lets the conversions be injected through the empty @Inject constructor.
 */
package com.mellatro.logic

import android.text.SpannableString
import android.text.Spanned

import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.legacy.utils.HtmlConverter
import com.mellatro.util.HtmlUtils

import javax.inject.Inject

class HtmlConverterImpl @Inject constructor() : HtmlConverter {

    override fun convertInvalidTagString(
        src: String,
        listener: HookableLinkMovementMethod.HookableLinkMovementMethodListener
    ): SpannableString = HtmlUtils.convertInvalidTagString(src, listener)

    override fun fromHtml(src: String): Spanned = HtmlUtils.fromHtml(src)
}
