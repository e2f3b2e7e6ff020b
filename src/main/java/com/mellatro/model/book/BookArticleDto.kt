package com.mellatro.model.book

import com.mellatro.model.ModelBase

/**
 * An article (episode) of a book, with the ids of its neighbours for paging.
 */
class BookArticleDto : ModelBase() {
    var newsId: Int? = null
    var previousNewsId: Int? = null
    var nextNewsId: Int? = null
    var number: Int = 0
    var title: String? = null
    var image: String? = null
    var read: Boolean = false
    var paid: Boolean = false
    var canGoForward: Boolean = false
}
