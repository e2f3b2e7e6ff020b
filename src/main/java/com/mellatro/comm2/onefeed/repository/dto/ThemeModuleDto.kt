/*
 * Feed module of a theme's articles with a title, an optional description, an unfollow flag and a
 * nullable sponsored flag; as a plain class it gets no generated equals or copy.
 */
package com.mellatro.comm2.onefeed.repository.dto

class ThemeModuleDto(
    override val id: String,
    override val type: String = FeedModuleType.THEME.name,
    var theme: String = "",
    var title: String = "",
    var description: String?,
    var articles: MutableList<FeedArticleDto>,
    var themeId: String = "",
    var canUnfollow: Boolean,
    var sponsored: Boolean?,
) : FeedModuleDto
