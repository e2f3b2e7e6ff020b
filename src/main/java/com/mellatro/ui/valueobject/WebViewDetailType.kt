/*
 * A WebViewType case with no fields of its own beyond the inherited url.
 */
package com.mellatro.ui.valueobject

import com.mellatro.legacy.NPUrl

class WebViewDetailType(value: NPUrl) : WebViewType(value)
