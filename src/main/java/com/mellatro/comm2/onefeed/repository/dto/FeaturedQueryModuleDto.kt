/*
 * Feed module holding a list of featured queries; the type defaults to FEATURED_QUERY's name.
 */
package com.mellatro.comm2.onefeed.repository.dto

data class FeaturedQueryModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.FEATURED_QUERY.name,
    var queries: List<FeedQueryDto>
) : FeedModuleDto
