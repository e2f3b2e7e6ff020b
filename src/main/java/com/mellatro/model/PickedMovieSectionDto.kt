/*
 * Feed item typed MOVIE_SECTION that serves its nested movie's URL and image as DigestVideoSource
 * values.
 */
package com.mellatro.model

import com.mellatro.view.widget.DigestVideoSource

class PickedMovieSectionDto : PickedModel(), DigestVideoSource {

    init {
        type = PickedModelType.MOVIE_SECTION
    }

    lateinit var title: String

    lateinit var subTitle: String

    lateinit var link: String

    lateinit var image: String

    lateinit var movie: PickedMovieDto

    /**
     * Movie is lateinit, so reading digestMovie or poster before it is assigned throws.
     */
    override val digestMovie get() = movie.movie

    override val poster get() = movie.image
}
