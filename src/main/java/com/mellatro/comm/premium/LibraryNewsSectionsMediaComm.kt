/*
 * Fetches media news sections as a LibraryNewsSectionsDto, the same reply type as the featured
 * sections, and only defines the path.
 */
package com.mellatro.comm.premium

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.LibraryNewsSectionsDto

/**
 * GET /library/news/sections/media コミュニケーター
 */
class LibraryNewsSectionsMediaComm : CommBase<LibraryNewsSectionsDto>(LibraryNewsSectionsDto::class.java) {
    override fun getPath(): String {
        return "/library/news/sections/media"
    }
}
