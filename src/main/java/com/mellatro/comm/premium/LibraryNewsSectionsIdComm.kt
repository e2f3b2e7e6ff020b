/*
 * Fetches one featured news section, chosen by the id given at construction and typed as a
 * LibraryNewsSectionDto. For example, id 5 gives a path ending in featured/5.
 */
package com.mellatro.comm.premium

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.LibraryNewsSectionDto

/**
 * GET /library/news/sections/featured/id コミュニケーター
 */
class LibraryNewsSectionsIdComm(private val id: Int) : CommBase<LibraryNewsSectionDto>(LibraryNewsSectionDto::class.java) {
    override fun getPath(): String {
        return "/library/news/sections/featured/$id"
    }
}
