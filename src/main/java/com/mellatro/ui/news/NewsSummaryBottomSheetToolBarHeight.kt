/*
 * Lambda giving 48dp in pixels, computed again on every call.
 */
package com.mellatro.ui.news

import com.mellatro.util.PixelCalculator

@Suppress("ObjectPropertyName")
val ToolBarHeight : () -> Float = { PixelCalculator.dpToPixel(48F) }
