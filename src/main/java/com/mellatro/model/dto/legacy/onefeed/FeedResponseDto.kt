/*
 * Carries one page of feed modules and an optional theme.
 */
package com.mellatro.model.dto.legacy.onefeed

import com.mellatro.model.ModelBase
import com.mellatro.model.dto.common.PagingNextCursor
import com.mellatro.model.entity.common.ThemeEntity

/**
 * nextCursor overrides PagingNextCursor and may be null.
 */
data class FeedResponseDto(
    var modules: List<FeedModuleDto>,
    override var nextCursor: String?,
    var theme: ThemeEntity?
): ModelBase(), PagingNextCursor
