package com.mellatro.model.valueobject.type

/**
 * テーマフォロー設定イベント
 * @param themeId テーマのID
 * @param following 編集後のfollowing設定
 */
data class CategoryThemeFollowingChangeEventType(val themeId : String, val following : Boolean) : CategoryThemeEvent
