/*
 * Declares the read-only movie data a feed item exposes on top of NewsFeedCollectionItemViewModel:
 * identifiers, URLs, ratio, ad and series flags, playback options and log parameters.
 */
package com.mellatro.ui.controllers.news

import com.mellatro.model.dto.news.AdditionalNewsLogParamDto

interface FeedMovieItemViewModel : NewsFeedCollectionItemViewModel {
    val uniqueId: String
    val movieUrl: String?
    val movieId: Int
    val isMovie: Boolean
    val thumbnailUrl: String?
    val ratio: Float?
    val newsId: Int?
    val adInfo: String?
    val isBrandSeries: Boolean?
    val rememberPlaybackPositionOfFeed: Boolean
    val autoPlayDisabled: Boolean
    val additionalLogParam: AdditionalNewsLogParamDto?
}
