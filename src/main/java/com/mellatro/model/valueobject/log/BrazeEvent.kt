package com.mellatro.model.valueobject.log

/**
 * Braze専用イベント
 */
interface BrazeEvent : LogEvent
