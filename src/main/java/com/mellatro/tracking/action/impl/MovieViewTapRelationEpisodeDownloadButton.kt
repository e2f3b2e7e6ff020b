/*
 * Has the same three fields as MovieViewTapRelationEpisode but is a distinct type, so the two
 * never compare equal.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class MovieViewTapRelationEpisodeDownloadButton(
    val movieId: Int,
    val episodeId: Int,
    val index: Int
) : LogsCommonEvent
