/*
 * Watches a carousel RecyclerView in the feed. Every scroll step posts a ScrollEvent on the shared
 * bus. Each scroll-state change first sends impression logs and then starts or pauses the movie
 * players inside the attached children. Impression logging asks the concrete adapter for a
 * FeedItemAttribute, keeps it in the mutable attribute property so the next call builds on it, and
 * hands it to the tracker picked by its theme id. Video handling measures how much of each child
 * lies within the list width, and plays a muted movie only when at least 70 percent shows and its
 * right edge is not clipped.
 */
package com.mellatro.renewal.onefeed.listener

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.ScrollEvent
import com.mellatro.renewal.onefeed.adapters.BrandSeriesListAdapter
import com.mellatro.renewal.onefeed.adapters.FeaturePickAdapter
import com.mellatro.renewal.onefeed.adapters.OriginalListAdapter
import com.mellatro.renewal.onefeed.adapters.PickedNewsListAdapter
import com.mellatro.renewal.onefeed.adapters.SlideImagesAdapter
import com.mellatro.renewal.onefeed.adapters.ThemeListAdapter
import com.mellatro.renewal.onefeed.adapters.TopNewsListAdapter
import com.mellatro.renewal.onefeed.adapters.TopNewsListAdapter3
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.widget.MovieView

/**
 * attribute is public and is replaced on every impression pass, so a reader sees whatever the last
 * adapter returned.
 */
