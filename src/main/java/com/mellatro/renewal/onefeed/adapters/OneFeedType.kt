/*
 * Maps each feed item to the kind of row that shows it, and builds that row's RecyclerView view
 * holder. Each enum constant pairs an isMine type test on a FeedItemable with an inflate factory.
 * The factory inflates a view-binding layout under the given parent and wraps it in a holder, and
 * some holders also receive the parent's context and the CarouselScrollPositionHolder passed in.
 * The companion's getViewType picks the first constant, in declaration order, whose isMine accepts
 * an item. The companion's of turns an Int ordinal back into its constant, so an item can be
 * reduced to an ordinal and later turned into a holder. Both throw when nothing matches, and
 * declaration order fixes every ordinal.
 */
package com.mellatro.renewal.onefeed.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.databinding.RowBrandSeriesListBinding
import com.mellatro.databinding.RowCategoryListDividerBinding
import com.mellatro.databinding.RowCategoryMoviePickBinding
import com.mellatro.databinding.RowCategoryNewsBinding
import com.mellatro.databinding.RowCategorySponsoredDescriptionBinding
import com.mellatro.databinding.RowCommentPickBinding
import com.mellatro.databinding.RowDailyBriefingBinding
import com.mellatro.databinding.RowDiscoveryCommentRankingListBinding
import com.mellatro.databinding.RowDiscoveryProPickerListBinding
import com.mellatro.databinding.RowDiscoveryTopicPostListBinding
import com.mellatro.databinding.RowDiscoveryUserRankingListBinding
import com.mellatro.databinding.RowFeatureSeriesListBinding
import com.mellatro.databinding.RowFeaturedCommentBinding
import com.mellatro.databinding.RowFeedLoadingBinding
import com.mellatro.databinding.RowFollowedTopicBinding
import com.mellatro.databinding.RowFollowingSettingBinding
import com.mellatro.databinding.RowHotNewsBinding
import com.mellatro.databinding.RowImportantNewsPickListBinding
import com.mellatro.databinding.RowNewsPickBinding
import com.mellatro.databinding.RowOnairVideoBinding
import com.mellatro.databinding.RowOnboardingListBinding
import com.mellatro.databinding.RowOriginalListBinding
import com.mellatro.databinding.RowPremiumBrandSeriesListBinding
import com.mellatro.databinding.RowQueryNewsListBinding
import com.mellatro.databinding.RowRecommedContentListBinding
import com.mellatro.databinding.RowRecommendTopicListBinding
import com.mellatro.databinding.RowSlidePickBinding
import com.mellatro.databinding.RowThemeListBinding
import com.mellatro.databinding.RowTopNews2Binding
import com.mellatro.databinding.RowTopNewsFooterBinding
import com.mellatro.databinding.RowTopNewsVertical2Binding
import com.mellatro.databinding.RowTopicListBinding
import com.mellatro.databinding.RowTopicPostBinding
import com.mellatro.databinding.RowTopicPostLikeBinding
import com.mellatro.databinding.RowTopicRecommendBinding
import com.mellatro.databinding.RowUserGuideBinding
import com.mellatro.databinding.RowUserPicksListBinding
import com.mellatro.databinding.RowVideoBinding
import com.mellatro.databinding.RowVideoPickBinding
import com.mellatro.databinding.RowVideoTrailerBinding
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.BrandSeries
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.CategoryMoviePick
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.CategoryNewsPick
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.CommentPick
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.CommentRanking
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.DailyBriefing
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.DividerForCategory
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.DummyOnBoarding
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.FeaturedComment
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.FeaturedQuery
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.FeaturedSeries
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.FeedItemable
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.FollowedTopic
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.FollowingSetting
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.HotNews
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.ImportantNews
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.Loading
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.NewsPick
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.OnAirVideo
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.Original
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.PremiumBrandSeries
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.ProPicker
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.QueryNews
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.RecommendTopic
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.RecommendedUser
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.SlidePick
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.SponsoredDescriptionForCategory
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.Theme
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.TopNews2
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.TopNews2Footer
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.TopNewsVertical2
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.Topic
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.TopicPost
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.TopicPostLike
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.TopicPostRecommend
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.TopicRecommend
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.TrendComment
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.UserGuide
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.UserPicks
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.UserRanking
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.Video
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.VideoPick
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.VideoTrailer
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
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder

/**
 * Each constant's ordinal is its position in this list, starting at 0 with DAILY_BRIEFING.
 * Inserting, removing or reordering constants shifts every ordinal after that point, so an Int
 * kept from getViewType(...).ordinal before such a change resolves through of to a different
 * constant.
 */
enum class OneFeedType {
    /**
     * Ordinal 0, so getViewType tests this constant first for every item. Its holder takes
     * parent.context as well as the binding.
     */
    DAILY_BRIEFING {
        // A plain is-check: it is true for a DailyBriefing or any subtype of it and false for
        // every other FeedItemable. getViewType stops at the first constant that returns true.
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is DailyBriefing
        }

