/*
 * A WebViewType case whose NPUrl is reachable only through the inherited url.
 */
package com.mellatro.ui.valueobject

import com.mellatro.legacy.NPUrl

class WebViewModalType(value: NPUrl) : WebViewType(value)
