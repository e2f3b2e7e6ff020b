package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.logic.LinkLogic
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.holder.BrandSeriesViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.CommentPickViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.CommentRankingViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.DailyBriefingViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.DividerForCategoryViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.FeatureSeriesViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.FeaturedCommentViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.FeaturedQueryViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.FollowedTopicViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.FollowingSettingViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.HotNewsViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.ImportantNewsViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.LoadingViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.MoviePickForCategoryViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.NewsPickForCategoryViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.NewsPickViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.OnAirVideoViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.OnBoardingViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.OriginalViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.PremiumBrandSeriesViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.ProPickerViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.QueryNewsViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.RecommendTopicViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.RecommendedUserViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.SlidePickViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.SponsoredDescriptionForCategoryViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.ThemeViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.TopNews2FooterViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.TopNews2ViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.TopNewsVertical2ViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.TopicPostLikeViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.TopicPostRecommendViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.TopicPostViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.TopicRecommendViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.TopicViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.TrendCommentViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.UserGuideViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.UserPicksViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.UserRankingViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.VideoPickViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.VideoTrailerViewHolder
import com.mellatro.renewal.onefeed.adapters.holder.VideoViewHolder
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder
import com.mellatro.util.Preferences

/**
 * themeId is nullable but defaults to an empty string, and it is forwarded unchanged to the
 * holders that take it. isFeed defaults to true.
 */
