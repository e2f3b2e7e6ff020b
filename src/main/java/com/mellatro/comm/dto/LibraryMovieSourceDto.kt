/*
 * Holds a movie's source strings. Only digest may be null, and LibraryMovieDto.digestMovie reads
 * it.
 */
package com.mellatro.comm.dto

import java.io.Serializable

class LibraryMovieSourceDto : Serializable {
    lateinit var low: String
    lateinit var high: String
    lateinit var sound: String
    lateinit var auto: String
    var digest: String? = null
    lateinit var download: String
}
