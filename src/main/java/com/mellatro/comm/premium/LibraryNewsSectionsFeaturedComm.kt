/*
 * Fetches featured news sections as a LibraryNewsSectionsDto. Only the path is defined here, and
 * request building is left to CommBase.
 */
package com.mellatro.comm.premium

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.LibraryNewsSectionsDto

/**
 * GET /library/news/sections/featured コミュニケーター
 */
class LibraryNewsSectionsFeaturedComm : CommBase<LibraryNewsSectionsDto>(LibraryNewsSectionsDto::class.java) {
    override fun getPath(): String {
        return "/library/news/sections/featured"
    }
}
