/*
 * Featured section of article entries, with type set to the FEATURED_ARTICLES name; its
 * description and footer fields are non-null, unlike the archives section.
 */
package com.mellatro.comm2.featured.repository.dto

data class FeaturedArticlesDto(
    override val type: String = FeaturedType.FEATURED_ARTICLES.name,
    override val title: String,
    override val englishTitle: String,
    override val next: Int,
    override val contents: List<FeaturedArticleDto>,
    var description: String,
    var footerLabel: String,
    var footerLink: String
) : FeaturedBaseDto
