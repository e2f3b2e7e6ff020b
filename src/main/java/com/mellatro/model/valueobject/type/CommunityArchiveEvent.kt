package com.mellatro.model.valueobject.type

/**
 * コミュニティアーカイブ関連イベント
 */
interface CommunityArchiveEvent
