/*
 * Holds a next article's title, image and publish date. The empty-string defaults only apply to
 * direct construction.
 */
package com.mellatro.comm2.featured.model

import com.mellatro.comm2.featured.repository.dto.FeaturedNextArticleDto
import java.util.Date

data class FeaturedNextArticleModel(
    var title: String? = "",
    var image: String? = "",
    var publishDate: Date?,
) {
    companion object {
        /**
         * Copies the three DTO fields one to one and passes no defaults.
         */
        fun from(dto: FeaturedNextArticleDto) =
            FeaturedNextArticleModel(
                title = dto.title,
                image = dto.image,
                publishDate = dto.publishDate,
            )
    }
}
