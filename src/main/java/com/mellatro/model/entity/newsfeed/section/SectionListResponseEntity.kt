package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.ArticleResponseEntity
import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * セクション情報リスト
 *
 * @property contents 記事情報のリスト
 * @property nextCursor 次の記事情報のリストを取得する時に指定するcursor
 * @property sectionType
 */
data class SectionListResponseEntity(
    override val nextCursor: String?,
    val sectionType: FeedSectionType,
    override val contents: List<FeedArticleEntity>
) : ArticleResponseEntity
