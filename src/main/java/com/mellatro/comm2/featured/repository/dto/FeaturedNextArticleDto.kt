package com.mellatro.comm2.featured.repository.dto

import com.mellatro.model.ModelBase
import java.util.Date

/**
 * 次の記事.
 */
data class FeaturedNextArticleDto(
    // 次の記事
    var title: String? = "",

    // 記事画像
    var image: String? = "",

    // 公開日时
    var publishDate: Date?
) : ModelBase()
