/*
 * Builds a titled book list from FeaturedBooksDto, converting each nested book DTO.
 */
package com.mellatro.comm2.featured.model

import com.mellatro.comm2.featured.repository.dto.FeaturedBooksDto

data class FeaturedBooksModel(
    var title: String = "",
    var books: List<FeaturedBookModel>
) {
    companion object {
        fun from(dto: FeaturedBooksDto): FeaturedBooksModel {
            return with(dto) {
                // Order is preserved, and an empty books list yields an empty model list.
                FeaturedBooksModel(title, books.map(FeaturedBookModel.Companion::from))
            }
        }
    }
}
