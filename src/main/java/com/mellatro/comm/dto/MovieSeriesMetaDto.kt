/*
 * Holds a title, a link and a tag list, each starting empty. Unlike LiveMovieMetaDto, this class
 * is not Serializable.
 */
package com.mellatro.comm.dto

class MovieSeriesMetaDto {
    var title: String = ""
    var link: String = ""
    var tags: MutableList<String> = ArrayList()
}
