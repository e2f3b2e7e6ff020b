/*
 * Requests a LibraryStatusDto through CommBase, supplying /library/status as its path.
 */
package com.mellatro.comm.library

import com.mellatro.comm.CommBase
import com.mellatro.comm.dto.LibraryStatusDto

class LibraryStatusComm : CommBase<LibraryStatusDto>(LibraryStatusDto::class.java) {

    override fun getPath(): String {
            return "/library/status"
        }

}
