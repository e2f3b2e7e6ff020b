/*
 * A plain WebViewType case; its NPUrl is exposed only as url.
 */
package com.mellatro.ui.valueobject

import com.mellatro.legacy.NPUrl

class WebViewSettingsType(value: NPUrl) : WebViewType(value)
