/*
 * Fetches book sections as a LibraryBookSectionsDto. get takes the listener first and adds from
 * and limit only when each is non-null.
 */
package com.mellatro.comm.premium

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.LibraryBookSectionsDto

/**
 * GET /library/books/sections コミュニケーター
 */
class LibraryBooksSectionsComm : CommBase<LibraryBookSectionsDto>(LibraryBookSectionsDto::class.java) {
    override fun getPath(): String {
        return "/library/books/sections"
    }

    /**
     * Only null is checked here, so a limit of 0 is still sent, unlike the notification request.
     */
    fun get(listener: CommListener<LibraryBookSectionsDto>, from: String?, limit: Int?) {
        val builder = requestOfGet().apply {
            from?.let { addParameter("from", it) }
            limit?.let { addParameter("limit", it) }
        }
        super.get(builder, listener)
    }
}
