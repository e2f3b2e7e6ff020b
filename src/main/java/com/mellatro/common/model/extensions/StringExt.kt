/*
 * Adds String helpers for camel-case to snake-case conversion in upper or lower case, and for
 * legacy-mode HTML parsing into Spanned.
 */
package com.mellatro.common.model.extensions

import android.text.Spanned
import androidx.core.text.HtmlCompat

fun String.camelToUpperSnakeCase(): String = replace(Regex("(?<=[a-zA-Z])[A-Z|\\d]")) {
    "_${it.value}"
}.uppercase()

fun String.camelToSnakeCase(): String = replace(Regex("(?<=[a-zA-Z])[A-Z]")) {
    "_${it.value}"
}.lowercase()

fun String.toSpanned(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)
