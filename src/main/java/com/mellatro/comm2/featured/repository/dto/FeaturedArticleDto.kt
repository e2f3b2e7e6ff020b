/*
 * Wraps a picked news article with optional cover, summary and footer fields as one featured
 * contents item.
 */
package com.mellatro.comm2.featured.repository.dto

import com.mellatro.model.ModelBase
import com.mellatro.model.PickedNewsModel

data class FeaturedArticleDto(
    val article: PickedNewsModel,
    var featuredCover: String? = "",
    var footerLabel: String? = "",
    var footerLink: String? = "",
    var summary: String? = ""
) : ModelBase(), FeaturedContents
