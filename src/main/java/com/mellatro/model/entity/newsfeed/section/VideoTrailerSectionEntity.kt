package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedProgramEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

/**
 * 動画ティーザーセクション
 */
internal data class VideoTrailerSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.VIDEO_TRAILER.name,
    override val video: FeedVideoEntity,
    override val program: FeedProgramEntity,
    override val onAirStartToEnd: String?
) : StreamingSectionEntity
