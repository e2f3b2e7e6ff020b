/*
 * Implements SettingsAndPrivacyEvent with no state, so its instances are compared by reference.
 */
package com.mellatro.model.valueobject.type

class UrlPickSettingEvent : SettingsAndPrivacyEvent
