/*
 * Drives video autoplay and view tracking for a feed list as it scrolls. Each scroll step runs the
 * autoplay check on every row and posts a ScrollEvent with the list's visible rectangle to the
 * shared bus. Each scroll-state change walks the attached rows, builds a tracking attribute from
 * the adapter item behind each row, and passes it to the application's feed tracker. The
 * constructor's content type and category id are fixed for the listener's life and decide the
 * theme id and which tracker is fetched.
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
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.MovieView

/**
 * スクロールイベント処理
 */
internal class OneFeedScrollListener(private val type: OneFeedFragment.ContentType,
                                     private val categoryId: String?) : RecyclerView.OnScrollListener() {
    /**
     * Fraction of a row's height, measured from its top, that must lie inside the list for the
     * show events to be sent; used only by handleViewableNews.
     */
    val viewableThreshold = 0.7f
    /**
     * カルーセル系アイテムで送信するview-position
     */
    private val CAROUSEL_START_POSITION = 1

    /**
     * Called for every scroll delta, so autoplay is re-judged continuously while the list moves,
     * not only when it settles.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        addTransitionAnimation(recyclerView)

        val scrollBounds = Rect()
        // The rectangle is in the list's own coordinates, so subscribers get the list's visible
        // area rather than a screen position.
        recyclerView.getLocalVisibleRect(scrollBounds)
        BusHolder.getBus().post(ScrollEvent(this.javaClass, scrollBounds, recyclerView))
    }

    /**
     * Runs on every state change (drag start, settling and idle alike), so a row that stays on
     * screen can be reported more than once.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        handleViewableNews(recyclerView)
    }

    /**
     * Reports each attached row whose adapter item exists and whose threshold point is on screen;
     * rows beyond the adapter's count or without an item are skipped.
     */
    private fun handleViewableNews(list: RecyclerView) {
        // Throws if the list has no adapter; the cast further down also throws unless the adapter
        // is a OneFeedAdapter.
        val itemCount = list.adapter!!.itemCount
        // With any other layout manager the children are assumed to start at adapter position 0.
        val firstVisiblePosition = if (list.layoutManager is LinearLayoutManager) {
            (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        } else 0

        val visibleChildCount = list.childCount
        if (visibleChildCount <= 0) return
        for (childOffset in 0 until visibleChildCount) {
            val child = list.getChildAt(childOffset)
            // Assumes children are attached in adapter order starting at the first visible
            // position.
            val currentPosition = firstVisiblePosition + childOffset
            // Skips positions at or beyond the item count: with 10 items, first visible 8 and
            // three children, offset 2 gives position 10 and is skipped.
            if (currentPosition + 1 > itemCount) continue

            var carouseIndex = -1  // カルーセル系以外のアイテムは-1のまま
            val adapter = (list.adapter as OneFeedAdapter)
            val targetParent = adapter.getItemAtPosition(currentPosition)
            // One is added to the adapter's own position before it reaches the tracker; it is
            // computed before the null check, so it is evaluated for null items too.
            val position = adapter.getPosition(targetParent) + 1

            if(targetParent == null){
                continue
            }

            // The attribute may be null; every write below uses a safe call, so a null attribute
            // is still passed to the tracker unchanged.
            val attribute = targetParent.generateItemAttribute()
            if (type == OneFeedFragment.ContentType.CATEGORY_FROM_DISCOVER) {
                attribute?.themeId = categoryId
            }

            // This runs after the check above, so CATEGORY_FROM_NEWS and CATEGORY_FROM_DISCOVER end
            // with categoryId. Every other type ends with getThemeId(type).
            if (type == OneFeedFragment.ContentType.CATEGORY_FROM_NEWS || type == OneFeedFragment.ContentType.CATEGORY_FROM_DISCOVER){
                attribute?.themeId = categoryId
            }else{
                attribute?.themeId = OneFeedFragment.ContentType.getThemeId(type)
            }

            // Item types not matched here keep only the theme id. The index shift differs by type:
            // TopNews2 keeps its index, ImportantNews adds 1, TopNewsVertical2 adds 2.
            when (targetParent) {
                is OneFeedAdapter.TopNews2 -> {
                    attribute?.newsIds = targetParent.model.topNews.newsId
                    attribute?.index = targetParent.index
                    // A missing ad yields an empty ad id rather than null.
                    attribute?.adId = targetParent.model.ad?.adId ?: ""
                }
                is OneFeedAdapter.TopNewsVertical2 -> {
                    attribute?.newsIds = targetParent.articleModel.newsId
                    attribute?.index = targetParent.index + 2
                    attribute?.adId = targetParent.articleModel.ad?.adId ?: ""
                }
                is OneFeedAdapter.ImportantNews -> {
                    attribute?.newsIds = targetParent.articleModel.newsId
                    attribute?.index = targetParent.index +1
                    attribute?.adInfo = targetParent.articleModel.ad?.adInfo ?: ""
                    attribute?.adId = targetParent.articleModel.ad?.adId ?: ""
                    // Sponsored is true exactly when the article carries an ad.
                    attribute?.sponsored = targetParent.articleModel.ad != null
                }
                is OneFeedAdapter.NewsPick -> {
                    attribute?.newsIds = targetParent.model.articleWithComment.newsId
                    attribute?.adId = targetParent.model.ad?.adId ?: ""
                }
                is OneFeedAdapter.CategoryNewsPick -> {
                    attribute?.newsIds = targetParent.model.articleWithComment.newsId
                }
                is OneFeedAdapter.Theme -> {
                    // first() throws if the theme has no articles, so this branch needs a
                    // non-empty list.
                    val news = targetParent.model.articleWithComment.first()
                    attribute?.newsIds = news.newsId
                    attribute?.adInfo = news.ad?.adInfo ?: ""
                    attribute?.adId = news.ad?.adId ?: ""
                    // When the article has no ad, the safe call yields null and toString() on it
                    // gives the text "null".
                    attribute?.uniqueId = news.ad?.hashCode().toString()
                    attribute?.sponsored = news.ad != null
                    // Carousel-type items report only their first article and pass the fixed
                    // carousel index 1; all other types leave it at -1.
                    carouseIndex = CAROUSEL_START_POSITION
                }
                is OneFeedAdapter.UserPicks -> {
                    val article = targetParent.model.articles.first()
                    attribute?.newsIds = article.newsId
                }
                is OneFeedAdapter.VideoPick -> {
                    attribute?.newsIds = targetParent.model.articleWithComment.newsId
                }
                is OneFeedAdapter.CommentPick -> {
                    attribute?.newsIds = targetParent.model.commentPick.article.newsId
                }
                is OneFeedAdapter.FeaturedSeries -> {
                    attribute?.newsIds = targetParent.model.articles.first().newsId
                    carouseIndex = CAROUSEL_START_POSITION
                }
                is OneFeedAdapter.Original -> {
                    attribute?.newsIds = targetParent.model.articleWithComment.first().newsId
                    carouseIndex = CAROUSEL_START_POSITION
                }
                is OneFeedAdapter.FeaturedComment -> {
                    attribute?.newsIds = targetParent.model.article.newsId
                }
                is OneFeedAdapter.QueryNews -> {
                    attribute?.newsIds = targetParent.model.articles.first().newsId
                    carouseIndex = CAROUSEL_START_POSITION
                }
                is OneFeedAdapter.SlidePick -> {
                    attribute?.newsIds = targetParent.model.articleWithComment.newsId
                    carouseIndex = CAROUSEL_START_POSITION
                }
                is OneFeedAdapter.BrandSeries -> {
                    val article = targetParent.model.articles.first()
                    // A null video id leaves any value the attribute already had.
                    val video = article.videoId
                    if (video != null) {
                        attribute?.videoId = video
                    }
                    attribute?.newsIds = article.newsId
                    carouseIndex = CAROUSEL_START_POSITION
                }
                is OneFeedAdapter.PremiumBrandSeries -> {
                    val article = targetParent.model.articles.first()
                    val video = article.videoId
                    if (video != null) {
                        attribute?.videoId = video
                    }
                    attribute?.newsIds = article.newsId
                    carouseIndex = CAROUSEL_START_POSITION
                }
            }

            // 以下表示イベント送信
            val newsTop = (child.top + child.height * viewableThreshold).toInt()
            if (newsTop < 0 || newsTop > list.height) continue
            // The same attribute and one-based position go to all three calls; only this call gets
            // the carousel index, and only the next one gets the content type. The tracker is
            // fetched again for each call using the category id.
            MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId).sendShowArticleIfNeeded(attribute, position, carouseIndex)
            MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId).sendShownIfNeeded(attribute, position, type)
            MellaTroApplication.getInstance().getFeedTrackLogicB(categoryId).sendShowSlideIfNeeded(attribute)
        }
    }

    /**
     * Looks in every attached row for known movie views, including ones inside nested horizontal
     * lists, and plays or pauses each one based on how much of that row is vertically visible.
     */
    private fun addTransitionAnimation(recyclerView: RecyclerView) {
        val childCount = recyclerView.childCount
        // The range includes childCount itself; getChildAt returns null for that index, and the
        // elvis skips it.
        for (i in 0..childCount) {
            val item = recyclerView.getChildAt(i) ?: continue

            item.findViewById<MovieView>(R.id.onair_live_movie)?.let {
                autoPlayIfNeeded(item, it, recyclerView.height)
            }

            item.findViewById<MovieView>(R.id.custom_video_view_container)?.let {
                autoPlayIfNeeded(item, it, recyclerView.height)
            }

            item.findViewById<MovieView>(R.id.movie_big_thumbnail_container)?.let {
                autoPlayIfNeeded(item, it, recyclerView.height)
            }
            // For movies inside nested lists, the outer feed row is passed, not the inner item, so
            // visibility is judged only by the row's vertical position in the feed.
            item.findViewById<RecyclerView>(R.id.theme_list)?.let { parentView ->
                val parentCount = parentView.childCount
                // Same inclusive range as the outer loop; the extra index yields null and is
                // skipped.
                for (j in 0..parentCount) {
                    val themeItem = parentView.getChildAt(j) ?: continue
                    themeItem.findViewById<MovieView>(R.id.theme_movie_thumbnail_container)?.let {
                        autoPlayIfNeeded(item, it, recyclerView.height)
                    }
                }
            }
            item.findViewById<RecyclerView>(R.id.original_list)?.let { parentView ->
                val parentCount = parentView.childCount
                for (j in 0..parentCount) {
                    val originalItem = parentView.getChildAt(j) ?: continue
                    originalItem.findViewById<MovieView>(R.id.original_movie_thumbnail_container)?.let {
                        autoPlayIfNeeded(item, it, recyclerView.height)
                    }
                }
            }
            item.findViewById<RecyclerView>(R.id.feature_list)?.let { parentView ->
                val parentCount = parentView.childCount
                for (j in 0..parentCount) {
                    val featureItem = parentView.getChildAt(j) ?: continue
                    featureItem.findViewById<MovieView>(R.id.feature_movie_thumbnail_container)?.let {
                        autoPlayIfNeeded(item, it, recyclerView.height)
                    }
                }
            }
            item.findViewById<RecyclerView>(R.id.premiumBrandList)?.let { parentView ->
                val parentCount = parentView.childCount
                for (j in 0..parentCount) {
                    val itemPartner = parentView.getChildAt(j) ?: continue
                    itemPartner.findViewById<MovieView>(R.id.premiumBrandSeriesMovieThumbnailContainer)?.let { pbhMovie ->
                        autoPlayIfNeeded(item, pbhMovie, recyclerView.height)
                    }
                }
            }
            item.findViewById<RecyclerView>(R.id.brandSeriesList)?.let { parentView ->
                val parentCount = parentView.childCount
                for (j in 0..parentCount) {
                    val itemPartner = parentView.getChildAt(j) ?: continue
                    itemPartner.findViewById<MovieView>(R.id.brandSeriesMovieThumbnailContainer)?.let { pbhMovie ->
                        autoPlayIfNeeded(item, pbhMovie, recyclerView.height)
                    }
                }
            }
        }
    }

    private fun autoPlayIfNeededForPBH(
        child: View,
        movie: MovieView,
        viewHeight: Int
    ) {
        val childTop = if (child.top < 0) 0 else child.top
        val childBottom = if (child.bottom > viewHeight) viewHeight else child.bottom
        val viewableRatio = (childBottom - childTop).toFloat() / child.height
        when {
            child.bottom > viewHeight -> {
                when {
                    viewableRatio in 0.65..1.0 -> movie.play()
                    else -> {
                        movie.mute()
                        movie.pause()
                    }
                }
            }
            else -> {
                when {
                    viewableRatio in 0.7..1.0 -> movie.play()
                    else -> {
                        movie.mute()
                        movie.pause()
                    }
                }
            }
        }
    }

    private fun autoPlayIfNeeded(
        child: View,
        movie: MovieView,
        viewHeight: Int
    ) {
        // Clamps the row to the list's 0..viewHeight band to get its visible span.
        val childTop = if (child.top < 0) 0 else child.top
        val childBottom = if (child.bottom > viewHeight) viewHeight else child.bottom
        // Visible fraction of the row: top 0, bottom 1200, height 1200 in a 1000-high list gives
        // 1000/1200, about 0.83.
        val viewableRatio = (childBottom - childTop).toFloat() / child.height
        when {
            // A row running off the bottom needs only 65% visible to play, so the 0.83 example
            // plays.
            child.bottom > viewHeight -> {
                when {
                    // Anything outside the range, including the non-number a zero-height row
                    // produces, falls to mute and pause.
                    viewableRatio in 0.65..1.0 -> movie.play()
                    else -> {
                        movie.mute()
                        movie.pause()
                    }
                }
            }
            else -> {
                // Rows clipped at the top, or fully inside, need 87%: top -200, bottom 800, height
                // 1000 gives 0.8, so the movie is muted and paused. A fully visible row gives 1.0
                // and plays.
                when {
                    viewableRatio in 0.87..1.0 -> movie.play()
                    else -> {
                        movie.mute()
                        movie.pause()
                    }
                }
            }
        }
    }

    private fun autoPlayIfNeededForFeatureModule(
        child: View,
        movie: MovieView,
        viewHeight: Int
    ) {
        val childTop = if (child.top < 0) 0 else child.top
        val childBottom = if (child.bottom > viewHeight) viewHeight else child.bottom
        val viewableRatio = (childBottom - childTop).toFloat() / child.height
        when {
            child.bottom > viewHeight -> {
                when {
                    viewableRatio in 0.65..1.0 -> movie.play()
                    else -> {
                        movie.mute()
                        movie.pause()
                    }
                }
            }
            else -> {
                when {
                    viewableRatio in 0.4..1.0 -> movie.play()
                    else -> {
                        movie.mute()
                        movie.pause()
                    }
                }
            }
        }
    }

}
