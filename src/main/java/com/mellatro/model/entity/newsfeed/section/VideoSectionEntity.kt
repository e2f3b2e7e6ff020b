/*
 * Defines a section contract requiring every implementer to carry a program and its video, on top
 * of SectionEntity.
 */
package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedProgramEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity

/**
 * 動画、動画ティーザーセクションの概念
 */
interface VideoSectionEntity : SectionEntity {
    val program: FeedProgramEntity
    val video: FeedVideoEntity
}
