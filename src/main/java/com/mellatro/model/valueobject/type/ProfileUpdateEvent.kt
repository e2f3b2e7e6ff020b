package com.mellatro.model.valueobject.type

/**
 * プロフィール取得後のイベント
 */
sealed class ProfileUpdateEvent
