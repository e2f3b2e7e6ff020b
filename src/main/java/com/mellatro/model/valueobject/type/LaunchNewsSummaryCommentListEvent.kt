/*
 * NewsSummaryEvent wrapping one FeaturedCommentModuleDto, so its equality depends on that dto's
 * own equals.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto

data class LaunchNewsSummaryCommentListEvent(val dto: FeaturedCommentModuleDto) : NewsSummaryEvent
