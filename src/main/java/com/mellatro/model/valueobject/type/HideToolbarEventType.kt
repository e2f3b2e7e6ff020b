/*
 * Singleton ToolbarEvent subtype with no payload, so every reference points to the same object.
 */
package com.mellatro.model.valueobject.type

object HideToolbarEventType : ToolbarEvent()
