/*
 * Copies a theme entity field by field into a view model; only following is mutable, so callers
 * can flip it after creation.
 */
package com.mellatro.comm2.menu.model

import com.mellatro.model.entity.common.ThemeEntity

data class ThemeModel(
    val themeId: String,
    val topNews: Boolean,
    val original: Boolean,
    val name: String,
    val canUnfollow: Boolean,
    var following: Boolean,
    val description: String?,
    val sponsored: Boolean?,
) {
    companion object {
        /**
         * Nullable description and sponsored pass through unchanged; no defaults are applied.
         */
        fun from(dto: ThemeEntity) = ThemeModel(
            themeId = dto.themeId,
            topNews = dto.topNews,
            original = dto.original,
            name = dto.name,
            canUnfollow = dto.canUnfollow,
            following = dto.following,
            description = dto.description,
            sponsored = dto.sponsored,
        )
    }
}
