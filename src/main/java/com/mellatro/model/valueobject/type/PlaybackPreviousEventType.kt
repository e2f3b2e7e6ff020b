/*
 * Playback event holding an integer movieId; equal IDs give equal events.
 */
package com.mellatro.model.valueobject.type

data class PlaybackPreviousEventType(val movieId: Int) : PlaybackEvent()
