/*
 * Wraps a featured comment module DTO as a news summary event value.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto

data class LaunchNewsSummaryEvent(val dto: FeaturedCommentModuleDto) : NewsSummaryEvent
