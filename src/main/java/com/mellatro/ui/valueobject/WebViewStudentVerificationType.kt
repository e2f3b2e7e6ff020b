/*
 * A data class case whose equality compares value, the same NPUrl as url.
 */
package com.mellatro.ui.valueobject

import com.mellatro.legacy.NPUrl

data class WebViewStudentVerificationType(val value: NPUrl) : WebViewType(value)
