package com.mellatro.model

/**
 * One job of a recruiting leaflet: a logo, two lines of copy and the link it opens.
 */
class InfeedLeafletContent : ModelBase() {
    var leafletId: Int? = null
    var leafletItemId: Int? = null
    var image: String? = null
    var title: String? = null
    var copy2: String? = null
    var link: String? = null
}
