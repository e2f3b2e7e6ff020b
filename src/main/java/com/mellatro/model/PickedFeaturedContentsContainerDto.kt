/*
 * Describes a featured container with a title, a background, news, an optional book, and the type
 * set in init.
 */
package com.mellatro.model

class PickedFeaturedContentsContainerDto : PickedModel() {
    lateinit var title: String
    lateinit var backgroundImage: String
    var book: FeaturedBookSectionDto? = null
    lateinit var news: FeaturedNewsSectionDto

    init {
        type = PickedModelType.FEATURED_CONTENTS_CONTAINER
    }
}
