package com.mellatro.model.entity.newsfeed

import com.mellatro.model.valueobject.newsfeed.CallToActionType
import java.io.Serializable

/**
 * 広告遷移設定Entity
 * @param type 広告タイプ
 * @param label 広告テキスト
 * @param link 遷移先リンク
 * @param newsId 遷移先記事ID
 */
data class CallToActionEntity(
        val type: CallToActionType,
        val label: String,
        val link: String?,
        val newsId: Int?
) : Serializable
