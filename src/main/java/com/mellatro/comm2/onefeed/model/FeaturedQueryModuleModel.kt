/*
 * Turns a featured-query section DTO into a feed section model, copying id, type and section info
 * as they are and mapping each query through FeedQueryModel.from.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.FeaturedQueryModuleDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto

data class FeaturedQueryModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var queries: List<FeedQueryModel>
) : FeedSectionModel {

    companion object {

        /**
         * Queries keep the DTO's order, and an empty DTO list gives an empty list.
         */
        fun from(dto: FeaturedQueryModuleDto) =
            FeaturedQueryModuleModel(
                id = dto.id,
                type = dto.type,
                sectionInfo = dto.sectionInfo,
                queries = dto.queries.map { FeedQueryModel.from(it) }
            )
    }
}
