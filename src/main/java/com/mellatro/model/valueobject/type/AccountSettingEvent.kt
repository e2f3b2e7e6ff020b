package com.mellatro.model.valueobject.type

/**
 * アカウント設定イベント
 */
class AccountSettingEvent: SettingsAndPrivacyEvent
