/*
 * Serializable featured book section; id, title and articleCount throw if read before being set,
 * and articleCount is set separately from articles.
 */
package com.mellatro.model

import java.io.Serializable
import kotlin.properties.Delegates

class FeaturedBookSectionDto : Serializable {
    var id: Int by Delegates.notNull()
    lateinit var title: String
    var articleCount: Int by Delegates.notNull()
    var articles: MutableList<FeaturedBookArticleDto> = mutableListOf()
}
