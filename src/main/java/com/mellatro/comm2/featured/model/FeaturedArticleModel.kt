/*
 * Pairs a PickedNewsModel with an optional cover and footer strings, copied one to one from
 * FeaturedArticleDto by from.
 */
package com.mellatro.comm2.featured.model

import com.mellatro.comm2.featured.repository.dto.FeaturedArticleDto
import com.mellatro.model.PickedNewsModel

/**
 * Unlike the footers in FeaturedArchivesModel, these nullable fields have no defaults.
 */
data class FeaturedArticleModel(
    val article: PickedNewsModel,
    val featuredCover: String?,
    val footerLabel: String?,
    val footerLink: String?,
) {
    companion object {
        fun from(dto: FeaturedArticleDto) = FeaturedArticleModel(
            dto.article,
            dto.featuredCover,
            dto.footerLabel,
            dto.footerLink
        )
    }
}
