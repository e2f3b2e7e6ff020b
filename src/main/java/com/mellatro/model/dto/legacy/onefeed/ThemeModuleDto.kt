/*
 * Describes a themed feed module: a list of articles with the theme's label, title and
 * description.
 */
package com.mellatro.model.dto.legacy.onefeed

/**
 * Theme, title and themeId default to empty strings, while description and sponsored have no
 * default and may be null.
 */
data class ThemeModuleDto(
        override val id: String,
        override val type: String = FeedModuleType.THEME.name,
        override val sectionInfo: SectionInfoDto?,

        var theme: String = "",
        var title: String = "",
        var description: String?,

        var articles: List<FeedArticleDto>,
        var themeId: String = "",
        var canUnfollow: Boolean,
        var sponsored: Boolean?,
        var hasIcon: Boolean

) : FeedModuleDto
