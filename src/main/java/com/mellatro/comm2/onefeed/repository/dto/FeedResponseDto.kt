/*
 * Holds feed modules with a nullable next-page cursor and an optional theme, all as mutable
 * fields.
 */
package com.mellatro.comm2.onefeed.repository.dto

import com.mellatro.comm2.menu.repository.dto.ThemeDto
import com.mellatro.model.ModelBase

data class FeedResponseDto(
    var modules: List<FeedModuleDto>,
    var nextCursor: String?,
    var theme: ThemeDto?
) : ModelBase()
