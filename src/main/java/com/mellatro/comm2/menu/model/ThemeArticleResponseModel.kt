/*
 * Converts a response transfer object into one page holding the theme, its articles mapped in
 * their original order, and the next cursor.
 */
package com.mellatro.comm2.menu.model

import com.mellatro.comm2.menu.repository.dto.ThemeArticleResponseDto

data class ThemeArticleResponseModel(
    val theme: ThemeModel,
    val articles: List<ThemeArticleModel>,
    val nextCursor: String?
) {
    companion object {
        fun from(responseDto: ThemeArticleResponseDto) = ThemeArticleResponseModel(
            theme = ThemeModel.from(responseDto.theme),
            articles = responseDto.articles.map { ThemeArticleModel.from(it) },
            nextCursor = responseDto.nextCursor,
        )
    }
}
