/*
 * Fetches the list of library sections as LibrarySectionsDto. The optional paging values are added
 * to a GET builder before it is sent.
 */
package com.mellatro.comm.library

import com.mellatro.comm.CommBase
import com.mellatro.comm.CommListener
import com.mellatro.comm.dto.LibrarySectionsDto

class LibrarySectionsComm : CommBase<LibrarySectionsDto>(LibrarySectionsDto::class.java) {

    fun get(
        listener: CommListener<LibrarySectionsDto>,
        from: String?,
        limit: Int?
    ) {

        val builder = requestOfGet()

        // A null from or limit leaves that parameter off the request entirely, rather than sending
        // it empty.
        from?.let { builder.addParameter("from", it) }
        limit?.let { builder.addParameter("limit", it) }

        get(builder, listener)
    }

    override fun getPath() = "/library/sections"
}
