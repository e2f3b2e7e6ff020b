package com.mellatro.model.valueobject.log.braze

import com.mellatro.model.valueobject.log.BrazeEvent

/**
 * Live番組に初回入室
 */
class FreeEntryLiveMovie(val liveMovieId: Int?, val liveStatus: String, val from: String?, val seriesId: Int?) : BrazeEvent
