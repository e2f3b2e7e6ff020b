package com.mellatro.model.valueobject.type

/**
 * プレミアム設定Fragment表示イベント
 */
class PremiumSettingEvent : SettingsAndPrivacyEvent
