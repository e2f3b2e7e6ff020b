/*
 * Turns a FeaturedArticlesDto into a section model that implements FeaturedSectionModel. It copies
 * each field one-for-one. The article contents stay as FeaturedArticleDto objects. Description and
 * footer fields remain reassignable afterward.
 */
package com.mellatro.comm2.featured.model

import com.mellatro.comm2.featured.repository.dto.FeaturedArticleDto
import com.mellatro.comm2.featured.repository.dto.FeaturedArticlesDto

data class FeaturedArticlesModel(
    val type: String,
    val title: String,
    val englishTitle: String,
    val next: Int,
    val contents: List<FeaturedArticleDto>,
    var description: String,
    var footerLabel: String,
    var footerLink: String
) : FeaturedSectionModel {
    companion object {
        fun from(dto: FeaturedArticlesDto): FeaturedArticlesModel {
            return with(dto) {
                // Arguments are positional, so swapping two String properties would still compile
                // but fill the wrong fields. The contents list is the same instance the DTO holds.
                FeaturedArticlesModel(type, title, englishTitle, next, contents, description, footerLabel, footerLink)
            }
        }
    }
}
