/*
 * Sealed root type for movie view events with no members; it cannot be instantiated directly.
 */
package com.mellatro.model.valueobject.type

sealed class MovieViewEvent
