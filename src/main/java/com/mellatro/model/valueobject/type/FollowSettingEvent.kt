package com.mellatro.model.valueobject.type

/**
 * フォロー押下
 */
class FollowSettingEvent : SettingsAndPrivacyEvent
