package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedProgramEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * 人気のオリジナル動画ニュースセクション
 *
 * @property id              セクションID
 * @property sectionTitle    セクションタイトル
 * @property sectionType     セクションタイプ
 * @property video           動画情報
 * @property program         番組情報
 * @property scheduleDetail  スケジュール情報
 */
data class PopularOriginalVideosSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.POPULAR_ORIGINAL_VIDEO.name,
    override val video: FeedVideoEntity,
    override val program: FeedProgramEntity,
    val scheduleDetail: String?
) : VideoSectionEntity
