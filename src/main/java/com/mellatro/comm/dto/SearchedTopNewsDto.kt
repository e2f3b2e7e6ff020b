package com.mellatro.comm.dto

import com.mellatro.model.PickedNewsModel

/**
 * 検索時のトップニュースDto
 */
data class SearchedTopNewsDto(
        val contents: List<PickedNewsModel> = ArrayList()
) : SearchedDto()
