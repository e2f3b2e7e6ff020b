/*
 * Binds the fixed path of the library sections browsing-history endpoint to
 * LibraryBrowsingHistorySectionDto. It takes no constructor arguments.
 */
package com.mellatro.comm.library

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.LibraryBrowsingHistorySectionDto

class LibrarySectionsHistoriesComm : CommBase<LibraryBrowsingHistorySectionDto>(
    LibraryBrowsingHistorySectionDto::class.java
) {

    override fun getPath() = "/library/sections/histories"
}
