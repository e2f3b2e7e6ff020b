/*
 * Field-less SystemPreferenceEvent class whose instances are compared by identity, not by value.
 */
package com.mellatro.model.valueobject.type

class FontSizeSettingsEventType: SystemPreferenceEvent
