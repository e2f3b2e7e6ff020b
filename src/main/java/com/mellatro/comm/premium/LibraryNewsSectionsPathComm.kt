/*
 * Fetches one news section by a caller-supplied path string, typed as a LibraryNewsSectionDto,
 * with optional from and limit parameters.
 */
package com.mellatro.comm.premium

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.LibraryNewsSectionDto

/**
 * GET /library/news/sections/セクションID コミュニケーター
 */
class LibraryNewsSectionsPathComm(private val sectionPath: String) : CommBase<LibraryNewsSectionDto>(LibraryNewsSectionDto::class.java) {
    /**
     * The string is inserted as it is, so a value such as media/3 gives the same path as
     * LibraryNewsSectionsMediaUserComm for user 3.
     */
    override fun getPath(): String {
        return "/library/news/sections/$sectionPath"
    }
    fun get(listener: CommListener<LibraryNewsSectionDto>, from: String?, limit: Int?) {
         val builder = requestOfGet().apply {
            from?.let { addParameter("from", it) }
            limit?.let { addParameter("limit", it) }
        }
        super.get(builder, listener)
    }
}
