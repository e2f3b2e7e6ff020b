/*
 * Settings event with no fields, typed as a SystemPreferenceEvent; instances compare by identity.
 */
package com.mellatro.model.valueobject.type

class AdSettingsEventType : SystemPreferenceEvent
