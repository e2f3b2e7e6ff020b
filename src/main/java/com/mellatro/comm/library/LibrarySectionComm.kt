/*
 * Points a CommBase request typed by LibrarySectionDto at one library section, chosen by its
 * numeric id.
 */
package com.mellatro.comm.library

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.LibrarySectionDto

class LibrarySectionComm(val id: Int) : CommBase<LibrarySectionDto>(LibrarySectionDto::class.java) {

    override fun getPath() = "/library/sections/$id"
}
