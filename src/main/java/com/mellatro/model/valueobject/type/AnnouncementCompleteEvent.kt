package com.mellatro.model.valueobject.type

/**
 * お知らせ完了イベント
 */
object AnnouncementCompleteEvent : AnnouncementEvent()
