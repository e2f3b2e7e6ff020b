package com.mellatro.model.valueobject.log

/**
 * Firebase専用イベント
 */
interface FirebaseEvent: LogEvent
