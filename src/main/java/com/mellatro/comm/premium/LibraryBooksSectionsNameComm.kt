/*
 * Fetches one named book section as a LibraryBookSectionDto, placing the name given at
 * construction as the last path segment.
 */
package com.mellatro.comm.premium

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.LibraryBookSectionDto

/**
 * GET /library/books/sections/カテゴリ名 コミュニケーター
 */
class LibraryBooksSectionsNameComm(val name: String?) : CommBase<LibraryBookSectionDto>(LibraryBookSectionDto::class.java) {

    override fun getPath(): String {
        return "/library/books/sections/$name"
    }

    /**
     * from and limit are optional and each is added only when non-null, so passing null for both
     * gives a request with no parameters.
     */
    fun get(listener: CommListener<LibraryBookSectionDto>, from: String?, limit: Int?) {
        val builder = requestOfGet().apply {
            from?.let { addParameter("from", it) }
            limit?.let { addParameter("limit", it) }
        }
        super.get(builder, listener)
    }
}
