package com.mellatro.model.valueobject.type

/**
 * 検索フラグメントのイベント
 */
sealed class QueryEvent