class OneFeedAdapter(
    private val context: Context,
    private val carouselScrollPositionHolder: CarouselScrollPositionHolder,
    private val type: OneFeedFragment.ContentType,
    private val themeId: String? = "",
    private val sectionListener: SectionListener,
    private val detectListener: LinkLogic.DetectListener,
    private val isFeed: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every row in the feed implements this. A null attribute or comment list means the row
     * contributes nothing for that purpose, as with the category rows below.
     */
    interface FeedItemable {
        fun generateItemAttribute(): FeedItemAttribute?
        fun getCommentModelIfNeeded(): List<FeedCommentModel>?
    }

    class SponsoredDescriptionForCategory(val model: ThemeEntity): FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute? {return null}
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {return null}
    }

    class DividerForCategory(val title: String): FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute? {return null}
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {return null}
    }

    /**
     * The only local row type that yields a log attribute: it is sent with VERTICAL_ONCE.
     */
    class DummyOnBoarding(val model: List<OnBoardingAdapter.OnBoardingItemable>):FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute? {
            return FeedItemAttribute.Builder()
                    .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {return null}
    }

    /**
     * Display order. Positions handed to holders index into this list.
     */
    private var items: MutableList<FeedItemable> = mutableListOf()
    private var topNewsPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OneFeedType.of(viewType).inflate(parent, carouselScrollPositionHolder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the enum ordinal, and onCreateViewHolder turns it back with
        // OneFeedType.of, so the two must stay inverse. Reordering the enum changes every integer,
        // which is harmless only because nothing here persists them.
        return OneFeedType.getViewType(items[position]).ordinal
    }

    /**
     * Only these holders get onRecycled. A new holder that needs to release state on recycling
     * must be added here, or it keeps that state into its next bind.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when (holder) {
            is UserPicksViewHolder -> holder.onRecycled()
            is PremiumBrandSeriesViewHolder -> holder.onRecycled()
            is BrandSeriesViewHolder -> holder.onRecycled()
            is SlidePickViewHolder -> holder.onRecycled()
            is FeaturedQueryViewHolder -> holder.onRecycled()
            is QueryNewsViewHolder -> holder.onRecycled()
            is FeatureSeriesViewHolder -> holder.onRecycled()
            is ThemeViewHolder -> holder.onRecycled()
            is OriginalViewHolder -> holder.onRecycled()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: FeedItemable = items[position]
        // The type is recomputed from the item rather than read from the holder. Each cast below
        // relies on onCreateViewHolder having built the matching holder for the same OneFeedType.
        // Types without a branch fall into else and their holders are left unbound.
        when (OneFeedType.getViewType(item)) {
            // A stored preference takes precedence over the model's minimized state
            OneFeedType.DAILY_BRIEFING ->
                (holder as DailyBriefingViewHolder).bind(item as DailyBriefing,
                        isMinimized = if (Preferences.hasMinimizedDailyBriefing(context)) {
                            Preferences.isMinimizedDailyBriefing(context)
                        } else {
                            item.model.minimized
                        },
                        detectListener = detectListener,
                        sectionListener = sectionListener,
                        themeId = themeId)
            OneFeedType.TOP_NEWS2 -> {
                // Records the position of the most recently bound TopNews2. It only changes when
                // such a row is bound, so it keeps its old value, starting at 0, until one is.
                topNewsPosition = getPosition(item as TopNews2)
                (holder as TopNews2ViewHolder).bind(item, sectionListener, getPosition(item))
            }
            OneFeedType.TOP_NEWS_VERTICAL2 ->
                (holder as TopNewsVertical2ViewHolder).bind(item as TopNewsVertical2, sectionListener, getPosition(item))
            OneFeedType.TOP_NEWS_FOOTER ->
                (holder as TopNews2FooterViewHolder).bind(item as TopNews2Footer, sectionListener, getPosition(item))
            OneFeedType.ON_AIR_VIDEO ->
                (holder as OnAirVideoViewHolder).bind(item as OnAirVideo, sectionListener, getPosition(item))
            // News picks get the raw adapter position. The last flag is true only for the two
            // category content types.
            OneFeedType.NEWS_PICK ->
                (holder as NewsPickViewHolder).bind(item as NewsPick, sectionListener, isFeed, position, type == OneFeedFragment.ContentType.CATEGORY_FROM_NEWS || type == OneFeedFragment.ContentType.CATEGORY_FROM_DISCOVER)
            OneFeedType.THEME ->
                (holder as ThemeViewHolder).bind(item as Theme, sectionListener, getPosition(item), themeId)
            OneFeedType.USER_PICKS ->
                (holder as UserPicksViewHolder).bind(item as UserPicks, sectionListener, getPosition(item), isFeed)
            OneFeedType.SLIDE_PICK ->
                (holder as SlidePickViewHolder).bind(item as SlidePick, sectionListener, getPosition(item), themeId)
            OneFeedType.VIDEO_PICK ->
                (holder as VideoPickViewHolder).bind(item as VideoPick, sectionListener, getPosition(item), isFeed, themeId)
            OneFeedType.QUERY_NEWS ->
                (holder as QueryNewsViewHolder).bind(item as QueryNews, sectionListener, getPosition(item), isFeed)
            OneFeedType.COMMENT_PICK ->
                (holder as CommentPickViewHolder).bind(item as CommentPick, sectionListener, isFeed)
            OneFeedType.FEATURED_SERIES ->
                (holder as FeatureSeriesViewHolder).bind(item as FeaturedSeries, sectionListener, getPosition(item))
            OneFeedType.ORIGINAL ->
                (holder as OriginalViewHolder).bind(item as Original, sectionListener, getPosition(item), themeId)
            OneFeedType.VIDEO ->
                (holder as VideoViewHolder).bind(item as Video, sectionListener, getPosition(item))
            OneFeedType.VIDEO_TRAILER ->
                (holder as VideoTrailerViewHolder).bind(item as VideoTrailer, sectionListener)
            OneFeedType.FEATURED_COMMENT ->
                (holder as FeaturedCommentViewHolder).bind(item as FeaturedComment, sectionListener)
            OneFeedType.FEATURED_QUERY ->
                (holder as FeaturedQueryViewHolder).bind(item as FeaturedQuery, sectionListener)
            OneFeedType.RECOMMENDED_USER ->
                (holder as RecommendedUserViewHolder).bind(item as RecommendedUser, sectionListener)
            OneFeedType.BRAND_SERIES ->
                (holder as BrandSeriesViewHolder).bind(item as BrandSeries,sectionListener, getPosition(item), themeId)
            OneFeedType.PREMIUM_BRAND_SERIES ->
                (holder as PremiumBrandSeriesViewHolder).bind(item as PremiumBrandSeries, sectionListener, getPosition(item), themeId)
            // This row is driven by the adapter's content type and theme; the item itself is never
            // read.
            OneFeedType.FOLLOWING_SETTING ->
                (holder as FollowingSettingViewHolder).bind(sectionListener, type, themeId)
            OneFeedType.SPONSORED_DESCRIPTION_FOR_CATEGORY ->
                (holder as SponsoredDescriptionForCategoryViewHolder).bind(item as SponsoredDescriptionForCategory)
            OneFeedType.DIVIDER_FOR_CATEGORY ->
                (holder as DividerForCategoryViewHolder).bind(item as DividerForCategory)
            OneFeedType.NEWS_PICK_FOR_CATEGORY ->
                (holder as NewsPickForCategoryViewHolder).bind(item as CategoryNewsPick, sectionListener, position)
            OneFeedType.MOVIE_PICK_FOR_CATEGORY ->
                (holder as MoviePickForCategoryViewHolder).bind(item as CategoryMoviePick, sectionListener, themeId)
            OneFeedType.USER_GUIDE ->
                (holder as UserGuideViewHolder).bind(item as UserGuide, sectionListener, position, detectListener, themeId)
            OneFeedType.TOPIC_RECOMMEND ->
                (holder as TopicRecommendViewHolder).bind(item as TopicRecommend, sectionListener, position)
            OneFeedType.TOPIC_POST ->
                (holder as TopicPostViewHolder).bind(item as TopicPost, sectionListener, position)
            OneFeedType.TOPIC_POST_LIKE ->
                (holder as TopicPostLikeViewHolder).bind(item as TopicPostLike, sectionListener, position)
            OneFeedType.LOADING ->
                (holder as LoadingViewHolder).bind(item as Loading, sectionListener)
            OneFeedType.TOPIC_POST_RECOMMEND ->
                (holder as TopicPostRecommendViewHolder).bind(item as TopicPostRecommend, sectionListener)
            OneFeedType.TREND_COMMENT ->
                (holder as TrendCommentViewHolder).bind(item as TrendComment, sectionListener)
            OneFeedType.PRO_PICKER ->
                (holder as ProPickerViewHolder).bind(item as ProPicker, sectionListener)
            OneFeedType.USER_RANKING ->
                (holder as UserRankingViewHolder).bind(item as UserRanking, sectionListener)
            OneFeedType.COMMENT_RANKING ->
                (holder as CommentRankingViewHolder).bind(item as CommentRanking, sectionListener)
            // This index comes from items.indexOf, not from position. It uses equality, so if an
            // equal item sits earlier in the list, the earlier index is passed. A null
            // feedModulePosition is sent as 0.
            OneFeedType.IMPORTANT_NEWS ->
                (holder as ImportantNewsViewHolder).bind(item as ImportantNews, sectionListener, items.indexOf(item), item.model.feedModulePosition ?: 0)
            OneFeedType.ON_BOARDING ->
                (holder as OnBoardingViewHolder).bind(item as DummyOnBoarding, sectionListener, position)
            OneFeedType.RECOMMEND_TOPICS ->
                (holder as RecommendTopicViewHolder).bind(item as RecommendTopic, sectionListener)
            OneFeedType.TOPICS->
                (holder as TopicViewHolder).bind(item as Topic, sectionListener)
            OneFeedType.FOLLOWED_TOPIC ->
                (holder as FollowedTopicViewHolder).bind(item as FollowedTopic, sectionListener)
            OneFeedType.HOT_NEWS ->
                (holder as HotNewsViewHolder).bind(item as HotNews, sectionListener)
            else -> Unit
        }
    }

    /**
     * Only video-related rows react to attachment; every other type is ignored here.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder's item was removed or
        // an adapter update has not been laid out yet. Without the guard, items[-1] would throw.
        val position = holder.adapterPosition
        if (position < 0) {
            return
        }
        val item = items[position]
        when (OneFeedType.getViewType(item)) {
            OneFeedType.ON_AIR_VIDEO ->
                (holder as OnAirVideoViewHolder).attach(item as OnAirVideo)
            OneFeedType.VIDEO ->
                (holder as VideoViewHolder).attach(item as Video)
            OneFeedType.VIDEO_PICK ->
                (holder as VideoPickViewHolder).attach(item as VideoPick)
            OneFeedType.MOVIE_PICK_FOR_CATEGORY ->
                (holder as MoviePickForCategoryViewHolder).attach()
            else -> Unit
        }
    }

}
