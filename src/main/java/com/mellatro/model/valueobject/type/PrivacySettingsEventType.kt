package com.mellatro.model.valueobject.type

/**
 * プライバシーとセキュリティ設定Fragment表示イベント
 */
class PrivacySettingsEventType : SystemPreferenceEvent
