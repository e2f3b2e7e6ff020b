/*
 * Log event carrying nullable program and movie ids, compared by value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapRecommendEpisodeProgramTop(val programId: Int?, val movieId: Int?) : LogsCommonEvent
