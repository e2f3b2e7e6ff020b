/*
 * Static helpers for lists and text. They decide which list positions are visible enough to log,
 * and they find visible MovieView2 players inside list items, including those in nested horizontal
 * carousels. Each player is played or paused by where it sits on screen, and a ScrollEvent is then
 * posted through CoroutineBus. Scroll handlers call handleMovieAutoPlay or
 * handleMovieAutoPlayHorizontal, which pass through findMovieViewWithChild or
 * findCarouselMovieViews, then autoPlayIfNeeded or autoPlayIfNeededHorizontal, and finally
 * handleMovieScrollEvent. Other helpers cut a TextView to its line limit and append a styled "see
 * more" suffix, or run an Action on the main dispatcher before a delayed callback.
 */
package com.mellatro.ui.views.extensions

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.TextAppearanceSpan
import android.view.View
import android.view.ViewParent
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.model.valueobject.type.ScrollEvent
import com.mellatro.ui.Action
import com.mellatro.ui.R
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.views.customview.MovieView2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ViewUtils {
    companion object {
        /**
         * Number of characters cut from the end of a truncated text to make room for the appended
         * suffix; both suffix helpers share it.
         */
        private const val DELETE_TEXT_COUNT = 10
        /**
         * The cut only happens when the length being checked is above this value, so short texts
         * keep every character.
         */
        private const val DELETE_TEXT_COUNT_THRESHOLD = 45

        @JvmStatic
        fun isPageLoadPosition(view: RecyclerView): Boolean = view.isPageLoadPosition()

        @JvmStatic
        fun findPositionShouldSendViewableLogForInit(
            view: RecyclerView,
            viewableThreshold: Float
        ): List<Int> {
            // With no attached children there is nothing to measure, so the result is empty.
            if (view.childCount == 0) return emptyList()
            (0..view.childCount).apply {
                val list = mutableListOf<Int>()
                forEach {
                    val item = view.layoutManager?.findViewByPosition(it)
                    if (item != null) {
                        // The visible height below the item's top must exceed the threshold share
                        // of its height. Example: view height 1000, item height 400, threshold
                        // 0.5. A top of 800 gives 200 > 200, which is false, while a top of 700
                        // gives 300 > 200, which is true.
                        if (view.height - item.top > item.height * viewableThreshold) {
                            list.add(it)
                        }
                    }
                }
                return list
            }
        }

        @JvmStatic
        fun findPositionShouldSendViewableLog(
            view: RecyclerView,
            viewableThreshold: Float
        ): Int? {
            // findLastVisibleItemPosition returns 0 for non-linear managers or when nothing is
            // visible, so position 0 is tested in those cases.
            val position: Int = findLastVisibleItemPosition(view)
            val item: View = view.layoutManager?.findViewByPosition(position) ?: return null
            return if (view.height - item.top > item.height * viewableThreshold) {
                position
            } else null
        }

        @JvmStatic
        fun findPositionShouldSendViewableLogHorizontal(
            view: RecyclerView,
            viewableThreshold: Float
        ): Int? {
            (0 until view.childCount).forEach {
                val item = view.getChildAt(it)
                val top = item.width * viewableThreshold
                if (top in 0f..view.width.toFloat()) {
                    // The returned position comes from the layout manager, not from the matched
                    // child, and it is 0 when no item is completely visible.
                    return findFirstCompletelyVisibleItemPosition(view)
                }
            }
            return null
        }

        @JvmStatic
        fun handleMovieAutoPlayHorizontal(view: RecyclerView) {
            var needSendMovieScrollEvent = false
            // Only children built from the card layout can carry a movie. The child view is passed
            // so its left and right edges can be measured against the carousel's width.
            view.findCarouselMovieViews { child: View, movie: MovieView2?, ->
                movie?.let {
                    autoPlayIfNeededHorizontal(child, movie, view.width)
                    needSendMovieScrollEvent = true
                }
            }
            // 動画が見つかった場合は親の RecyclerView からスクロールイベントを送信
            if (needSendMovieScrollEvent) {
                // The event is sent from the nearest RecyclerView ancestor, the outer list, and
                // the carousel itself is used only when no such ancestor exists.
                handleMovieScrollEvent(findParentRecyclerView(view.parent) ?: view)
            }
        }

        @JvmStatic
        fun handleMovieAutoPlay(
            view: RecyclerView,
            dy: Int,
            hasBottomNavigationView: Boolean = false
        ) {
            var needSendMovieScrollEvent = false
            // The lambda runs once per visible movie found, including movies inside series-section
            // carousels. With no layout manager nothing runs and no event is sent.
            view.findMovieViewWithChild { _, movie ->
                movie?.let {
                    // dy only chooses which centre formula autoPlayIfNeeded uses; its size does
                    // not matter.
                    autoPlayIfNeeded(view, movie, dy, hasBottomNavigationView)
                    needSendMovieScrollEvent = true
                }
            }
            // 動画が見つかった場合はスクロールイベントを送信
            if (needSendMovieScrollEvent) {
                handleMovieScrollEvent(view)
            }
        }

        @JvmStatic
        fun handleMoviePause(view: RecyclerView) {
            // Every visible movie is muted before it is paused, which differs from the horizontal
            // path, where some pauses leave sound as it is.
            view.findMovieViewWithChild { _, movie ->
                movie?.mute()
                movie?.pause()
            }
        }

        @JvmStatic
        private fun findParentRecyclerView(view: ViewParent?): RecyclerView? {
            // The search starts from the parent passed in, so a carousel never matches itself, and
            // the recursion ends at the top of the hierarchy with null.
            return when (view) {
                null -> null
                is RecyclerView -> view
                else -> findParentRecyclerView(view.parent)
            }
        }

        @JvmStatic
        fun RecyclerView.findMovieView(newsId: Int?, videoId: Int?): MovieView2? {
            this.findMovieViews().forEach {
                // A movie without params is skipped, and later movies are still
                // checked.
                if (it.params == null) return@forEach
                // Both ids must be equal, so a null argument matches only a null field. The first
                // movie that matches in child order wins.
                if (it.params?.newsId == newsId && it.params?.movieId == videoId) return it
            }
            return null
        }

        @JvmStatic
        fun RecyclerView.findMovieViews(): List<MovieView2> {
            val movieViewList: MutableList<MovieView2> = ArrayList()
            // Null entries that come from carousel children without a movie are dropped here, so
            // the list holds only visible players.
            this.findMovieViewWithChild { _, movie -> movie?.let { movieViewList.add(it) } }
            return movieViewList
        }

        /**
         * The item view type is compared with layout resource ids, so this dispatch only works
         * while the adapter reports those ids as its view types. If action is null, the walk has
         * no effect.
         */
        private fun RecyclerView.findMovieViewWithChild(action: ((View, MovieView2?) -> Unit)? = null) {
            val layoutManager = this.layoutManager ?: return

            // 表示中の MovieView2 をリストで返す
            val findVisibleMovieView = { view: View? ->
                if (view != null && view.visibility == View.VISIBLE) {
                    (view as? MovieView2)?.let { listOf(it) }
                } else null
            }

            this.children.forEach { child ->
                val targetMovieViews = when (layoutManager.getItemViewType(child)) {
                    R.layout.parts_article_big_thumbnail,
                    R.layout.parts_article_big_thumbnail_with_comment -> {
                        findVisibleMovieView(child.findViewById<View>(R.id.movie_big_thumbnail_container))
                    }
                    R.layout.parts_article_big_thumbnail_card -> {
                        findVisibleMovieView(child.findViewById<View>(R.id.movie_big_thumbnail_container))
                    }
                    R.layout.list_item_on_air_section -> {
                        findVisibleMovieView(child.findViewById<View>(R.id.on_air_live_movie))
                    }
                    R.layout.list_item_popular_original_videos_section -> {
                        findVisibleMovieView(child.findViewById<View>(R.id.popular_original_movie))
                    }
                    R.layout.list_item_ad_section -> {
                        findVisibleMovieView(child.findViewById<View>(R.id.movie_big_thumbnail_container))
                    }
                    R.layout.list_item_series_section -> {
                        // If a series item has no nested list, only that child is skipped; the
                        // other children are still scanned.
                        val targetRecyclerView =
                            child.findViewById<RecyclerView>(R.id.featured_series_recyclerView)
                                ?: return@forEach
                        // Nested carousel entries can hold null movies. The action receives the
                        // outer series child, not the carousel item.
                        targetRecyclerView.findCarouselMovieViews().map { it.second }
                    }
                    else -> null
                }
                targetMovieViews?.forEach { action?.invoke(child, it) }
            }
        }

        @JvmStatic
        fun findFirstVisibleItemPosition(view: RecyclerView): Int {
            // When the layout manager is not linear, 0 is returned, just as it is when the manager
            // reports -1 for no position.
            return if (view.layoutManager is LinearLayoutManager) {
                val layoutManager = (view.layoutManager as LinearLayoutManager)
                if (layoutManager.findFirstVisibleItemPosition() > -1)
                    layoutManager.findFirstVisibleItemPosition() else 0
            } else {
                0
            }
        }

        @JvmStatic
        fun findLastVisibleItemPosition(view: RecyclerView): Int {
            return if (view.layoutManager is LinearLayoutManager) {
                val layoutManager = (view.layoutManager as LinearLayoutManager)
                if (layoutManager.findLastVisibleItemPosition() > -1)
                    layoutManager.findLastVisibleItemPosition() else 0
            } else {
                0
            }
        }

        @JvmStatic
        fun findFirstCompletelyVisibleItemPosition(view: RecyclerView): Int {
            return if (view.layoutManager is LinearLayoutManager) {
                val layoutManager = (view.layoutManager as LinearLayoutManager)
                if (layoutManager.findFirstCompletelyVisibleItemPosition() > -1)
                    layoutManager.findFirstCompletelyVisibleItemPosition() else 0
            } else {
                0
            }
        }

        fun setMultilineEllipsizeAndMore(
            view: TextView,
            maxLines: Int,
            where: TextUtils.TruncateAt,
            context: Context,
            @StringRes readMoreTextRes: Int = R.string.see_more_two,
            @StyleRes readMoreTextStyleRes: Int = R.style.SeeMoreTextAppearance
        ) {
            // When the text already fits within maxLines, it is left untouched.
            if (maxLines >= view.lineCount) return

            // The line widths of the first maxLines lines are added up to give the width budget
            // for ellipsize. Example: lines of 300, 310 and 290 px give 900. view.layout must
            // already exist, so this has to be called after layout.
            val maxLineLimit = (0 until maxLines).fold(0f) { acc: Float, line: Int ->
                acc + view.layout.getLineMax(line)
            }
            var ellipseText = TextUtils.ellipsize(view.text, view.paint, maxLineLimit, where)
            // A truncated text longer than 45 characters loses its last 10 to make room for the
            // suffix. Example: 60 characters become 50, while 40 characters stay 40.
            ellipseText = ellipseText.subSequence(
                0,
                ellipseText.length - if (ellipseText.length > DELETE_TEXT_COUNT_THRESHOLD) {
                    DELETE_TEXT_COUNT
                } else {
                    0
                }
            )
            val ellipsizeMidText = context.getString(R.string.ellipsize_mid)
            // The resulting text is the shortened text, a space, the ellipsize_mid string, a
            // space, and then the styled see-more text.
            val ellipsizeMidTextFormat = "$ellipseText $ellipsizeMidText "
            val spanBuilder = SpannableStringBuilder(ellipsizeMidTextFormat)

            val startSpan = spanBuilder.length
            spanBuilder.append(context.getString(readMoreTextRes))
            val endSpan = spanBuilder.length

            val style = TextAppearanceSpan(context, readMoreTextStyleRes)
            // Exclusive bounds keep the style on the see-more text only. Text inserted at either
            // edge later does not inherit it.
            spanBuilder.setSpan(style, startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = spanBuilder
        }

        @JvmStatic
        fun setMultilineEllipsizeAndMore(
            textView: TextView,
            where: TextUtils.TruncateAt,
            @StringRes readMoreTextRes: Int = R.string.see_more_two,
            @StyleRes readMoreTextStyleRes: Int = R.style.SeeMoreTextAppearance
        ) {
            val maxLines = TextViewCompat.getMaxLines(textView) // android:maxLines に指定した行数が返ってきてる
            // The view's own context and its configured line limit are passed on, so callers only
            // choose the truncation side and the suffix resources.
            setMultilineEllipsizeAndMore(textView, maxLines, where, textView.context, readMoreTextRes, readMoreTextStyleRes)
        }

        fun setAndMore(view: TextView, textCount: Int, context: Context) {
            // The cut depends on the textCount passed in, not on the current text's length. The
            // result has two spaces and the see-more text appended, with no ellipsize_mid string.
            val count = if (textCount > DELETE_TEXT_COUNT_THRESHOLD) {
                DELETE_TEXT_COUNT
            } else {
                0
            }
            val ellipseText = view.text.subSequence(0, view.text.length - count)
            val ellipsizeMidTextFormat = "$ellipseText  "
            val spanBuilder = SpannableStringBuilder(ellipsizeMidTextFormat)
            val startSpan = spanBuilder.length
            spanBuilder.append(context.getString(R.string.see_more_two))
            val endSpan = spanBuilder.length
            val style = TextAppearanceSpan(
                context,
                R.style.SeeMoreTextAppearance
            )
            spanBuilder.setSpan(style, startSpan, endSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            view.text = spanBuilder
        }

        @JvmStatic
        fun isPageLoadPosition(view: NestedScrollView, oldScrollY: Int): Boolean {
            return view.isPageLoadPosition(oldScrollY)
        }

        /**
         * True when the text wraps to more lines than the configured maximum; this is the same
         * test the line-based suffix helper uses to return early.
         */
        @JvmStatic
        fun shouldNeedEllipsizeAndMore(textView: TextView) = TextViewCompat.getMaxLines(textView) < textView.lineCount

        @JvmStatic
        fun runActionDelayed(coroutineScope: CoroutineScope, action: Action, delayMillis: Long, after: () -> Unit) {
            // The lazy async starts only when await is reached, so the action, the delay and then
            // after all run in order on the main dispatcher. If the scope is cancelled during the
            // delay, after is skipped.
            coroutineScope.launch {
                val callback = async(Dispatchers.Main, CoroutineStart.LAZY) {
                    runAction(action)
                    delay(delayMillis)
                    after()
                }
                callback.await()
            }
        }

        @JvmStatic
        fun runAction(action: Action) {
            // Any Exception thrown by the action is rethrown as IllegalArgumentException with the
            // original as its cause, which fails the enclosing coroutine. Non-Exception throwables
            // pass through unchanged.
            try {
                action.run()
            } catch (e: Exception) {
                throw IllegalArgumentException("例外が出ない想定", e)
            }
        }

        private fun RecyclerView.findCarouselMovieViews(
            action: ((View, MovieView2?) -> Unit)? = null
        ): List<Pair<View, MovieView2?>> {
            val viewHolderList = mutableListOf<Pair<View, MovieView2?>>()
            // どの viewHolder (xml) か判断する
            val layoutManager = this.layoutManager ?: return viewHolderList

            // 表示中の MovieView2 を返す
            val findVisibleMovieView = { view: View? ->
                if (view != null && view.visibility == View.VISIBLE && view is MovieView2) view else null
            }

            // Unlike findMovieViewWithChild, every attached child is recorded and handed to
            // action, paired with null when it has no visible card movie. Without a layout manager
            // the list is empty.
            this.children.forEach { child ->
                val movieView = when (layoutManager.getItemViewType(child)) {
                    R.layout.parts_article_big_thumbnail_card -> {
                        findVisibleMovieView(child.findViewById<View>(R.id.movie_big_thumbnail_container))
                    }
                    else -> null
                }.also {
                    action?.invoke(child, it)
                    viewHolderList.add(Pair(child, it))
                }
            }
            return viewHolderList
        }

        internal fun autoPlayIfNeeded(
            recycler: RecyclerView,
            movie: MovieView2,
            dy: Int,
            hasBottomNavigationView: Boolean = false
        ) {
            // Both positions are taken in screen coordinates so the list and the movie can be
            // compared directly.
            val recyclerItemPosition = IntArray(2).also { recycler.getLocationOnScreen(it) }
            val recyclerI_X = recyclerItemPosition[0]
            val recyclerI_Y = recyclerItemPosition[1]
            val recyclerI_Bottom = recyclerI_Y + recycler.measuredHeight
            val movieItemPosition = IntArray(2).also { movie.getLocationOnScreen(it) }
            val movieTop = movieItemPosition[1]
            val movieBottom = movieTop + movie.measuredHeight
            // When the list is scrolling up or not moving (dy ≤ 0), the centre is pushed down by
            // 56dp if there is a bottom navigation bar. Example: top 400 and height 300 give a
            // centre of 550, and at density 3 that becomes 718.
            val movieCenter = if (dy > 0) {
                (movieTop + movieBottom) / 2
            } else {
                (movieTop + movieBottom) / 2 +
                    ((if (hasBottomNavigationView) 56 else 0) * Resources.getSystem().displayMetrics.density).toInt()
            }
            // The movie pauses when the list's screen x is outside 0..its own width, or when the
            // movie's centre lies above the list's top or below its bottom. Otherwise it plays.
            if (recyclerI_X < 0 || recyclerI_X > recycler.measuredWidth ||
                recyclerI_Y > movieCenter || movieCenter > recyclerI_Bottom) {
                movie.mute()
                movie.pause()
            } else {
                movie.play()
            }
        }

        internal fun autoPlayIfNeededHorizontal(
            child: View,
            movie: MovieView2,
            viewWidth: Int
        ) {
            // The child's edges are clamped to 0..viewWidth, so only its on-screen width counts.
            // Example: left -50, right 250 and width 300 give 250/300 ≈ 0.83, so the movie pauses.
            val childLeft = if (child.left < 0) 0 else child.left
            val childRight = if (child.right > viewWidth) viewWidth else child.right
            val childVisibleWidth = (childRight - childLeft)
            val percentVisibleChild = childVisibleWidth.toFloat() / child.width
            // A child running past the right edge is paused without computing the ratio. Only a
            // child that is fully inside plays, and it is muted first.
            if (child.right > viewWidth) {
                movie.pause()
            } else if (percentVisibleChild >= 1.0f) {
                movie.mute()
                movie.play()
            } else {
                movie.pause()
            }
        }

        private fun handleMovieScrollEvent(view: RecyclerView) {
            val r = Rect()
            // The part of the list that is visible in its own coordinates is posted together with
            // the list, so receivers can tell which list scrolled.
            view.getLocalVisibleRect(r)
            CoroutineBus.send(ScrollEvent(r, view))
        }
    }
}
