package com.mellatro.model.cmp

/**
 * LEAFLET is the only value, so an exhaustive when needs just this branch.
 */
enum class ContentType {
    LEAFLET
}
