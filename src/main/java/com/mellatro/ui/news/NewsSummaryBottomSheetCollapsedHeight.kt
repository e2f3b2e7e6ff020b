/*
 * Lambda giving 161dp in pixels, computed again on every call.
 */
package com.mellatro.ui.news

import com.mellatro.util.PixelCalculator

@Suppress("unused", "ObjectPropertyName")
val CollapsedHeight : () -> Float = { PixelCalculator.dpToPixel(161F) }
