/*
 * Groups a featured series, a list of picked news originals and a ranking into one response.
 */
package com.mellatro.comm2.featured.repository.dto

import com.mellatro.model.ModelBase
import com.mellatro.model.PickedNewsModel

data class FeaturedSectionTopResponseDto(
    var featuredSeries: FeaturedSeriesDto,
    val originals: List<PickedNewsModel>,
    val featuredRanking: FeaturedRankingDto
) : ModelBase(), FeaturedContents
