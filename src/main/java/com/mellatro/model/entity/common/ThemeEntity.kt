package com.mellatro.model.entity.common

import java.io.Serializable

/**
 * テーマ
 * @property [sponsored] スポンサードテーマかどうか
 */
data class ThemeEntity(
    val themeId: String,
    val webThemeNewsPath: String?,
    val topNews: Boolean,
    val original: Boolean,
    val name: String,
    val canUnfollow: Boolean,
    var following: Boolean,
    val description: String?,
    val sponsored: Boolean?
) : Serializable
