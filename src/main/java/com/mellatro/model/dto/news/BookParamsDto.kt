/*
 * Pairs a book id with a non-null from string in one Serializable value.
 */
package com.mellatro.model.dto.news

import java.io.Serializable

data class BookParamsDto(
    val bookId: Int,
    val from: String
) : Serializable
