/*
 * Pairs each playback log event with a fixed integer time value.
 */
package com.mellatro.ui.live

enum class PlayLog(val time: Int) {

    PLAY_VIDEO(1),
    PLAY_VIDEO_25(25),
    PLAY_VIDEO_50(50),
    PLAY_VIDEO_75(75)

}
