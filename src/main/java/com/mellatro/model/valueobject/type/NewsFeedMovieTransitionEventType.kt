/*
 * Wraps a single LiveMovieParamDto as a NewsFeedEvent for a movie transition.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.dto.news.LiveMovieParamDto

data class NewsFeedMovieTransitionEventType(
    val dto: LiveMovieParamDto,
) : NewsFeedEvent()
