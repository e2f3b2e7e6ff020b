/*
 * Holds minutes and seconds as text, each defaulting to two zeros.
 */
package com.mellatro.live

data class PlaybackTime(
    val min: String = "00",
    val sec: String = "00"
)
