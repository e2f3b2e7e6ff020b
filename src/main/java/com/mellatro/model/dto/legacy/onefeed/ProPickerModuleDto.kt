/*
 * Feed module carrying a titled list of picked-up users, with type defaulting to
 * FeedModuleType.PRO_PICKER.name.
 */
package com.mellatro.model.dto.legacy.onefeed

/**
 * Only id, sectionInfo and users lack defaults and must be passed, and sectionInfo may be null.
 */
data class ProPickerModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.PRO_PICKER.name,
        override val sectionInfo: SectionInfoDto?,
        // セクションタイトル
        var title: String = "",
        // ピックアップユーザ一覧
        var users: List<FeedUserDetailDto>
) : FeedModuleDto
