/*
 * Serializable news section; title must be set before it is read, and articles start empty.
 */
package com.mellatro.model

import java.io.Serializable

class FeaturedNewsSectionDto : Serializable {
    lateinit var title: String
    var articles: MutableList<PickedNewsModel> = mutableListOf()
}
