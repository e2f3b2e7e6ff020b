/*
 * Field-less SystemPreferenceEvent class where each construction yields a distinct object, unlike
 * a singleton.
 */
package com.mellatro.model.valueobject.type

class EditMuteEventType : SystemPreferenceEvent
