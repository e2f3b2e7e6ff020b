/*
 * Playback event carrying an integer movieId; equal IDs give equal events.
 */
package com.mellatro.model.valueobject.type

data class PlaybackNextEventType(val movieId: Int) : PlaybackEvent()
