/*
 * Maps a ProPicker DTO onto a feed section, converting each user, in order, into a
 * FeedUserDetailModel.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.ProPickerModuleDto
import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto

data class ProPickerModuleModel(
    val id: String,
    val type: String,
    val sectionInfo: SectionInfoDto?,
    var title: String = "",
    var users: List<FeedUserDetailModel>
) : FeedSectionModel {
    companion object {
        fun from(dto: ProPickerModuleDto): ProPickerModuleModel {
            // from always passes dto.title, so the empty-string default for title applies only to
            // direct constructor calls that leave it out.
            return ProPickerModuleModel(
                dto.id, dto.type, dto.sectionInfo,
                dto.title, dto.users.map { FeedUserDetailModel.from(it) }
            )
        }
    }
}
