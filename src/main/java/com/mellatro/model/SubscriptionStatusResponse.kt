/*
 * Serializable subscription status record; every field is nullable and starts as null.
 */
package com.mellatro.model

import java.io.Serializable
import java.util.Date

class SubscriptionStatusResponse : Serializable {

    // ステータス
    var statusType: SubscriptionStatusType? = null

    // プラットフォームタイプ
    var platformType: String? = null

    // プラットフォームタイプ名
    var platformTypeName: String? = null

    // 会員種別（定期）
    var memberTypeOfSubscription: String? = null

    // サービス利用停止日
    var endDate: Date? = null

    // サービス区分更新日
    var updateDate: Date? = null

    /**
     * True only for an exact "GOOGLE_PLAY" match; null or any other platform gives false.
     */
    val isCancelableByApp get() = platformType == "GOOGLE_PLAY"
}
