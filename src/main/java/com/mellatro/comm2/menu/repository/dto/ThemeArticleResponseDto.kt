/*
 * Carries one theme entity, its list of article entries and a nullable next cursor.
 */
package com.mellatro.comm2.menu.repository.dto

import com.mellatro.model.ModelBase
import com.mellatro.model.entity.common.ThemeEntity

data class ThemeArticleResponseDto(
    var theme: ThemeEntity,
    var articles: List<ThemeArticleDto>,
    val nextCursor: String?
) : ModelBase()
