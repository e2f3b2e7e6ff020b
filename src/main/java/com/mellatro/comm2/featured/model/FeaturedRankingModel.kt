/*
 * Holds a ranking block's title, subtitle, base time and ranked news items, built from the ranking
 * DTO.
 */
package com.mellatro.comm2.featured.model

import com.mellatro.comm2.featured.repository.dto.FeaturedRankingDto
import com.mellatro.model.PickedNewsModel
import java.util.Date

data class FeaturedRankingModel(
    var title: String? = "",
    var subtitle: String? = "",
    val baseDateTime: Date?,
    val rankingContents: List<PickedNewsModel>
) {
    companion object {
        /**
         * Copies field for field; the DTO already holds PickedNewsModel items, so nothing is
         * mapped per item.
         */
        fun from(dto: FeaturedRankingDto) =
            FeaturedRankingModel(
                title = dto.title,
                subtitle = dto.subtitle,
                baseDateTime = dto.baseDateTime,
                rankingContents = dto.rankingContents
            )
    }
}
