/*
 * Stateless singleton event, so every reference uses the same single instance.
 */
package com.mellatro.model.valueobject.type

object UserProfileOnClickRegisterEventType : UserProfileEvent
