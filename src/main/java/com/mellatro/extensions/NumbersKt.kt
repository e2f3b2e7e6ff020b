/*
 * Number helpers for dp conversion and padded or grouped formatting.
 */
package com.mellatro.extensions

import com.mellatro.util.PixelCalculator

fun Number.toPixel(): Int = PixelCalculator.dpToPixel(toInt())

/**
 * 7.format(3) gives "007".
 */
fun Number.format(len: Int) = String.format("%0${len}d", this)

fun Number.format() = String.format("%,d", this)
