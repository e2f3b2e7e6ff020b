/*
 * Profile update event with one shared instance, so identity comparison suffices.
 */
package com.mellatro.model.valueobject.type

object RealNameProfileUpdateEvent: ProfileUpdateEvent()
