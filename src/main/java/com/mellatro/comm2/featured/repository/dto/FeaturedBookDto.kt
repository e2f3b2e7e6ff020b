/*
 * Holds a book's id and publication date, plus optional text and image fields that default to
 * empty strings.
 */
package com.mellatro.comm2.featured.repository.dto

import com.mellatro.model.ModelBase
import java.util.Date

data class FeaturedBookDto(
    val bookId: Int,
    var title: String = "",
    var lead: String? = "",
    var explanation: String? = "",
    val published: Date,
    var bookImage: String? = ""
) : ModelBase()
