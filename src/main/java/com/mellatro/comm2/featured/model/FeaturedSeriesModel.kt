/*
 * Holds the data for one featured series, built from a FeaturedSeriesDto by from(). Most fields
 * pass through unchanged, while the editors' comment and next article go through their own model
 * factories. It does not implement FeaturedSectionModel.
 */
package com.mellatro.comm2.featured.model

import com.mellatro.comm2.featured.repository.dto.FeaturedSeriesDto
import com.mellatro.comm2.onefeed.model.EditorsCommentModel
import com.mellatro.model.PickedNewsModel

data class FeaturedSeriesModel (
    var title: String? = "",
    var summary: String?,
    var logoImage: String = "",
    var backgroundImage: String = "",
    var editorsComment: EditorsCommentModel? ,
    val topArticles: List<PickedNewsModel>,
    val featuredBooks: FeaturedBooksModel?,
    val articles: List<PickedNewsModel>?,
    val nextArticle: FeaturedNextArticleModel?
) {
    companion object {
        /**
         * A null nextArticle in the DTO stays null through the safe-call let, whereas
         * editorsComment is always handed to EditorsCommentModel.from, whatever its value.
         */
        fun from(dto : FeaturedSeriesDto): FeaturedSeriesModel {
            return FeaturedSeriesModel(
                title = dto.title,
                summary = dto.summary,
                logoImage = dto.logoImage,
                backgroundImage = dto.backgroundImage,
                editorsComment = EditorsCommentModel.from(dto.editorsComment),
                topArticles = dto.topArticles,
                featuredBooks = dto.featuredBooks,
                articles = dto.articles,
                nextArticle = dto.nextArticle?.let { FeaturedNextArticleModel.from(it) }
            )
        }
    }
}
