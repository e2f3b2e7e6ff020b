/*
 * Feed module pairing one article with one slide; type defaults to the SLIDE_PICK constant's name.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class SlidePickModuleDto (
    override val id: String,
    override val type: String = FeedModuleType.SLIDE_PICK.name,
    var article: FeedArticleDto,
    var slide: SlideDto
): FeedModuleDto
