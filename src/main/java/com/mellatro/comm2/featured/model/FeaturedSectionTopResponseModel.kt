/*
 * Groups the featured page's top blocks, a series, an originals list and a ranking, all taken from
 * one response DTO.
 */
package com.mellatro.comm2.featured.model

import com.mellatro.comm2.featured.repository.dto.FeaturedSectionTopResponseDto
import com.mellatro.model.PickedNewsModel

data class FeaturedSectionTopResponseModel(
    var featuredSeries: FeaturedSeriesModel,
    val originals: List<PickedNewsModel>,
    val featuredRanking: FeaturedRankingModel,
) {
    companion object {
        /**
         * The nested series and ranking DTOs go through their own factories, while originals
         * passes through unchanged.
         */
        fun from(dto: FeaturedSectionTopResponseDto) =
            FeaturedSectionTopResponseModel(
                featuredSeries = FeaturedSeriesModel.from(dto.featuredSeries),
                originals = dto.originals,
                featuredRanking = FeaturedRankingModel.from(dto.featuredRanking),
            )
    }
}
