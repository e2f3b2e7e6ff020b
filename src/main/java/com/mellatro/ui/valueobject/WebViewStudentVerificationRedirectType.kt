/*
 * A data class case, so equality and hashing follow value, which is also passed up as url.
 */
package com.mellatro.ui.valueobject

import com.mellatro.legacy.NPUrl

data class WebViewStudentVerificationRedirectType(val value: NPUrl) : WebViewType(value)
