package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

/**
 * Vodプレイヤーから退席した
 */
class FreeMovieViewClose(val movieId: Int, val seriesId: Int?) : BrazeEvent
