/*
 * Maps feed module kinds to the catalog screen's per-module models. A caller can turn a
 * OneFeedType or a stored ordinal into a constant, then ask it for a view holder name, labels, a
 * title, a displayable FeedResponseModel and a Category. Each constant overrides six abstract
 * methods. Four of them build a fresh Catalog…ModuleModel instance and forward to it, isMine
 * compares against one OneFeedType, and getCategory returns a fixed value. The companion resolves
 * constants by feed type or ordinal, throwing when nothing matches, and groups constants by
 * category in declaration order. The constants hold no fields, so the methods can be called in any
 * order.
 */
package com.mellatro.ui.catalog

import android.content.Context
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.renewal.onefeed.adapters.OneFeedType
import com.mellatro.ui.catalog.model.CatalogBrandSeriesModuleModel
import com.mellatro.ui.catalog.model.CatalogCommentPickModuleModel
import com.mellatro.ui.catalog.model.CatalogCommentRankingModuleModel
import com.mellatro.ui.catalog.model.CatalogDailyBriefingModuleModel
import com.mellatro.ui.catalog.model.CatalogFeatureCommentModuleModel
import com.mellatro.ui.catalog.model.CatalogFeaturedPickerModuleModel
import com.mellatro.ui.catalog.model.CatalogFeaturedQueryModuleModel
import com.mellatro.ui.catalog.model.CatalogFeaturedSeriesModuleModel
import com.mellatro.ui.catalog.model.CatalogImportantNewsModuleModel
import com.mellatro.ui.catalog.model.CatalogNewsPickModuleModel
import com.mellatro.ui.catalog.model.CatalogOnAirModuleModel
import com.mellatro.ui.catalog.model.CatalogOriginalModuleModel
import com.mellatro.ui.catalog.model.CatalogPremiumBrandSeriesModuleModel
import com.mellatro.ui.catalog.model.CatalogProPickerModuleModel
import com.mellatro.ui.catalog.model.CatalogQueryNewsModuleModel
import com.mellatro.ui.catalog.model.CatalogShortContentsModuleModel
import com.mellatro.ui.catalog.model.CatalogThemeModuleModel
import com.mellatro.ui.catalog.model.CatalogTopNewsModuleModel
import com.mellatro.ui.catalog.model.CatalogTopicPostLikeModuleModel
import com.mellatro.ui.catalog.model.CatalogTopicPostModuleModel
import com.mellatro.ui.catalog.model.CatalogTopicPostRecommendModuleModel
import com.mellatro.ui.catalog.model.CatalogTopicRecommendModuleModel
import com.mellatro.ui.catalog.model.CatalogTrendCommentModuleModel
import com.mellatro.ui.catalog.model.CatalogUserGuideModuleModel
import com.mellatro.ui.catalog.model.CatalogUserPickModuleModel
import com.mellatro.ui.catalog.model.CatalogUserRankingModuleModel
import com.mellatro.ui.catalog.model.CatalogVideoModuleModel
import com.mellatro.ui.catalog.model.CatalogVideoPickModuleModel
import com.mellatro.ui.catalog.model.CatalogVideoTrailerModuleModel

/**
 * Declaration order matters: ordinals run from 0 for NEWS_PICK to 28 for TOPIC_POST_LIKE, and of()
 * and getCategoryItems() both depend on it. Inserting, removing or reordering constants shifts
 * which constant a saved ordinal resolves to. A new constant must override all six abstract
 * methods, and its isMine value should not repeat another constant's, because getType() returns
 * the first match.
 */
enum class CatalogModuleType {

