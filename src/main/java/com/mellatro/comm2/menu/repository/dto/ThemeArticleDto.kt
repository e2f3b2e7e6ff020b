/*
 * Pairs one feed article with its image size string.
 */
package com.mellatro.comm2.menu.repository.dto

import com.mellatro.model.ModelBase
import com.mellatro.model.dto.legacy.onefeed.FeedArticleDto

data class ThemeArticleDto(
    var article: FeedArticleDto,
    val imageSize: String
) : ModelBase()
