/*
 * Pairs a feed article, converted by FeedArticleModel.from, with the transfer object's image size
 * string, which is copied unchanged.
 */
package com.mellatro.comm2.menu.model

import com.mellatro.comm2.menu.repository.dto.ThemeArticleDto
import com.mellatro.comm2.onefeed.model.FeedArticleModel

data class ThemeArticleModel(
    val article: FeedArticleModel,
    val imageSize: String,
) {
    companion object {
        fun from(dto: ThemeArticleDto) = ThemeArticleModel(
            FeedArticleModel.from(dto.article),
            dto.imageSize,
        )
    }
}
