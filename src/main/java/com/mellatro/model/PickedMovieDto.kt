/*
 * Movie record; reading any lateinit field or id before it is assigned throws.
 */
package com.mellatro.model

import java.util.Date
import kotlin.properties.Delegates

class PickedMovieDto : ModelBase() {

    lateinit var image: String

    lateinit var onAirDate: Date

    lateinit var summary: String

    lateinit var title: String

    var id: Int by Delegates.notNull()

    var seriesId: Int? = null

    /**
     * Starts as an empty string rather than being lateinit.
     */
    var movie: String = String()
}
