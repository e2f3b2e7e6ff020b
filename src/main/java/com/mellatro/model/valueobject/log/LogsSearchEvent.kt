package com.mellatro.model.valueobject.log

/**
 * ログーズから送る各種検索イベント
 */
interface LogsSearchEvent : LogEvent
