/*
 * Holds a movie id, an episode id and an index, and all three decide equality.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewTapRelationEpisode(
    val movieId: Int,
    val episodeId: Int,
    val index: Int
) : LogsCommonEvent
