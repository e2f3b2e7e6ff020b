package com.mellatro.renewal.onefeed.adapters

import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.onefeed.model.BrandSeriesModuleModel
import com.mellatro.comm2.onefeed.model.CommentRankingModuleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.ProPickerModuleModel
import com.mellatro.comm2.onefeed.model.TopicPostRecommendModuleModel
import com.mellatro.comm2.onefeed.model.TrendCommentModuleModel
import com.mellatro.comm2.onefeed.model.TrendWordModuleModel
import com.mellatro.comm2.onefeed.model.UserRankingModuleModel
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData
import kotlin.math.hypot

class OneFeedAdapter(private val type : OneFeedFragment.ContentType) : androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {

    /**
     * Contract for feed rows: each row supplies its own log attribute and, optionally, comment
     * models; every row type here returns null for the comments.
     */
    interface FeedItemable {
        fun generateItemAttribute(): FeedItemAttribute
        fun getCommentModelIfNeeded(): List<FeedCommentModel>?
    }

    /**
     * A plain class rather than a data class, so two instances with the same list are not equal.
     */
    class DummyOnBoarding(
        val model: List<OnBoardingAdapter.OnBoardingItemable>
    ) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder().sendType(SendLogData.TYPE.VERTICAL_ONCE).build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }
    }

    data class TrendWord(
        val model: TrendWordModuleModel
    ) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            // No module id or type is set, so this row's attribute carries only builder defaults.
            return FeedItemAttribute.Builder().build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }
    }

    data class ProPicker(
        val model: ProPickerModuleModel
    ) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }
    }

    data class BrandSeries(
        val model: BrandSeriesModuleModel,
        val contentType: OneFeedFragment.ContentType
    ) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .adId(model.ad.adId)
                    .adInfo(model.ad.adInfo)
                    .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    .sponsored(true)
                    .uniqueId("${model.ad.hashCode()}")
                    .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                    .contentType(contentType)
                    .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                    .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }
    }

    data class PremiumBrandSeries(
        val model: BrandSeriesModuleModel,
        val contentType: OneFeedFragment.ContentType
    ) : FeedItemable {
        /**
         * Builds the same attribute as BrandSeries.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .adId(model.ad.adId)
                    .adInfo(model.ad.adInfo)
                    .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    .sponsored(true)
                    .uniqueId("${model.ad.hashCode()}")
                    .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                    .contentType(contentType)
                    .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                    .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }
    }

    data class TrendComment(
        val model: TrendCommentModuleModel,
        val contentType: OneFeedFragment.ContentType
    ) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .contentType(contentType)
                    .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                    .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }
    }

    data class CommentRanking(
        val model: CommentRankingModuleModel
    ) : FeedItemable  {
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }
    }

    data class UserRanking(
        val model: UserRankingModuleModel
    ) : FeedItemable  {
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }
    }

    data class TopicPostRecommend(
        val model: TopicPostRecommendModuleModel
    ) : FeedItemable  {
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }
    }

    class CustomItemTouchListener : androidx.recyclerview.widget.RecyclerView.OnItemTouchListener {

        // スクロールしているかどうか
        private var judged: Boolean = false
        // 触れた時のx座標
        private var startX: Float = 0f
        // 触れた時のy座標
        private var startY: Float = 0f

        /**
         * Always returns false so the RecyclerView never takes the gesture here; taps and child
         * clicks stay normal, and only the parent's interception is steered.
         */
        override fun onInterceptTouchEvent(rv: androidx.recyclerview.widget.RecyclerView, e: MotionEvent): Boolean {
            handleOnInterceptTouchEvent(rv, e)
            // これをfalseにすることでタップなどは通常動作になる
            return false
        }

        /**
         * Adjusts only the parent's interception and consumes nothing.
         */
        private fun handleOnInterceptTouchEvent(recyclerView: androidx.recyclerview.widget.RecyclerView, event: MotionEvent) {

            val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop

            when {
                // 初期化処理
                event.action == MotionEvent.ACTION_DOWN -> {
                    this.startX = event.rawX
                    this.startY = event.rawY
                    this.judged = false
                    recyclerView.parent.requestDisallowInterceptTouchEvent(false) // まずは親のスクロールを許可
                }
                // まだスクロールを判別できていないなら
                !this.judged && event.action == MotionEvent.ACTION_MOVE -> {
                    // Raw screen coordinates are used, so the distance is unaffected by the
                    // RecyclerView's own scrolling during the drag.
                    val distance = hypot(event.rawX - this.startX, event.rawY - this.startY).toDouble()
                    if (distance > touchSlop) {
                        this.judged = true
                    }
                    recyclerView.parent.requestDisallowInterceptTouchEvent(true) // 親のスクロールを禁止
                }
                else -> recyclerView.parent.requestDisallowInterceptTouchEvent(false) // 親のスクロールを許可
            }
        }

        override fun onTouchEvent(rv: androidx.recyclerview.widget.RecyclerView, e: MotionEvent) {
            // nop
        }

        /**
         * Left empty; the interception state is managed in handleOnInterceptTouchEvent.
         */
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // nop
        }
    }
}
