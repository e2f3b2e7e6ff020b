/*
 * Describes a featured series with its images, editor's comment and top articles, plus optional
 * books, further articles and next article.
 */
package com.mellatro.comm2.featured.repository.dto

import com.mellatro.comm2.featured.model.FeaturedBooksModel
import com.mellatro.model.ModelBase
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.dto.legacy.onefeed.EditorsCommentDto

/**
 * Of the fields without a default, only topArticles cannot be null; the two image fields default
 * to empty strings rather than null.
 */
data class FeaturedSeriesDto(
    var title: String? = "",
    var summary: String?,
    var logoImage: String = "",
    var backgroundImage: String = "",
    var editorsComment: EditorsCommentDto?,
    val topArticles: List<PickedNewsModel>,
    val featuredBooks: FeaturedBooksModel?,
    val articles: List<PickedNewsModel>?,
    val nextArticle: FeaturedNextArticleDto?
) : ModelBase(), FeaturedContents
