/*
 * Turns a slide pick module DTO into a feed section model. The id, type, section info and slide
 * pass through unchanged. The DTO's single article is converted by FeedArticleModel.from into
 * articleWithComment.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.SlideDto
import com.mellatro.model.dto.legacy.onefeed.SlidePickModuleDto

data class SlidePickModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var articleWithComment: FeedArticleModel,
    var slide: SlideDto
): FeedSectionModel {
    companion object{
        /**
         * Always returns a built model, never null.
         */
        fun from(dtoPick: SlidePickModuleDto): SlidePickModuleModel? {
            return SlidePickModuleModel(
                dtoPick.id ,
                dtoPick.type ,
                dtoPick.sectionInfo ,
                FeedArticleModel.from(dtoPick.article),
                dtoPick.slide
            )
        }
    }
}
