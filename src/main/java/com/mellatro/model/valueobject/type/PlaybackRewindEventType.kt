/*
 * Playback event singleton with no payload, matched by type alone.
 */
package com.mellatro.model.valueobject.type

object PlaybackRewindEventType : PlaybackEvent()
