/*
 * Serializable base class for search results, holding an optional nullable score.
 */
package com.mellatro.comm.dto

import java.io.Serializable

/**
 * 検索結果の共通DTO
 */
open class SearchedDto : Serializable {
    var score: Double? = null
}
