/*
 * A BrazeEvent with a required screenType plus nullable from, news and liveMovieId values.
 */
package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

class OpenPremiumModal(
    val from: String?,
    val screenType: String,
    val news: Int?,
    val liveMovieId: Int?,
) : BrazeEvent
