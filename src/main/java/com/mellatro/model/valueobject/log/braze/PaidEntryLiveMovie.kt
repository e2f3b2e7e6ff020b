/*
 * A BrazeEvent whose liveStatus is required while liveMovieId, from and seriesId may be null.
 */
package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

class PaidEntryLiveMovie(
    val liveMovieId: Int?,
    val liveStatus: String,
    val from: String?,
    val seriesId: Int?
) : BrazeEvent
