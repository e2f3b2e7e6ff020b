/*
 * Sealed root of the web view kinds, each carrying one NPUrl and marked Serializable.
 */
package com.mellatro.ui.valueobject

import com.mellatro.legacy.NPUrl
import java.io.Serializable

sealed class WebViewType(val url: NPUrl) : Serializable
