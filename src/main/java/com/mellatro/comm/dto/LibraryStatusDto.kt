package com.mellatro.comm.dto

import java.io.Serializable

class LibraryStatusDto : Serializable {
    // Filled in by deserialization only
    var hasNew: Boolean = false
        /**
         * The private setter makes the flag read-only outside this class; it defaults to false.
         */
        private set
}
