/*
 * Data-free playback event, a single shared object instance.
 */
package com.mellatro.model.valueobject.type

object PlaybackReloadRemoteMediaEventType : PlaybackEvent()
