/*
 * Base for typed sections: it fixes the LibrarySectionType at construction and holds next.
 */
package com.mellatro.comm.dto

import java.io.Serializable

abstract class LibrarySectionDto(val type: LibrarySectionType) : Serializable {
    var next: String? = null
}
