/*
 * Data-free playback event kept as one object instance.
 */
package com.mellatro.model.valueobject.type

object PlaybackScreenSizeChangeEventType : PlaybackEvent()
