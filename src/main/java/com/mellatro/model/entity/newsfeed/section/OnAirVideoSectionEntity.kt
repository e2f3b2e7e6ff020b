/*
 * Holds a feed section with exactly one video and one program, and implements
 * StreamingSectionEntity. If onAirStartToEnd is left out, it is null.
 */
package com.mellatro.model.entity.newsfeed.section

import com.mellatro.model.entity.newsfeed.FeedProgramEntity
import com.mellatro.model.entity.newsfeed.FeedVideoEntity
import com.mellatro.model.valueobject.newsfeed.FeedSectionType

data class OnAirVideoSectionEntity(
    override val id: String,
    override val sectionTitle: String,
    override val sectionType: String = FeedSectionType.ON_AIR_VIDEO.name,
    override val video: FeedVideoEntity,
    override val program: FeedProgramEntity,
    override val onAirStartToEnd: String? = null
) : StreamingSectionEntity
