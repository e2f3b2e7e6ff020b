/*
 * Collects a movie's fields in Attribute.Builder, and build turns them into the player's own
 * attribute: the log parameter becomes an entity and the content type becomes a ScreenNameType.
 * The click listener is kept beside that attribute rather than inside it. setParams later binds
 * the listener to the live player. Every playback call is passed on to the one MovieView2 that
 * this frame holds.
 */
package com.mellatro.renewal.onefeed.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.ui.views.customview.MovieView2

/**
 * The inline movie of a feed row. It plays through a MovieView2, to which it hands its attribute;
 * a tap on the player gives the playback position to the attribute's click listener.
 */
class MovieView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * The player is created and added once, sized to fill this frame, so every call below acts on
     * this same instance.
     */
    private val movie = MovieView2(context).also {
        addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Read from the player on each access, so it always reflects the current playback and is never
     * a stored copy.
     */
    val currentPosition: Long
        get() = movie.getCurrentPosition()

    /**
     * The listener stays outside movieViewAttribute because it needs the player instance to read a
     * position, and only setParams has that instance.
     */
    class Attribute(
        val movieViewAttribute: MovieView2.MovieViewAttribute,
        val playerClickListener: ((Long) -> Unit)?
    ) {
        // Each setter returns the builder itself through apply, so calls chain. Unset fields stay
        // null, autoplay defaults to true and brand series to false.
        data class Builder(
            var movieId: Int? = null,
            var newsId: Int? = null,
            var additionalNewsLogParam: AdditionalNewsLogParam? = null,
            var movieUrl: String? = null,
            var imageUrl: String? = null,
            var adInfo: String? = null,
            var uniqueId: String? = null,
            var nonAdMovieCacheKey: String? = null,
            var ratio: Float? = null,
            var needAutoPlayWhenSetMovieUrl: Boolean = true,
            var isBrandSeries: Boolean = false,
            var contentType: OneFeedFragment.ContentType? = null,
            var playerClickListener: ((Long) -> Unit)? = null
        ) {
            fun movieId(movieId: Int?) = apply { this.movieId = movieId }
            fun newsId(newsId: Int?) = apply { this.newsId = newsId }
            fun additionalNewsLogParam(param: AdditionalNewsLogParam?) = apply { this.additionalNewsLogParam = param }
            fun movieUrl(movieUrl: String?) = apply { this.movieUrl = movieUrl }
            fun imageUrl(imageUrl: String?) = apply { this.imageUrl = imageUrl }
            fun adInfo(adInfo: String?) = apply { this.adInfo = adInfo }
            fun uniqueId(uniqueId: String?) = apply { this.uniqueId = uniqueId }
            fun nonAdMovieCacheKey(key: String?) = apply { this.nonAdMovieCacheKey = key }
            fun ratio(ratio: Float?) = apply { this.ratio = ratio }
            fun needAutoPlayWhenSetMovieUrl(need: Boolean) = apply { this.needAutoPlayWhenSetMovieUrl = need }
            fun isBrandSeries(isBrandSeries: Boolean) = apply { this.isBrandSeries = isBrandSeries }
            fun contentType(contentType: OneFeedFragment.ContentType?) = apply { this.contentType = contentType }
            /**
             * Unlike the other setters, this one takes a non-null function, so it cannot clear a
             * listener that was set before.
             */
            fun playerClickListener(clickListener: (Long) -> Unit) = apply { this.playerClickListener = clickListener }

            /**
             * Builds a new Attribute from the current fields, so the builder can be changed and
             * built again. A null log parameter or content type stays null. Otherwise the content
             * type is looked up by its screenId.
             */
            fun build() = Attribute(
                MovieView2.MovieViewAttribute(
                    movieId = movieId,
                    newsId = newsId,
                    additionalNewsLogParam = additionalNewsLogParam?.let { AdditionalNewsLogParam.convertToEntity(it) },
                    movieUrl = movieUrl,
                    imageUrl = imageUrl,
                    adInfo = adInfo,
                    uniqueId = uniqueId,
                    nonAdMovieCacheKey = nonAdMovieCacheKey,
                    ratio = ratio,
                    needAutoPlayWhenSetMovieUrl = needAutoPlayWhenSetMovieUrl,
                    isBrandSeries = isBrandSeries,
                    contentType = contentType?.let { ScreenNameType.valueOf(it.screenId) }
                ),
                playerClickListener
            )
        }
    }

    /**
     * Works on a copy of the attribute, so the caller's Attribute keeps no player-bound listener
     * and can be bound again. With no listener, onAirClickListener is set to null.
     */
    fun setParams(params: Attribute, shouldShowSpeaker: Boolean = true) {
        val clickListener = params.playerClickListener
        // The position is read inside the click handler, so the listener gets the position at the
        // moment of the tap, not the one at setParams.
        movie.setParams(
            params.movieViewAttribute.copy(
                onAirClickListener = clickListener?.let { View.OnClickListener { clickListener(movie.getCurrentPosition()) } }
            ),
            shouldShowSpeaker
        )
    }

    /**
     * Each control from here on is passed to the player unchanged.
     */
    fun play() = movie.play()

    fun pause() = movie.pause()

    fun mute() = movie.mute()

    fun seekToPlay() = movie.seekToPlay()

    fun seekToEndAndTransition() = movie.seekToEndAndTransition()
}
