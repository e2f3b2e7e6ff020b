/*
 * A book search hit, with an optional image that defaults to null.
 */
package com.mellatro.comm.dto

data class SearchedBookDto(

        val book: BookedDto,
        val bookImage: String? = null
) : SearchedDto()
