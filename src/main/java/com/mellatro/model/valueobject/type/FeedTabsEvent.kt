package com.mellatro.model.valueobject.type

/**
 * フィードタブ関連のEventType 全般
 */
sealed class FeedTabsEvent
