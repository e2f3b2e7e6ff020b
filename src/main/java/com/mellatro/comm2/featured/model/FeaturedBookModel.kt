/*
 * Maps a FeaturedBookDto to a book model field by field, with the same values and no
 * transformation.
 */
package com.mellatro.comm2.featured.model

import com.mellatro.comm2.featured.repository.dto.FeaturedBookDto
import java.util.Date

data class FeaturedBookModel(
    val bookId: Int,
    var title: String = "",
    var lead: String? = "",
    var explanation: String? = "",
    val published: Date,
    var bookImage: String? = ""
) {
    companion object {
        fun from(dto: FeaturedBookDto): FeaturedBookModel {
            return with(dto) {
                // Every argument is passed, so the empty-string defaults never apply here. The
                // mutable Date object is shared with the DTO.
                FeaturedBookModel(bookId, title, lead, explanation, published, bookImage)
            }
        }
    }
}
