/*
 * Stateless system preference event; as a plain class, equality is by identity.
 */
package com.mellatro.model.valueobject.type

class NetworkSettingsEventType : SystemPreferenceEvent
