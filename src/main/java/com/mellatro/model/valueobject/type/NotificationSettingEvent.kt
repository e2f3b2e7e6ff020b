package com.mellatro.model.valueobject.type

/**
 * 通知設定Fragment表示イベント
 */
class NotificationSettingEvent : SettingsAndPrivacyEvent
