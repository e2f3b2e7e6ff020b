/*
 * A WebViewType case holding its NPUrl only in the inherited url.
 */
package com.mellatro.ui.valueobject

import com.mellatro.legacy.NPUrl

class WebViewTopicType(value: NPUrl) : WebViewType(value)
