/*
 * Playback event carrying the isMute state as a boolean, compared by value.
 */
package com.mellatro.model.valueobject.type

data class PlaybackMuteEventType(val isMute: Boolean) : PlaybackEvent()