        // The binding is inflated with attachToParent false because RecyclerView attaches holder
        // views itself, while passing parent still lets the layout root take its layout params
        // from it. carouselScrollPositionHolder is accepted only to match the abstract signature
        // and is unused here.
        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return DailyBriefingViewHolder(parent.context, RowDailyBriefingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * Ordinal 1. For a TopNews2 item, getViewType finds DAILY_BRIEFING.isMine false, then returns
     * this constant, whose ordinal 1 of maps back to TOP_NEWS2.
     */
    TOP_NEWS2 {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is TopNews2
        }

        // Unlike DAILY_BRIEFING, this holder is built from the binding alone, with no context and
        // no carousel holder.
        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return TopNews2ViewHolder(RowTopNews2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * Matched by TopNewsVertical2, a type checked separately from TopNews2, so the two kinds of
     * item go through different holders and layouts.
     */
    TOP_NEWS_VERTICAL2 {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is TopNewsVertical2
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return TopNewsVertical2ViewHolder(RowTopNewsVertical2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * The constant name and its item type differ: it matches TopNews2Footer and builds from the
     * RowTopNewsFooter layout.
     */
    TOP_NEWS_FOOTER {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is TopNews2Footer
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return TopNews2FooterViewHolder(RowTopNewsFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * Its holder receives parent.context together with the RowUserGuide binding.
     */
    USER_GUIDE {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is UserGuide
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return UserGuideViewHolder(parent.context, RowUserGuideBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * Distinct from RECOMMEND_TOPICS and TOPIC_POST_RECOMMEND further down, which test the
     * RecommendTopic and TopicPostRecommend types and build other holders.
     */
    TOPIC_RECOMMEND {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is TopicRecommend
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return TopicRecommendViewHolder(RowTopicRecommendBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * TopicPost and TopicPostLike are tested separately. If one of those types extended the other,
     * the constant declared first in this list would claim items of the subtype.
     */
    TOPIC_POST {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is TopicPost
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return TopicPostViewHolder(RowTopicPostBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * Built from the binding alone, like TOPIC_POST, but with its own RowTopicPostLike layout.
     */
    TOPIC_POST_LIKE {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is TopicPostLike
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return TopicPostLikeViewHolder(RowTopicPostLikeBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * The holder takes the parent's context first and the RowOnairVideo binding second.
     */
    ON_AIR_VIDEO {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is OnAirVideo
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return OnAirVideoViewHolder(
                    parent.context,
                    RowOnairVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * Matches NewsPick only. Category news picks go through NEWS_PICK_FOR_CATEGORY, which tests
     * the separate CategoryNewsPick type.
     */
    NEWS_PICK {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is NewsPick
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return NewsPickViewHolder(
                    parent.context,
                    RowNewsPickBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * This is the first constant whose holder receives the carouselScrollPositionHolder. THEME,
     * USER_PICKS, SLIDE_PICK, QUERY_NEWS, FEATURED_SERIES, ORIGINAL, FEATURED_QUERY, BRAND_SERIES
     * and PREMIUM_BRAND_SERIES pass it on, and every other constant ignores it.
     */
    THEME {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is Theme
        }

        // The holder keeps whatever CarouselScrollPositionHolder instance the caller passes in.
        // Holders built from the same instance therefore share that one object.
        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return ThemeViewHolder(
                    parent.context,
                    RowThemeListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    carouselScrollPositionHolder
            )
        }
    },
    /**
     * Context, the RowUserPicksList binding and the carousel holder are passed in that order.
     */
    USER_PICKS {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is UserPicks
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return UserPicksViewHolder(
                    parent.context,
                    RowUserPicksListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    carouselScrollPositionHolder
            )
        }
    },
    /**
     * Passes the carousel holder, as THEME and USER_PICKS do.
     */
    SLIDE_PICK {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is SlidePick
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return SlidePickViewHolder(
                    parent.context,
                    RowSlidePickBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    carouselScrollPositionHolder
            )
        }
    },
    /**
     * Unlike SLIDE_PICK, this holder gets only the context and binding, and no carousel holder.
     */
    VIDEO_PICK {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is VideoPick
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return VideoPickViewHolder(
                    parent.context,
                    RowVideoPickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    },
    /**
     * QueryNews items get a holder that also receives the carousel holder. The similarly named
     * FEATURED_QUERY below matches a different type.
     */
    QUERY_NEWS {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is QueryNews
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return QueryNewsViewHolder(
                    parent.context,
                    RowQueryNewsListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    carouselScrollPositionHolder
            )
        }
    },
    /**
     * Context and binding only, with the RowCommentPick layout.
     */
    COMMENT_PICK {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is CommentPick
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return CommentPickViewHolder(parent.context, RowCommentPickBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * The constant and item type are FeaturedSeries, while the holder class is
     * FeatureSeriesViewHolder and the layout is RowFeatureSeriesList. The carousel holder is the
     * third constructor argument.
     */
    FEATURED_SERIES {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is FeaturedSeries
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return FeatureSeriesViewHolder(
                    parent.context,
                    RowFeatureSeriesListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                    , carouselScrollPositionHolder
            )
        }
    },
    /**
     * Original items use a holder given the context, the RowOriginalList binding and the carousel
     * holder.
     */
    ORIGINAL {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is Original
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return OriginalViewHolder(
                    parent.context,
                    RowOriginalListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    carouselScrollPositionHolder
            )
        }
    },
    /**
     * VIDEO and VIDEO_TRAILER test the separate types Video and VideoTrailer and build different
     * holders and layouts.
     */
    VIDEO {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is Video
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return VideoViewHolder(parent.context, RowVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * Context plus the RowVideoTrailer binding.
     */
    VIDEO_TRAILER {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is VideoTrailer
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return VideoTrailerViewHolder(parent.context, RowVideoTrailerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * FeaturedComment items get a context-and-binding holder, unlike TREND_COMMENT and
     * COMMENT_RANKING, which use the discovery ranking layouts.
     */
    FEATURED_COMMENT {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is FeaturedComment
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return FeaturedCommentViewHolder(
                    parent.context,
                    RowFeaturedCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    },
    /**
     * Shares the RowRecommedContentList layout with RECOMMENDED_USER, so a change to that layout
     * reaches both holders. The two differ in holder class, and only this one receives the
     * carousel holder.
     */
    FEATURED_QUERY {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is FeaturedQuery
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return FeaturedQueryViewHolder(
                    parent.context,
                    RowRecommedContentListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    carouselScrollPositionHolder
            )
        }
    },
    /**
     * Uses the same RowRecommedContentList layout as FEATURED_QUERY, without the carousel holder.
     */
    RECOMMENDED_USER {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is RecommendedUser
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return RecommendedUserViewHolder(
                    parent.context,
                    RowRecommedContentListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    },
    /**
     * Loading items get a holder built from the RowFeedLoading binding alone.
     */
    LOADING {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is Loading
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return LoadingViewHolder(RowFeedLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * Passes context, binding and carousel holder, like ORIGINAL.
     */
    BRAND_SERIES {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is BrandSeries
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return BrandSeriesViewHolder(
                    parent.context,
                    RowBrandSeriesListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    carouselScrollPositionHolder
            )
        }
    },
    /**
     * This is the only carousel-holder user that is not given parent.context. Its constructor
     * takes just the binding and the carousel holder.
     */
    PREMIUM_BRAND_SERIES {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is PremiumBrandSeries
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return PremiumBrandSeriesViewHolder(
                    RowPremiumBrandSeriesListBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    carouselScrollPositionHolder
            )
        }
    },
    /**
     * Uses the RowDiscoveryCommentRankingList layout. COMMENT_RANKING below uses the user-ranking
     * layout instead.
     */
    TREND_COMMENT {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is TrendComment
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return TrendCommentViewHolder(
                    parent.context,
                    RowDiscoveryCommentRankingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    },
    /**
     * ProPicker items are built from the RowDiscoveryProPickerList layout, with the context.
     */
    PRO_PICKER {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is ProPicker
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return ProPickerViewHolder(
                    parent.context,
                    RowDiscoveryProPickerListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    },
    /**
     * Shares the RowDiscoveryUserRankingList layout with COMMENT_RANKING, so edits to that layout
     * affect both UserRankingViewHolder and CommentRankingViewHolder.
     */
    USER_RANKING {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is UserRanking
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return UserRankingViewHolder(
                    parent.context,
                    RowDiscoveryUserRankingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    },
    /**
     * Matches CommentRanking and inflates the user-ranking layout, not the comment-ranking one
     * used by TREND_COMMENT.
     */
    COMMENT_RANKING {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is CommentRanking
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return CommentRankingViewHolder(
                    parent.context,
                    RowDiscoveryUserRankingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    },
    /**
     * Binding-only holder for FollowingSetting items.
     */
    FOLLOWING_SETTING {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is FollowingSetting
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return FollowingSettingViewHolder(RowFollowingSettingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * TopicPostRecommend items use the RowDiscoveryTopicPostList layout, with no context passed.
     */
    TOPIC_POST_RECOMMEND {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is TopicPostRecommend
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return TopicPostRecommendViewHolder(RowDiscoveryTopicPostListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * Binding-only holder for SponsoredDescriptionForCategory items, using the
     * RowCategorySponsoredDescription layout.
     */
    SPONSORED_DESCRIPTION_FOR_CATEGORY {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is SponsoredDescriptionForCategory
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return SponsoredDescriptionForCategoryViewHolder(RowCategorySponsoredDescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * DividerForCategory items also get a binding-only holder, from the RowCategoryListDivider
     * layout.
     */
    DIVIDER_FOR_CATEGORY {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is DividerForCategory
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return DividerForCategoryViewHolder(RowCategoryListDividerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * The constant name and the item type differ: it matches CategoryNewsPick and builds
     * NewsPickForCategoryViewHolder from the RowCategoryNews layout.
     */
    NEWS_PICK_FOR_CATEGORY {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is CategoryNewsPick
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return NewsPickForCategoryViewHolder(
                    parent.context,
                    RowCategoryNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    },
    /**
     * Likewise it matches CategoryMoviePick and builds MoviePickForCategoryViewHolder from the
     * RowCategoryMoviePick layout.
     */
    MOVIE_PICK_FOR_CATEGORY {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is CategoryMoviePick
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return MoviePickForCategoryViewHolder(
                    parent.context,
                    RowCategoryMoviePickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }, IMPORTANT_NEWS {
        // IMPORTANT_NEWS is declared on the line that closes MOVIE_PICK_FOR_CATEGORY, yet it is
        // still its own constant with the next ordinal. This check accepts ImportantNews items.
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is ImportantNews
        }

        // Binding-only holder, from the RowImportantNewsPickList layout.
        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return ImportantNewsViewHolder(
                    RowImportantNewsPickListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    },
    /**
     * The constant is ON_BOARDING, but it matches items of type DummyOnBoarding.
     */
    ON_BOARDING {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is DummyOnBoarding
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return OnBoardingViewHolder(parent.context,
                    RowOnboardingListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    },
    /**
     * Matches RecommendTopic, which is unrelated to TOPIC_RECOMMEND's TopicRecommend check above.
     */
    RECOMMEND_TOPICS {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is RecommendTopic
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return RecommendTopicViewHolder(
                    parent.context,
                    RowRecommendTopicListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    },
    /**
     * TOPICS matches Topic items and builds TopicViewHolder with the context.
     */
    TOPICS {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is Topic
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return TopicViewHolder(
                    parent.context,
                    RowTopicListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    },
    /**
     * FollowedTopic items get a binding-only holder.
     */
    FOLLOWED_TOPIC {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is FollowedTopic
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return FollowedTopicViewHolder(RowFollowedTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    },
    /**
     * This is the last constant, so it has the highest ordinal and is the last one getViewType
     * tries before throwing.
     */
    HOT_NEWS {
        override fun isMine(oneFeedSection: FeedItemable): Boolean {
            return oneFeedSection is HotNews
        }

        override fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder {
            return HotNewsViewHolder(
                    parent.context,
                    RowHotNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    };

    /**
     * Should return true only for items this constant's holder can bind. When checks overlap,
     * getViewType settles it by declaration order and reports no error.
     */
    abstract fun isMine(oneFeedSection: FeedItemable): Boolean
    /**
     * Receives the RecyclerView's parent group. Every implementation here inflates a new binding
     * on each call, so each call returns a new holder with its own views.
     */
    abstract fun inflate(parent: ViewGroup, carouselScrollPositionHolder: CarouselScrollPositionHolder): RecyclerView.ViewHolder

    /**
     * Both functions scan values() linearly and signal a miss with a plain Exception, so callers
     * can only catch Exception, not a narrower type.
     */
    companion object {
        /**
         * Returns the first constant in declaration order whose isMine accepts the item. For
         * example, a TopNews2 item fails DAILY_BRIEFING's check and then passes TOP_NEWS2's, so
         * TOP_NEWS2 (ordinal 1) is returned.
         */
        fun getViewType(oneFeedSection: FeedItemable): OneFeedType {
            // values() yields a fresh array in declaration order on each call, so the lookup costs
            // up to one is-check per constant for each item.
            values().forEach {
                if (it.isMine(oneFeedSection)) {
                    return it
                }
            }
            // Reached when no constant claims the item, for instance a FeedItemable type with no
            // matching constant here.
            throw Exception("unknown type")
        }

        /**
         * For ordinals 0 up to values().size - 1 this gives the same result as values()[ordinal],
         * but an out-of-range value such as -1 or values().size throws Exception("unknown type")
         * instead of an index error. Example: of(2) passes DAILY_BRIEFING (0) and TOP_NEWS2 (1)
         * and returns TOP_NEWS_VERTICAL2 (2).
         */
        fun of(ordinal: Int): OneFeedType {
            values().forEach {
                if (it.ordinal == ordinal) {
                    return it
                }
            }
            // Only reached for an ordinal outside the constants' range, since every in-range value
            // matches exactly one constant in the loop above.
            throw Exception("unknown type")
        }
    }
}
