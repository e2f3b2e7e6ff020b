/*
 * Search result of one news item plus its children; the inherited score is outside equals,
 * hashCode and copy.
 */
package com.mellatro.comm.dto

import com.mellatro.model.PickedNewsModel

data class SearchedNewsDto(
        val news: PickedNewsModel? = null,
        val children: List<PickedNewsModel> = ArrayList()
) : SearchedDto()
