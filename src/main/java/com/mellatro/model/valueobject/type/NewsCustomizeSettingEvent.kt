/*
 * Stateless settings-and-privacy event; as a plain class, equality is by identity.
 */
package com.mellatro.model.valueobject.type

class NewsCustomizeSettingEvent : SettingsAndPrivacyEvent
