/*
 * Singleton ProfileUpdateEvent subtype, so every use shares one instance with no payload.
 */
package com.mellatro.model.valueobject.type

object EditProfileUpdateEvent : ProfileUpdateEvent()
