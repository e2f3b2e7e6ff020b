package com.mellatro.model.valueobject.log

/**
 * ログーズから送るイベントに利用
 */
interface LogsCommonEvent : LogEvent
