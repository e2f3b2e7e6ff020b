package com.mellatro.model.dto.legacy.onefeed

/**
 * The feed's video ratio is the one of the repository DTOs.
 */
typealias FeedVideoRatioDto = com.mellatro.comm2.onefeed.repository.dto.FeedVideoRatioDto
