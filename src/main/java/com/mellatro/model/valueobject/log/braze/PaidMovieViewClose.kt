/*
 * A BrazeEvent pairing a required movieId with a nullable seriesId.
 */
package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

class PaidMovieViewClose(
    val movieId: Int,
    val seriesId: Int?
) : BrazeEvent
