package com.mellatro.model.valueobject.type

/**
 * 再生における自動再生ビューの表示イベントのタイプを表す.
 */
object PlaybackAutoPlayViewShowEventType : PlaybackEvent()
