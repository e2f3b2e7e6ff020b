/*
 * Builds a view-side theme module from a ThemeModuleDto by copying its scalar fields as they are
 * and converting each DTO article with FeedArticleModel.from into articleWithComment. Because
 * articleWithComment is a var, the list can be replaced after construction, and hasAdArticle reads
 * whichever list is current when it is called.
 */
package com.mellatro.comm2.onefeed.model

import com.mellatro.model.dto.legacy.onefeed.SectionInfoDto
import com.mellatro.model.dto.legacy.onefeed.ThemeModuleDto

/**
 * APIの[ThemeModuleDto]からViewで使用するのに必要な情報を抜き出したテーマモジュールのモデル.
 *
 */
data class ThemeModuleModel(
        val id: String,
        val type: String,
        val sectionInfo: SectionInfoDto?,
        val theme: String,
        val title: String,
        val description: String?,
        var articleWithComment: List<FeedArticleModel>,
        val themeId: String,
        val canUnfollow: Boolean,
        val sponsored: Boolean?,
        val hasIcon: Boolean
) : FeedSectionModel {

    /**
     * Stops at the first article whose ad is non-null; an empty list gives false.
     */
    fun hasAdArticle(): Boolean = articleWithComment.any { it.ad != null }

    /**
     * The article mapping keeps the DTO's order, and an empty DTO list gives an empty
     * articleWithComment.
     */
    companion object {

        /**
         * APIから取得した[dto]から[ThemeModuleModel]を作る.
         * @param dto APIResults
         * @return [ThemeModuleModel]
         */
        fun from(dto: ThemeModuleDto): ThemeModuleModel = ThemeModuleModel(
                id = dto.id,
                type = dto.type,
                sectionInfo = dto.sectionInfo,
                theme = dto.theme,
                title = dto.title,
                description = dto.description,
                articleWithComment = dto.articles.map { FeedArticleModel.from(it) },
                themeId = dto.themeId,
                canUnfollow = dto.canUnfollow,
                sponsored = dto.sponsored,
                hasIcon = dto.hasIcon
        )
    }
}
