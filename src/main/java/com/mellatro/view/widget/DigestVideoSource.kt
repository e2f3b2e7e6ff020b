/*
 * Declares two nullable strings, digestMovie and poster, that implementers supply.
 */
package com.mellatro.view.widget

interface DigestVideoSource {
    val digestMovie: String?
    val poster: String?
}