class OneFeedCarouselScrollListener(
    var attribute: FeedItemAttribute
) : RecyclerView.OnScrollListener() {

    // 表示判定および動画自動再生の閾値。表示割合がこの値以上で対象となる
    private val viewableThreshold = 0.7f

    // 不正なポジションを表す値
    private val INVALID_POSITION = -1

    /**
     * Fires for every scroll delta and gives subscribers the list's visible rectangle in its own
     * coordinates, along with the list itself.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val localVisibleRect = Rect()
        recyclerView.getLocalVisibleRect(localVisibleRect)
        BusHolder.getBus().post(
            ScrollEvent(
                javaClass, localVisibleRect, recyclerView
            )
        )
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Runs on any state change, whatever newState is, and logs impressions before handling
        // video.
        handleViewableNews(recyclerView)

        handleVideoPlay(recyclerView)
    }

    /**
     * For each attached child whose 70 percent width fits within the list, it takes the positions
     * and log attribute from the adapter and sends the show-article and show-slide logs.
     */
    private fun handleViewableNews(list: RecyclerView) {
        val count = list.childCount
        if (count > 0) {
            for (i in 0 until count) {
                val view = list.getChildAt(i)
                val viewWidth = view.width.toFloat() * viewableThreshold
                // Example: a child 400 px wide in a 360 px list gives 280, which fits; only
                // children whose 70 percent exceeds the list width are skipped.
                if (viewWidth >= 0 && viewWidth <= list.width) {
                    // 最初に表示されているアイテムの次のポジションを利用する
                    var carouselItemPosition =
                        (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() + 1
                    // Example: a first visible item of 2 gives carouselItemPosition 3 and
                    // carouselPosition 4; the FeaturePick and BrandSeries branches step both back
                    // to 2 and 3.
                    var carouselPosition = carouselItemPosition + 1

                    val smartView = list.adapter
                    val slidePosition: Int
                    // Each known adapter adds one to its own index to make the 1-based
                    // slidePosition, and it rewrites the attribute for carouselItemPosition,
                    // starting from the stored one.
                    when (smartView) {
                        is TopNewsListAdapter -> {
                            slidePosition = smartView.position + 1
                            attribute = smartView.getLogAttributeAtPosition(
                                carouselItemPosition,
                                attribute
                            )
                        }
                        is TopNewsListAdapter3 -> {
                            slidePosition = smartView.position + 1
                            attribute = smartView.getLogAttributeAtPosition(
                                carouselItemPosition,
                                attribute
                            )
                        }
                        is PickedNewsListAdapter -> {
                            slidePosition = smartView.position + 1
                            attribute = smartView.getLogAttributeAtPosition(
                                carouselItemPosition,
                                attribute
                            )
                        }
                        is FeaturePickAdapter -> {
                            slidePosition = smartView.position + 1
                            carouselItemPosition--
                            carouselPosition--
                            attribute = smartView.getLogAttributeAtPosition(
                                carouselItemPosition,
                                attribute
                            )
                        }
                        is OriginalListAdapter -> {
                            slidePosition = smartView.position + 1
                            attribute = smartView.getLogAttributeAtPosition(
                                carouselItemPosition,
                                attribute
                            )
                        }
                        is ThemeListAdapter -> {
                            slidePosition = smartView.position + 1
                            attribute = smartView.getLogAttributeAtPosition(
                                carouselItemPosition,
                                attribute
                            )
                        }
                        is SlideImagesAdapter -> {
                            slidePosition = smartView.slideImagePosition + 1
                            attribute = smartView.getLogAttributeAtPosition(
                                carouselItemPosition,
                                attribute
                            )
                        }
                        is BrandSeriesListAdapter -> {
                            slidePosition = smartView.position + 1
                            carouselItemPosition--
                            carouselPosition--
                            attribute = smartView.getLogAttributeAtPosition(
                                carouselItemPosition,
                                attribute
                            )
                        }
                        else -> {
                            // An unknown adapter logs slide 0 with an empty attribute, which also
                            // replaces the stored one.
                            slidePosition = 0
                            attribute = FeedItemAttribute.Builder().build()
                        }
                    }
                    // Both logs go to the tracker chosen by the theme id of the attribute just
                    // built; the article log gets the slide and carousel positions, and the slide
                    // log gets only the item position.
                    MellaTroApplication.getInstance().getFeedTrackLogicB(attribute.themeId)
                        .sendShowArticleIfNeeded(attribute, slidePosition, carouselPosition)

                    MellaTroApplication.getInstance().getFeedTrackLogicB(attribute.themeId)
                        .sendShowSlideIfNeeded(attribute, carouselItemPosition)
                }
            }
        }
    }

    /**
     * Looks in each attached child for five movie containers by id and runs the autoplay rule on
     * each one found, judging every player by the bounds of its child rather than its own.
     */
    private fun handleVideoPlay(view: RecyclerView) {
        val count = view.childCount
        if (count >= 0) {
            for (index in 0..count) {
                val childView = view.getChildAt(index)
                // 表示対象のアイテムが取れない場合はスキップする
                if (childView == null) {
                    continue
                }

                val itemPosition =
                    (view.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()

                // テーマ配下のプレイヤーが存在する場合に自動再生のをチェック
                val theme = childView.findViewById<MovieView>(R.id.theme_movie_thumbnail_container)
                if (null != theme) {
                    autoPlayIfNeeded(childView, theme, view.width)
                }

                // オリジナル配下のプレイヤーが存在する場合に自動再生のをチェック
                val original = childView.findViewById<MovieView>(R.id.original_movie_thumbnail_container)
                if (null != original) {
                    autoPlayIfNeeded(childView, original, view.width)
                }

                // 特集配下のプレイヤーが存在する場合に自動再生のをチェック
                val feature = childView.findViewById<MovieView>(R.id.feature_movie_thumbnail_container)
                if (null != feature) {
                    autoPlayIfNeeded(childView, feature, view.width)
                }

                // プレミアムBrand特集配下のプレイヤーが存在する場合に自動再生のをチェック
                val premiumBrandSeries = childView.findViewById<MovieView>(R.id.premiumBrandSeriesMovieThumbnailContainer)
                if (null != premiumBrandSeries) {
                    autoPlayIfNeeded(childView, premiumBrandSeries, view.width)
                }

                // Brand特集配下のプレイヤーが存在する場合に自動再生のをチェック
                val brandSeries = childView.findViewById<MovieView>(R.id.brandSeriesMovieThumbnailContainer)
                if (null != brandSeries) {
                    autoPlayIfNeeded(childView, brandSeries, view.width)
                }
            }
        }
    }

    /**
     * 動画自動再生ロジック
     */
    private fun autoPlayIfNeeded(child: View, movie: MovieView, viewWidth: Int) {

        // Clamps the child's extent to the range 0 to viewWidth before measuring how much of it
        // shows.
        val leftBounds = if (child.left < 0) {
            0
        } else {
            child.left
        }

        val rightBounds = if (child.right > viewWidth) {
            viewWidth
        } else {
            child.right
        }

        val visibleWidth = rightBounds - leftBounds
        // Example: in a list 1000 wide, a child with left -100, right 500 and width 600 gives a
        // visible width of 500 and a ratio of 0.83, so it plays. A zero-width child gives NaN,
        // which fails the threshold.
        val visibleRatio = visibleWidth.toFloat() / child.width

        // A child cut off on the right pauses even above 70 percent. For example, left 100 and
        // right 1050 in a 1000 list shows 900 of 950 and still pauses; only clipping on the left
        // is allowed.
        if (child.right > viewWidth) {
            movie.pause()
        } else if (visibleRatio >= viewableThreshold) {
            // Muting comes before play, so autoplay starts silent.
            movie.mute()
            movie.play()
        } else {
            movie.pause()
        }
    }
}