    /**
     * Ordinal 0, so of(0) returns it, and it is the first constant getType() tests; it claims
     * OneFeedType.NEWS_PICK and draws everything from CatalogNewsPickModuleModel under
     * Category.FEED.
     */
    NEWS_PICK {
        override fun getViewHolderName(): String {
            // Each call constructs a new model just to read one value, so nothing is cached on the
            // constant; every constant below repeats this pattern with its own model class.
            return CatalogNewsPickModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            // Exact equality against one OneFeedType; every isMine in this enum has this shape
            // with a different value, which keeps getType() unambiguous.
            return type == OneFeedType.NEWS_PICK
        }

        override fun getLabels(context: Context): List<String> {
            // Labels come from the model's getListLabels and, below, the item from getDisplayItem,
            // so the enum method names differ from the model methods they forward to.
            return CatalogNewsPickModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogNewsPickModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogNewsPickModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            // The category is fixed per constant rather than read from the model.
            return Category.FEED
        }
    },
    /**
     * Ordinal 1; handles OneFeedType.DAILY_BRIEFING through CatalogDailyBriefingModuleModel and is
     * grouped as FEED.
     */
    DAILY_BRIEFING {
        override fun getViewHolderName(): String {
            return CatalogDailyBriefingModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.DAILY_BRIEFING
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogDailyBriefingModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogDailyBriefingModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogDailyBriefingModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 2; handles OneFeedType.COMMENT_PICK through CatalogCommentPickModuleModel, grouped
     * as FEED.
     */
    COMMENT_PICK {
        override fun getViewHolderName(): String {
            return CatalogCommentPickModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.COMMENT_PICK
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogCommentPickModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogCommentPickModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogCommentPickModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 3; the constant is spelled FEATURE_COMMENT, while the feed type it claims is
     * FEATURED_COMMENT, so a search by the OneFeedType name will not find it; model
     * CatalogFeatureCommentModuleModel, FEED.
     */
    FEATURE_COMMENT {
        override fun getViewHolderName(): String {
            return CatalogFeatureCommentModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.FEATURED_COMMENT
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogFeatureCommentModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogFeatureCommentModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogFeatureCommentModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 4; claims the VIDEO_PICK feed type through CatalogVideoPickModuleModel, FEED, and is
     * separate from VIDEO at ordinal 5.
     */
    VIDEO_PICK {
        override fun getViewHolderName(): String {
            return CatalogVideoPickModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.VIDEO_PICK
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogVideoPickModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogVideoPickModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogVideoPickModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 5; claims only OneFeedType.VIDEO, not VIDEO_PICK or VIDEO_TRAILER, and uses
     * CatalogVideoModuleModel under FEED.
     */
    VIDEO {
        override fun getViewHolderName(): String {
            return CatalogVideoModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.VIDEO
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogVideoModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogVideoModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogVideoModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 6; the constant name is shorter than the feed type it claims,
     * OneFeedType.ON_AIR_VIDEO, which getType() maps here; model CatalogOnAirModuleModel, FEED.
     */
    ON_AIR {
        override fun getViewHolderName(): String {
            return CatalogOnAirModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.ON_AIR_VIDEO
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogOnAirModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogOnAirModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogOnAirModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 7; OneFeedType.VIDEO_TRAILER through CatalogVideoTrailerModuleModel, FEED.
     */
    VIDEO_TRAILER {
        override fun getViewHolderName(): String {
            return CatalogVideoTrailerModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.VIDEO_TRAILER
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogVideoTrailerModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogVideoTrailerModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogVideoTrailerModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 8; claims OneFeedType.TOP_NEWS2, not a value named TOP_NEWS, and uses
     * CatalogTopNewsModuleModel under FEED.
     */
    TOP_NEWS {
        override fun getViewHolderName(): String {
            return CatalogTopNewsModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.TOP_NEWS2
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogTopNewsModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogTopNewsModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogTopNewsModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 9; OneFeedType.THEME through CatalogThemeModuleModel, FEED.
     */
    THEME {
        override fun getViewHolderName(): String {
            return CatalogThemeModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.THEME
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogThemeModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogThemeModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogThemeModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 10; the plural USER_PICKS matches OneFeedType.USER_PICKS, while the model class is
     * the singular CatalogUserPickModuleModel; FEED.
     */
    USER_PICKS {
        override fun getViewHolderName(): String {
            return CatalogUserPickModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.USER_PICKS
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogUserPickModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogUserPickModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogUserPickModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 11; claims OneFeedType.SLIDE_PICK, but every forwarding method uses
     * CatalogShortContentsModuleModel, so changes to this module's view holder, labels or sample
     * item belong in that class; FEED.
     */
    SLIDE_PICK {
        override fun getViewHolderName(): String {
            return CatalogShortContentsModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.SLIDE_PICK
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogShortContentsModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogShortContentsModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogShortContentsModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 12; OneFeedType.QUERY_NEWS through CatalogQueryNewsModuleModel, FEED.
     */
    QUERY_NEWS {
        override fun getViewHolderName(): String {
            return CatalogQueryNewsModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.QUERY_NEWS
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogQueryNewsModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogQueryNewsModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogQueryNewsModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 13; OneFeedType.FEATURED_SERIES through CatalogFeaturedSeriesModuleModel, FEED.
     */
    FEATURED_SERIES {
        override fun getViewHolderName(): String {
            return CatalogFeaturedSeriesModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.FEATURED_SERIES
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogFeaturedSeriesModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogFeaturedSeriesModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogFeaturedSeriesModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 14; OneFeedType.ORIGINAL through CatalogOriginalModuleModel, FEED.
     */
    ORIGINAL {
        override fun getViewHolderName(): String {
            return CatalogOriginalModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.ORIGINAL
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogOriginalModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogOriginalModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogOriginalModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 15; OneFeedType.FEATURED_QUERY through CatalogFeaturedQueryModuleModel, FEED.
     */
    FEATURED_QUERY {
        override fun getViewHolderName(): String {
            return CatalogFeaturedQueryModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.FEATURED_QUERY
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogFeaturedQueryModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogFeaturedQueryModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogFeaturedQueryModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 16; claims OneFeedType.RECOMMENDED_USER yet forwards to
     * CatalogFeaturedPickerModuleModel, a different class from the CatalogProPickerModuleModel
     * that PRO_PICKER uses; FEED.
     */
    RECOMMENDED_USER {
        override fun getViewHolderName(): String {
            return CatalogFeaturedPickerModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.RECOMMENDED_USER
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogFeaturedPickerModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogFeaturedPickerModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogFeaturedPickerModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 17; OneFeedType.BRAND_SERIES through CatalogBrandSeriesModuleModel, FEED; the
     * PREMIUM_BRAND_SERIES constant that follows is separate and has its own model.
     */
    BRAND_SERIES {
        override fun getViewHolderName(): String {
            return CatalogBrandSeriesModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.BRAND_SERIES
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogBrandSeriesModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogBrandSeriesModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogBrandSeriesModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 18, the last constant before the DISCOVER run; OneFeedType.PREMIUM_BRAND_SERIES
     * through CatalogPremiumBrandSeriesModuleModel, FEED.
     */
    PREMIUM_BRAND_SERIES {
        override fun getViewHolderName(): String {
            return CatalogPremiumBrandSeriesModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.PREMIUM_BRAND_SERIES
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogPremiumBrandSeriesModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogPremiumBrandSeriesModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogPremiumBrandSeriesModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 19 and the first of five consecutive constants in Category.DISCOVER; claims
     * OneFeedType.TOPIC_POST_RECOMMEND through CatalogTopicPostRecommendModuleModel.
     */
    TOPIC_POST_RECOMMEND {
        override fun getViewHolderName(): String {
            return CatalogTopicPostRecommendModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.TOPIC_POST_RECOMMEND
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogTopicPostRecommendModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogTopicPostRecommendModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogTopicPostRecommendModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            // First non-FEED category in declaration order; changing a value like this one moves
            // the constant between the lists getCategoryItems() returns.
            return Category.DISCOVER
        }
    },
    /**
     * Ordinal 20; OneFeedType.TREND_COMMENT through CatalogTrendCommentModuleModel, DISCOVER.
     */
    TREND_COMMENT {
        override fun getViewHolderName(): String {
            return CatalogTrendCommentModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.TREND_COMMENT
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogTrendCommentModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogTrendCommentModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogTrendCommentModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.DISCOVER
        }
    },
    /**
     * Ordinal 21; OneFeedType.PRO_PICKER through CatalogProPickerModuleModel, DISCOVER.
     */
    PRO_PICKER {
        override fun getViewHolderName(): String {
            return CatalogProPickerModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.PRO_PICKER
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogProPickerModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogProPickerModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogProPickerModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.DISCOVER
        }
    },
    /**
     * Ordinal 22; OneFeedType.USER_RANKING through CatalogUserRankingModuleModel, DISCOVER.
     */
    USER_RANKING {
        override fun getViewHolderName(): String {
            return CatalogUserRankingModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.USER_RANKING
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogUserRankingModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogUserRankingModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogUserRankingModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.DISCOVER
        }
    },
    /**
     * Ordinal 23, the last of the DISCOVER run; OneFeedType.COMMENT_RANKING through
     * CatalogCommentRankingModuleModel.
     */
    COMMENT_RANKING {
        override fun getViewHolderName(): String {
            return CatalogCommentRankingModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.COMMENT_RANKING
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogCommentRankingModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogCommentRankingModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogCommentRankingModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.DISCOVER
        }
    },
    /**
     * Ordinal 24 and the only constant returning Category.IMPORTANT, so
     * getCategoryItems(Category.IMPORTANT) is a one-element list; claims
     * OneFeedType.IMPORTANT_NEWS through CatalogImportantNewsModuleModel.
     */
    IMPORTANT_NEWS {
        override fun getViewHolderName(): String {
            return CatalogImportantNewsModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.IMPORTANT_NEWS
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogImportantNewsModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogImportantNewsModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogImportantNewsModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.IMPORTANT
        }
    },
    /**
     * Ordinal 25; back in FEED even though it sits after the DISCOVER and IMPORTANT constants, so
     * FEED members do not form a contiguous ordinal range; OneFeedType.USER_GUIDE through
     * CatalogUserGuideModuleModel.
     */
    USER_GUIDE {
        override fun getViewHolderName(): String {
            return CatalogUserGuideModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.USER_GUIDE
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogUserGuideModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogUserGuideModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogUserGuideModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },

    /**
     * Ordinal 26; OneFeedType.TOPIC_RECOMMEND through CatalogTopicRecommendModuleModel, grouped as
     * FEED, unlike TOPIC_POST_RECOMMEND, which is DISCOVER.
     */
    TOPIC_RECOMMEND {
        override fun getViewHolderName(): String {
            return CatalogTopicRecommendModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.TOPIC_RECOMMEND
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogTopicRecommendModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogTopicRecommendModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogTopicRecommendModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 27; OneFeedType.TOPIC_POST through CatalogTopicPostModuleModel, FEED.
     */
    TOPIC_POST {
        override fun getViewHolderName(): String {
            return CatalogTopicPostModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.TOPIC_POST
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogTopicPostModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogTopicPostModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogTopicPostModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    },
    /**
     * Ordinal 28, the highest value of() accepts; OneFeedType.TOPIC_POST_LIKE through
     * CatalogTopicPostLikeModuleModel, FEED. A constant added after it would take ordinal 29
     * without disturbing the existing ordinals.
     */
    TOPIC_POST_LIKE {
        override fun getViewHolderName(): String {
            return CatalogTopicPostLikeModuleModel().getViewHolderName()
        }

        override fun isMine(type: OneFeedType): Boolean {
            return type == OneFeedType.TOPIC_POST_LIKE
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogTopicPostLikeModuleModel().getListLabels(context)
        }

        override fun getTitle(context: Context): String {
            return CatalogTopicPostLikeModuleModel().getTitle(context)
        }

        override fun generateItem(context: Context): FeedResponseModel {
            return CatalogTopicPostLikeModuleModel().getDisplayItem(context)
        }

        override fun getCategory(): Category {
            return Category.FEED
        }
    };

    /**
     * Returns whatever the model reports as its view holder name; the value comes from the model
     * class, not this enum, and for SLIDE_PICK and RECOMMENDED_USER that class is named
     * differently from the constant.
     */
    abstract fun getViewHolderName(): String

    /**
     * Decides whether this constant handles a feed type; every override tests equality with
     * exactly one OneFeedType, and getType() relies on it to choose a constant.
     */
    abstract fun isMine(type: OneFeedType): Boolean

    /**
     * Label strings for the module, obtained from the model's getListLabels with the given Context
     * passed through unchanged.
     */
    abstract fun getLabels(context: Context): List<String>

    /**
     * Display title from the model's getTitle, with the Context passed through.
     */
    abstract fun getTitle(context: Context): String

    /**
     * Produces a FeedResponseModel from the model's getDisplayItem; a new model is constructed on
     * each call, so nothing is kept on the constant between calls.
     */
    abstract fun generateItem(context: Context): FeedResponseModel

    /**
     * Grouping read by getCategoryItems(); the overrides return FEED, DISCOVER or IMPORTANT and
     * need no Context.
     */
    abstract fun getCategory(): Category

    /**
     * Static lookups for resolving constants from outside the enum; none of them cache results.
     */
    companion object {
        @Throws(Exception::class)
        fun getType(type: OneFeedType): CatalogModuleType {
            // values() builds a new array on each call and the scan is linear over the 29
            // constants; because the isMine values are all distinct, at most one constant can
            // match.
            return CatalogModuleType.values().firstOrNull { it.isMine(type) }
                ?: throw Exception("unknown type")
        }

        /**
         * Looks a constant up by ordinal, the inverse of .ordinal: of(0) is NEWS_PICK, of(24) is
         * IMPORTANT_NEWS and of(28) is TOPIC_POST_LIKE. Any value outside 0..28, such as -1 or 29,
         * finds nothing and throws the same "unknown type" Exception as getType(), so the two
         * failures cannot be told apart by message.
         */
        @Throws(Exception::class)
        fun of(ordinal: Int): CatalogModuleType {
            // Gives the same result as indexing values() after a range check, but done as a linear
            // scan.
            return CatalogModuleType.values().firstOrNull { it.ordinal == ordinal }
                ?: throw Exception("unknown type")
        }

        /**
         * Never throws: it filters every constant by getCategory() and keeps declaration order.
         * DISCOVER yields TOPIC_POST_RECOMMEND, TREND_COMMENT, PRO_PICKER, USER_RANKING and
         * COMMENT_RANKING, and IMPORTANT yields only IMPORTANT_NEWS. FEED yields the other 23,
         * ending with USER_GUIDE, TOPIC_RECOMMEND, TOPIC_POST and TOPIC_POST_LIKE. A Category that
         * no constant returns gives an empty list.
         */
        fun getCategoryItems(category: Category) = CatalogModuleType.values().filter { it.getCategory() == category }
    }
}
