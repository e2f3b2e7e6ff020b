package com.mellatro.comm2.featured.repository.dto

import com.mellatro.model.ModelBase

/**
 * 特集記事（書籍）.
 */
data class FeaturedBooksDto(
    // 特集タイトル
    var title: String = "",

    // 書籍
    var books: List<FeaturedBookDto>
) : ModelBase()
