/*
 * Common shape shared by featured sections, with a type name, titles and contents.
 */
package com.mellatro.comm2.featured.repository.dto

interface FeaturedBaseDto {
    val type: String
    val title: String
    val englishTitle: String
    val next: Int
    val contents: List<FeaturedContents>
}
