/*
 * Serializable holder of a title, a link and a tag list, each of which starts empty rather than
 * null.
 */
package com.mellatro.comm.dto

import java.io.Serializable

class LiveMovieMetaDto : Serializable {
    var title: String = ""
    var link: String = ""
    var tags: MutableList<String> = ArrayList()
}
