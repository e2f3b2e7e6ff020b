/*
 * String helpers for HTML, emoji removal and blank-line counting.
 */
package com.mellatro.extensions

import android.text.Spanned
import com.mellatro.util.HtmlUtils
import com.vdurmont.emoji.EmojiParser

fun String.toHtml(): Spanned {
    return HtmlUtils.fromHtml(this)
}

fun String.toSanitized(): String {
    return EmojiParser.removeAllEmojis(this)
}

fun String.blankLineCount(): Int {
    // Trimming drops outer blank lines, so "a\n\nb" gives 1; whitespace-only lines are not
    // counted.
    return trim().split("\r\n", "\n").count { it.isEmpty() }
}
