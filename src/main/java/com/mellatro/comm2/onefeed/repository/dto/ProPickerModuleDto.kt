/*
 * Feed module listing user details under a title that defaults to empty; type defaults to the
 * PRO_PICKER enum constant's name.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class ProPickerModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.PRO_PICKER.name,
        var title: String = "",
        var users: List<FeedUserDetailDto>
) : FeedModuleDto
