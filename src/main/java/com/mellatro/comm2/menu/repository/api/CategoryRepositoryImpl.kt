/*
 * Fetches one page of a theme's articles through the inherited API base and maps the response DTO
 * into the app's model, using a path built from the theme id.
 */
package com.mellatro.comm2.menu.repository.api

import com.mellatro.comm2.base.APIBase
import com.mellatro.comm2.menu.model.ThemeArticleResponseModel
import com.mellatro.comm2.menu.repository.dto.ThemeArticleResponseDto

class CategoryRepositoryImpl(
    private val themeId: String
) : CategoryRepository, APIBase() {

    override suspend fun get(cursor: String?): ThemeArticleResponseModel {
        // The cursor is only sent when a previous page supplied one
        val params = mutableMapOf<String, String>()
        if (cursor != null) {
            params["cursor"] = cursor
        }
        // This calls the inherited generic get with a map argument, not this method recursively.
        val dto = get<ThemeArticleResponseDto>(params)
        return ThemeArticleResponseModel.from(dto)
    }

    /**
     * Theme id "abc" gives "/feeds/themes/abc".
     */
    override val path: String get() = "/feeds/themes/$themeId"
}
