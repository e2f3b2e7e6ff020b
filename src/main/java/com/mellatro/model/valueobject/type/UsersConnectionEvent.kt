/*
 * Sealed root for connection events, so implementers must share this package and module.
 */
package com.mellatro.model.valueobject.type

sealed interface UsersConnectionEvent
