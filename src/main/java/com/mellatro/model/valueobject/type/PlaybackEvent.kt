package com.mellatro.model.valueobject.type

/**
 * 再生画面における親子間イベント
 */
sealed class PlaybackEvent
