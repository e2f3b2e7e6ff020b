/*
 * Sponsored-movie pick entry: init sets its type to SPONSORED_MOVIE and starts with an empty
 * movieUrl and a zero movieId.
 */
package com.mellatro.model

class PickedSponsoredMovieModel : PickedModel() {
    var movieId: Int = 0
    var movieUrl: String
    var callToAction: CallToAction? = null
    var enableFullscreen = false

    init {
        this.type = PickedModelType.SPONSORED_MOVIE
        this.movieUrl = ""
    }
}
