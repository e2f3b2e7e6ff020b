/*
 * Common contract for picked content: a content type plus an optional pick date and score, all
 * Serializable.
 */
package com.mellatro.model.entity.common

import com.mellatro.model.valueobject.community.PickedEntityType
import java.io.Serializable
import java.util.Date

/**
 * PickedBannerEntity defaults these to BANNER, null and null.
 */
interface PickedEntity : Serializable {
    /**
     * コンテンツの種類を表すEnum
     */
    val type: PickedEntityType
    /**
     * ピックされた日時(nullable)
     */
    val picked: Date?
    /**
     * スコア(nullable)
     */
    val score: Long?
}
