/*
 * Fetches the news section of one media user as a LibraryNewsSectionDto. The user id is fixed at
 * construction, and from and limit are added on each call.
 */
package com.mellatro.comm.premium

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.LibraryNewsSectionDto

/**
 * GET /library/news/sections/media/メディアユーザーID コミュニケーター
 */
class LibraryNewsSectionsMediaUserComm(private val mediaUserId: Int) : CommBase<LibraryNewsSectionDto>(LibraryNewsSectionDto::class.java) {

    override fun getPath(): String {
        return "/library/news/sections/media/$mediaUserId"
    }

    /**
     * Each of from and limit is sent only when non-null, and the listener comes first in the
     * argument order.
     */
    fun get(listener: CommListener<LibraryNewsSectionDto>, from: String?, limit: Int?) {
        val builder = requestOfGet().apply {
            from?.let { addParameter("from", it) }
            limit?.let { addParameter("limit", it) }
        }
        super.get(builder, listener)
    }

}
