/*
 * Sealed base for announcement events; AnnouncementCompleteEvent is one of its subtypes.
 */
package com.mellatro.model.valueobject.type

sealed class AnnouncementEvent()
