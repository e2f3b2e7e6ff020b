/*
 * Lists the two layouts a picked book section can use.
 */
package com.mellatro.model

enum class PickedBookSectionLayoutType {
    FEATURED, CAROUSEL
}
