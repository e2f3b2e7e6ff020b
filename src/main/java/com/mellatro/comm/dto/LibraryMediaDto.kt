/*
 * Describes one media source by its id, display name, icon and cover.
 */
package com.mellatro.comm.dto

import java.io.Serializable

class LibraryMediaDto: Serializable {
    var id: Int = 0
    lateinit var displayName: String
    lateinit var icon: String
    lateinit var cover: String
}
