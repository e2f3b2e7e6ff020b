/*
 * Playback event singleton without fields, compared by identity.
 */
package com.mellatro.model.valueobject.type

object PlaybackSkipEventType : PlaybackEvent()
