/*
 * Describes one feed module that pairs a single article with a slide; type defaults to the
 * SLIDE_PICK name.
 */
package com.mellatro.model.dto.legacy.onefeed

data class SlidePickModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.SLIDE_PICK.name,
        override val sectionInfo: SectionInfoDto?,

        var article: FeedArticleDto,
        var slide: SlideDto
) : FeedModuleDto
