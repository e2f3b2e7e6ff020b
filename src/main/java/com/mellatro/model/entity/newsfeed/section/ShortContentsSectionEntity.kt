package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedArticleEntity
import com.mellatro.model.entity.newsfeed.SlideEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * ショートコンテンツ記事セクション
 *
 * @property article         記事情報
 * @property slide           スライド情報
 */
data class ShortContentsSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.SHORT_CONTENTS.name,
    val article: FeedArticleEntity,
    val slide: SlideEntity
) : SectionEntity
