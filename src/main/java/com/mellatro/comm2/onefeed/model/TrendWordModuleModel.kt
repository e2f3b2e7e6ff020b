/*
 * Wraps a trending-word module DTO as a feed section model, copying every field directly,
 * including the word list.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.TrendWordModuleDto

data class TrendWordModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var title: String = "",
    var words: List<String>,
) : FeedSectionModel {

    companion object {
        fun from(dto: TrendWordModuleDto): TrendWordModuleModel {
            return TrendWordModuleModel(
                id = dto.id,
                type = dto.type,
                sectionInfo = dto.sectionInfo,
                title = dto.title,
                words = dto.words,
            )
        }
    }
}
