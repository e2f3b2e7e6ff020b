package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * おすすめニュースセクション
 *
 * @property id               セクションID
 * @property sectionTitle     セクションタイトル
 * @property sectionType      セクションタイプ
 * @property contents         記事情報リスト
 * @property nextCursor       記事情報取得の際に次のリストを取得する時に指定する
 * @property continueMessage  フィードの末尾にいることを示すメッセージ
 */
data class RecommendSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.RECOMMEND.name,
    override val contents: List<FeedArticleEntity>,
    override val nextCursor: String?,
    override val continueMessage: String?
) : NewsSectionEntity
