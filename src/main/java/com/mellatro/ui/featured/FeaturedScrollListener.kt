/*
 * Watches the featured RecyclerView as it scrolls. On every scroll step it plays or pauses each
 * visible movie thumbnail, then posts the list's visible rectangle on the bus. When the scroll
 * state changes, it builds an attribute for each on-screen item from the adapter's models and
 * reports the ones seen enough to the application's track logic. The impression path casts the
 * adapter to FeaturedListAdapter, so the listener only fits lists backed by that adapter.
 */
package com.mellatro.ui.featured

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.ScrollEvent
import com.mellatro.renewal.onefeed.widget.MovieView

class FeaturedScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Autoplay runs before the ScrollEvent is posted, so bus subscribers see each scroll step
        // after the movies have already been updated.
        super.onScrolled(recyclerView, dx, dy)
        handleAutoPlay(recyclerView)
        val rect = Rect()
        recyclerView.getLocalVisibleRect(rect)
        // The event carries this listener's class, the list's local visible rect and the list
        // itself.
        BusHolder.getBus().post(ScrollEvent(javaClass, rect, recyclerView))
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // Impressions are checked only when the scroll state changes, not on every pixel scrolled.
        handleViewableNews(recyclerView)
    }

    private fun handleViewableNews(list: RecyclerView) {
        val itemCount = list.adapter!!.itemCount
        // If the layout manager is not a LinearLayoutManager, the first visible position falls
        // back to 0. Child i is then mapped to adapter position i + firstVisible.
        val firstVisible = list.layoutManager?.let { (it as? LinearLayoutManager)?.findFirstVisibleItemPosition() } ?: 0
        val childCount = list.childCount
        if (childCount > 0) {
            for (i in 0 until childCount) {
                val child = list.getChildAt(i)
                val position = i + firstVisible

                // This is the same test as position < itemCount, so children past the adapter's
                // last item are skipped.
                if (position + 1 <= itemCount) {
                    val featuredItem = (list.adapter as FeaturedListAdapter).getItemAtPosition(position)
                    // The attribute is null when there is no item at this position. In that case
                    // every later ?. assignment is skipped, and a null is handed to
                    // sendShownIfNeeded.
                    val attribute = featuredItem?.generateItemAttribute()

                    // For each of the three section kinds, the first article fills in news id,
                    // movie id, sponsored and premium. Sponsored is true only for a non-empty
                    // sponsor name.
                    if(featuredItem is FeaturedListAdapter.FeaturedSeries) {
                        val topNews = featuredItem.featuredSeriesModel.topArticles.first()
                        attribute?.newsId = topNews.news
                        attribute?.movieId = topNews.movie?.toInt()
                        attribute?.sponsored = topNews.sponsorName?.isNotEmpty() ?: false
                        attribute?.premium = topNews.paid
                    } else if(featuredItem is FeaturedListAdapter.NewsRoom) {
                        attribute?.newsId = featuredItem.featuredNewsRoomModel.contents.first().article.news
                        attribute?.movieId = featuredItem.featuredNewsRoomModel.contents.first().article.movie?.toInt()
                        attribute?.sponsored = featuredItem.featuredNewsRoomModel.contents.first().article.sponsorName?.isNotEmpty() ?: false
                        attribute?.premium = featuredItem.featuredNewsRoomModel.contents.first().article.paid
                        // NewsRoom and Articles sections are marked as carousel items.
                        // FeaturedSeries sections are not.
                        attribute?.isCarouselItem = true
                    } else if(featuredItem is FeaturedListAdapter.Articles) {
                        attribute?.newsId = featuredItem.featuredArticlesModel.contents.first().article.news
                        attribute?.movieId = featuredItem.featuredArticlesModel.contents.first().article.movie?.toInt()
                        attribute?.sponsored = featuredItem.featuredArticlesModel.contents.first().article.sponsorName?.isNotEmpty() ?: false
                        attribute?.premium = featuredItem.featuredArticlesModel.contents.first().article.paid
                        attribute?.isCarouselItem = true
                    }

                    val top = child.top
                    val height = child.height
                    // An item counts as viewed when the point 70% of the way down it lies inside
                    // the list. For example, with top -50 and height 200 that point is at 90,
                    // which is viewed. With top 900 and height 200 in a 1000-high list it is at
                    // 1040, which is not.
                    val isViewed =
                        ((top + height * viewableThreshold).toInt() in 0..list.height)

                    if (isViewed) {
                        MellaTroApplication.getInstance().featuredTrackLogic.sendShownIfNeeded(attribute)
                    }
                }
            }
        }
    }

    private fun handleAutoPlay(view: RecyclerView) {
        // The inclusive range reaches childCount. getChildAt returns null there, and the elvis
        // operator skips that index and any child without a movie view.
        for (i in 0..view.childCount) {

            val child = view.getChildAt(i) ?: continue
            val movie = child.findViewById<MovieView>(R.id.movieThumbnailContainer) ?: continue
            autoPlayIfNeeded(child, movie, view.height)
        }
    }

    // 表示されている高さの割合を逐一測定して、自動再生するかを判定している。
    private fun autoPlayIfNeeded(
        child: View,
        movie: MovieView,
        viewHeight: Int
    ) {
        // The child's top and bottom are clipped to 0..viewHeight, which gives the height actually
        // on screen.
        val top = if (child.top < 0) 0 else child.top
        val bottom = if (child.bottom > viewHeight) viewHeight else child.bottom
        val height = (bottom - top).toFloat()
        val ratio = height / child.height
        // A child cut off at the bottom plays from 65% visible. For example, with top 800 and
        // bottom 1100 in a 1000-high list, 200/300 ≈ 0.67, so it plays.
        if (child.bottom > viewHeight && ratio in 0.65..1.0) {
            movie.play()
        } else if (ratio in 0.87..1.0) {
            movie.play()
        } else {
            movie.mute()
            movie.pause()
        }
    }

    companion object {
        private const val CAROUSEL_START_POSITION = 1

        /**
         * This is the fraction of a child's height, measured from its top, that must be within the
         * list for an impression.
         */
        private const val viewableThreshold = 0.7f
    }
}
