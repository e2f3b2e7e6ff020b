/*
 * Maps each kind of catalog news feed entry to one view model class, so a caller holding a feed
 * type can get that entry's view holder name, title, labels, display items and category without
 * naming the class. Every constant overrides the five abstract members at the bottom. Four of them
 * build a fresh instance of that constant's view model class and forward the call, passing every
 * parameter through unchanged. Only category is stored. The companion's items returns all
 * constants in declaration order, and that is the order a caller iterating over feed types sees.
 */
package com.mellatro.ui.catalog

import android.content.Context
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.UserIcon
import com.mellatro.repository.AnalyticsLogRepository
import com.mellatro.ui.catalog.model.CatalogAdSectionItemViewModel
import com.mellatro.ui.catalog.model.CatalogArticleBigThumbnailItemViewModel
import com.mellatro.ui.catalog.model.CatalogArticleBigThumbnailWithCommentItemViewModel
import com.mellatro.ui.catalog.model.CatalogArticleSmallThumbnailItemViewModel
import com.mellatro.ui.catalog.model.CatalogArticleSmallThumbnailWithCommentItemViewModel
import com.mellatro.ui.catalog.model.CatalogBrandSeriesSectionViewModel
import com.mellatro.ui.catalog.model.CatalogCampaignSectionViewModel
import com.mellatro.ui.catalog.model.CatalogCategorySectionViewModel
import com.mellatro.ui.catalog.model.CatalogFeaturedQuerySectionItemViewModel
import com.mellatro.ui.catalog.model.CatalogFeaturedSeriesSectionViewModel
import com.mellatro.ui.catalog.model.CatalogFeaturedUserSectionItemViewModel
import com.mellatro.ui.catalog.model.CatalogFollowSectionItemViewModel
import com.mellatro.ui.catalog.model.CatalogLatestBooksLineupSectionViewModel
import com.mellatro.ui.catalog.model.CatalogNewOriginalArticlesViewModel
import com.mellatro.ui.catalog.model.CatalogNewOriginalMoviesViewModel
import com.mellatro.ui.catalog.model.CatalogNewsFeedDailyBriefingItemViewModel
import com.mellatro.ui.catalog.model.CatalogNewsFeedSectionTitleItemViewModel
import com.mellatro.ui.catalog.model.CatalogNewsFeedSeeMoreItemViewModel
import com.mellatro.ui.catalog.model.CatalogNewsFeedShortContentsItemViewModel
import com.mellatro.ui.catalog.model.CatalogOnAirSectionViewModel
import com.mellatro.ui.catalog.model.CatalogPopularOriginalVideosSectionViewModel
import com.mellatro.ui.catalog.model.CatalogRecommendArticlesViewModel
import com.mellatro.ui.catalog.model.CatalogSpecialSelectedSectionViewModel
import com.mellatro.ui.catalog.model.CatalogTopNewsSectionViewModel
import com.mellatro.ui.catalog.model.CatalogTopicsItemViewModel
import com.mellatro.ui.catalog.model.CatalogTopicsPostItemViewModel
import com.mellatro.ui.catalog.model.CatalogTrendArticlesViewModel
import com.mellatro.ui.catalog.model.CatalogUserGuideItemViewModel
import com.mellatro.ui.catalog.model.CatalogVideoTrailerSectionViewModel
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.usecase.ReadArticleUseCase

/**
 * Declaration order fixes each ordinal and the order of items. SMALL_THUMBNAIL has ordinal 0, and
 * CAMPAIGN, the 29th constant, has ordinal 28. Inserting a constant in the middle shifts every
 * later ordinal, and with it any ordinal that was stored or compared elsewhere. Each constant body
 * is an anonymous subclass, so every constant must override all five abstract members or the enum
 * does not compile.
 */
enum class CatalogNewsFeedType {
    /**
     * Ordinal 0. Every member here uses CatalogArticleSmallThumbnailItemViewModel, and category is
     * the CatalogNewsFeedCategory entry with the same name. Each constant below follows this
     * pattern with its own view model class, and no view model class is shared between two
     * constants.
     */
    SMALL_THUMBNAIL {
        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Builds a throwaway view model for this call only and forwards the five arguments in
            // the order they arrive. The list returned is exactly what the view model produced,
            // with no filtering, sorting or copying here, so an empty list from it reaches the
            // caller as empty.
            return CatalogArticleSmallThumbnailItemViewModel().getDisplayItem(
                logCache,
                analytics,
                selfLogic,
                userIcon,
                useCase
            )
        }

        // This is a getter, not a stored value. Each read constructs another view model just to
        // ask for its name, so reading it once per bound row allocates once per row.
        override val viewHolderName get() = CatalogArticleSmallThumbnailItemViewModel().getViewHolderName()
        // The Context goes straight through, and the title text comes wholly from the view model.
        // The enum adds nothing and caches nothing between calls.
        override fun getTitle(context: Context): String {
            return CatalogArticleSmallThumbnailItemViewModel().getTitle(context)
        }

        // The public name is getLabels, but it calls getListLabels on the view model. Searching
        // for one name will not find the other.
        override fun getLabels(context: Context): List<String> {
            return CatalogArticleSmallThumbnailItemViewModel().getListLabels(context)
        }

        // Assigned by a property initializer, so it is fixed when the enum class initializes.
        // Unlike the members above, reading it never builds a view model.
        override val category: CatalogNewsFeedCategory = CatalogNewsFeedCategory.SMALL_THUMBNAIL
    },
    /**
     * Ordinal 1. The with-comment variant has its own view model class, so its items, title and
     * labels are defined there and not by SMALL_THUMBNAIL. Member order inside this body differs
     * from the previous constant; that has no effect, because overrides are matched by signature,
     * not position.
     */
    SMALL_THUMBNAIL_WITH_COMMENT {
        // Split across two lines only for length. It is still a getter that builds a new view
        // model on every read.
        override val viewHolderName
            get() = CatalogArticleSmallThumbnailWithCommentItemViewModel().getViewHolderName()

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // A new CatalogArticleSmallThumbnailWithCommentItemViewModel is created per call, so
            // nothing set on one instance carries over to the next call through this enum.
            return CatalogArticleSmallThumbnailWithCommentItemViewModel().getDisplayItem(
                logCache,
                analytics,
                selfLogic,
                userIcon,
                useCase
            )
        }

        // Title lookup for the with-comment variant, kept separate so the two small-thumbnail
        // types can show different titles.
        override fun getTitle(context: Context): String {
            return CatalogArticleSmallThumbnailWithCommentItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogArticleSmallThumbnailWithCommentItemViewModel().getListLabels(context)
        }

        // Each constant is matched to its category by an identical entry name. Renaming a constant
        // here without renaming its category entry breaks that one-to-one naming, though it still
        // compiles.
        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.SMALL_THUMBNAIL_WITH_COMMENT
    },
    /**
     * Ordinal 2, backed by CatalogArticleBigThumbnailItemViewModel. The name returned by
     * viewHolderName is what distinguishes this layout from the small-thumbnail ones when a holder
     * is chosen.
     */
    BIG_THUMBNAIL {
        override val viewHolderName get() = CatalogArticleBigThumbnailItemViewModel().getViewHolderName()

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Same forwarding as the small-thumbnail constants: no argument is adapted, wrapped or
            // dropped before the view model receives it.
            return CatalogArticleBigThumbnailItemViewModel().getDisplayItem(
                logCache,
                analytics,
                selfLogic,
                userIcon,
                useCase
            )
        }

        override fun getTitle(context: Context): String {
            return CatalogArticleBigThumbnailItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogArticleBigThumbnailItemViewModel().getListLabels(context)
        }

        // Stored once; comparing two feed types by category compares these fixed entries and
        // allocates nothing.
        override val category: CatalogNewsFeedCategory = CatalogNewsFeedCategory.BIG_THUMBNAIL
    },
    /**
     * Ordinal 3. Here title and labels are declared before generateItem; the order of overrides
     * inside a constant body carries no meaning.
     */
    BIG_THUMBNAIL_WITH_COMMENT {
        override val viewHolderName
            get() = CatalogArticleBigThumbnailWithCommentItemViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogArticleBigThumbnailWithCommentItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogArticleBigThumbnailWithCommentItemViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // The last constant to forward in the spread-out multi-line form. Later constants use
            // a single chained call that behaves the same way.
            return CatalogArticleBigThumbnailWithCommentItemViewModel().getDisplayItem(
                logCache,
                analytics,
                selfLogic,
                userIcon,
                useCase
            )
        }

        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.BIG_THUMBNAIL_WITH_COMMENT
    },
    /**
     * Ordinal 4. From here on, generateItem chains construction and call on one expression. The
     * view model still lives only for that expression.
     */
    FEATURED_SERIES_SECTION {
        override val viewHolderName get() = CatalogFeaturedSeriesSectionViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogFeaturedSeriesSectionViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogFeaturedSeriesSectionViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // All five parameters go to CatalogFeaturedSeriesSectionViewModel as received. This
            // type accepts a ReadArticleUseCase just like the article types, because the abstract
            // signature requires it of every constant.
            return CatalogFeaturedSeriesSectionViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.FEATURED_SERIES_SECTION
    },
    /**
     * Ordinal 5. Like all constants, it can be looked up by its exact name through valueOf, so
     * renaming it changes which strings resolve to it.
     */
    SPECIAL_SELECTED {
        override val viewHolderName get() = CatalogSpecialSelectedSectionViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogSpecialSelectedSectionViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogSpecialSelectedSectionViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Delegates to CatalogSpecialSelectedSectionViewModel. Whatever that class does with
            // the analytics repository and the analytics value happens there, not here.
            return CatalogSpecialSelectedSectionViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.SPECIAL_SELECTED
    },
    /**
     * Ordinal 6, backed by CatalogUserGuideItemViewModel. It still receives the full
     * article-related parameter set, since every constant shares one generateItem signature.
     */
    USER_GUIDE {
        override val viewHolderName get() = CatalogUserGuideItemViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogUserGuideItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogUserGuideItemViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // A fresh view model per call. Two calls in a row yield two independently built lists,
            // with no memoisation in between.
            return CatalogUserGuideItemViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.USER_GUIDE
    },
    /**
     * Ordinal 7. All four delegating members refer to CatalogOnAirSectionViewModel, so switching
     * this type to another view model means editing each of the four, not one place.
     */
    ON_AIR_SECTION {
        override val viewHolderName get() = CatalogOnAirSectionViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogOnAirSectionViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogOnAirSectionViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Forwards unchanged. Any parameter the on-air view model ignores is still required by
            // the shared signature.
            return CatalogOnAirSectionViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.ON_AIR_SECTION
    },
    /**
     * Ordinal 8, backed by CatalogNewsFeedDailyBriefingItemViewModel.
     */
    DAILY_BRIEFING {
        override val viewHolderName get() = CatalogNewsFeedDailyBriefingItemViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogNewsFeedDailyBriefingItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogNewsFeedDailyBriefingItemViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // The briefing items come entirely from the view model built on this line. The enum
            // only decides which class handles the call.
            return CatalogNewsFeedDailyBriefingItemViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.DAILY_BRIEFING
    },
    /**
     * Ordinal 9. A section title is a feed type in its own right here, with its own view holder
     * name, rather than a property of another type.
     */
    SECTION_TITLE {
        override val viewHolderName get() = CatalogNewsFeedSectionTitleItemViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogNewsFeedSectionTitleItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogNewsFeedSectionTitleItemViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Forwards to CatalogNewsFeedSectionTitleItemViewModel. Its result is returned with
            // the same CollectionItemViewModel element type as every other constant.
            return CatalogNewsFeedSectionTitleItemViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.SECTION_TITLE
    },
    /**
     * Ordinal 10. From this constant on, several getters state the String type explicitly. The
     * earlier ones infer the same type from the abstract declaration, so the difference changes
     * nothing.
     */
    SEE_MORE {
        override val viewHolderName: String get() = CatalogNewsFeedSeeMoreItemViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogNewsFeedSeeMoreItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogNewsFeedSeeMoreItemViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Builds CatalogNewsFeedSeeMoreItemViewModel per call and returns its list directly.
            return CatalogNewsFeedSeeMoreItemViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory = CatalogNewsFeedCategory.SEE_MORE
    },
    /**
     * Ordinal 11, backed by CatalogFeaturedUserSectionItemViewModel. The UserIcon parameter
     * reaches it unchanged.
     */
    FEATURED_USER {
        override val viewHolderName: String
            get() = CatalogFeaturedUserSectionItemViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogFeaturedUserSectionItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogFeaturedUserSectionItemViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // No caching: each generateItem call repeats construction and the view model's own
            // work.
            return CatalogFeaturedUserSectionItemViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory = CatalogNewsFeedCategory.FEATURED_USER
    },
    /**
     * Ordinal 12, backed by CatalogFeaturedQuerySectionItemViewModel.
     */
    FEATURED_QUERY {
        override val viewHolderName: String
            get() = CatalogFeaturedQuerySectionItemViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogFeaturedQuerySectionItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogFeaturedQuerySectionItemViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Forwards in the same argument order as every other constant: logCache, analytics,
            // selfLogic, userIcon, useCase.
            return CatalogFeaturedQuerySectionItemViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory = CatalogNewsFeedCategory.FEATURED_QUERY
    },
    /**
     * Ordinal 13, backed by CatalogFollowSectionItemViewModel. Its SelfLogicInterface argument is
     * passed through, with no wrapping.
     */
    FOLLOW {
        override val viewHolderName: String get() = CatalogFollowSectionItemViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogFollowSectionItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogFollowSectionItemViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // The follow items returned are exactly those the view model builds.
            return CatalogFollowSectionItemViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory = CatalogNewsFeedCategory.FOLLOW
    },
    /**
     * Ordinal 14, backed by CatalogPopularOriginalVideosSectionViewModel.
     */
    POPULAR_ORIGINAL_VIDEOS {
        override val viewHolderName: String
            get() = CatalogPopularOriginalVideosSectionViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogPopularOriginalVideosSectionViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogPopularOriginalVideosSectionViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // The single delegation point for this type's items. Changing what popular videos
            // display means editing that view model, not this enum.
            return CatalogPopularOriginalVideosSectionViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.POPULAR_ORIGINAL_VIDEOS
    },
    /**
     * Ordinal 15, backed by CatalogBrandSeriesSectionViewModel.
     */
    BRAND_SERIES {
        override val viewHolderName: String get() = CatalogBrandSeriesSectionViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogBrandSeriesSectionViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogBrandSeriesSectionViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Forwards all five arguments unchanged and returns the list as produced.
            return CatalogBrandSeriesSectionViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.BRAND_SERIES
    },
    /**
     * Ordinal 16. The constant name AD_BS_BP and the backing class CatalogAdSectionItemViewModel
     * do not share a name, so search for both when tracing this type.
     */
    AD_BS_BP {
        override val viewHolderName: String get() = CatalogAdSectionItemViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogAdSectionItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogAdSectionItemViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // A new CatalogAdSectionItemViewModel per call, so each call rebuilds this type's
            // items from scratch.
            return CatalogAdSectionItemViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.AD_BS_BP
    },
    /**
     * Ordinal 17, backed by CatalogNewsFeedShortContentsItemViewModel.
     */
    SHORT_CONTENTS {
        override val viewHolderName: String
            get() = CatalogNewsFeedShortContentsItemViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogNewsFeedShortContentsItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogNewsFeedShortContentsItemViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Returns the short-contents list directly, with no post-processing in the enum.
            return CatalogNewsFeedShortContentsItemViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.SHORT_CONTENTS
    },
    /**
     * Ordinal 18, backed by CatalogVideoTrailerSectionViewModel. As with every getter here,
     * reading viewHolderName allocates a view model.
     */
    VIDEO_TRAILER {
        override val viewHolderName: String get() = CatalogVideoTrailerSectionViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogVideoTrailerSectionViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogVideoTrailerSectionViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Forwards unchanged to the trailer view model.
            return CatalogVideoTrailerSectionViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.VIDEO_TRAILER
    },
    /**
     * Ordinal 19. TOPICS and TOPICS_POST below are backed by different classes, so a change to one
     * does not reach the other.
     */
    TOPICS {
        override val viewHolderName: String get() = CatalogTopicsItemViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogTopicsItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogTopicsItemViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Builds CatalogTopicsItemViewModel for this call and returns its items.
            return CatalogTopicsItemViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.TOPICS
    },
    /**
     * Ordinal 20, backed by CatalogTopicsPostItemViewModel, and mapped to its own TOPICS_POST
     * category rather than sharing TOPICS.
     */
    TOPICS_POST {
        override val viewHolderName: String get() = CatalogTopicsPostItemViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogTopicsPostItemViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogTopicsPostItemViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Forwards the five arguments to the topics post view model as received.
            return CatalogTopicsPostItemViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory =
            CatalogNewsFeedCategory.TOPICS_POST
    },
    /**
     * Ordinal 21. NEW_ORIGINAL_ARTICLES and NEW_ORIGINAL_MOVIES are separate types with separate
     * view models and categories.
     */
    NEW_ORIGINAL_ARTICLES {
        override val viewHolderName get() = CatalogNewOriginalArticlesViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogNewOriginalArticlesViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogNewOriginalArticlesViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Returns the list CatalogNewOriginalArticlesViewModel builds from the forwarded
            // arguments.
            return CatalogNewOriginalArticlesViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory = CatalogNewsFeedCategory.NEW_ORIGINAL_ARTICLES
    },
    /**
     * Ordinal 22, backed by CatalogNewOriginalMoviesViewModel.
     */
    NEW_ORIGINAL_MOVIES {
        override val viewHolderName get() = CatalogNewOriginalMoviesViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogNewOriginalMoviesViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogNewOriginalMoviesViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Same delegation as the articles variant above, but to the movies view model.
            return CatalogNewOriginalMoviesViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory = CatalogNewsFeedCategory.NEW_ORIGINAL_MOVIES
    },
    /**
     * Ordinal 23, backed by CatalogTrendArticlesViewModel.
     */
    TREND_ARTICLES {
        override val viewHolderName get() = CatalogTrendArticlesViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogTrendArticlesViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogTrendArticlesViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // A fresh trend view model per call. Two calls with the same arguments still run its
            // item building twice.
            return CatalogTrendArticlesViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory = CatalogNewsFeedCategory.TREND_ARTICLES
    },
    /**
     * Ordinal 24, backed by CatalogRecommendArticlesViewModel.
     */
    RECOMMEND_ARTICLES {
        override val viewHolderName get() = CatalogRecommendArticlesViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogRecommendArticlesViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogRecommendArticlesViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Forwards unchanged and returns the recommended items as produced.
            return CatalogRecommendArticlesViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory = CatalogNewsFeedCategory.RECOMMEND_ARTICLES
    },
    /**
     * Ordinal 25. The constant is BOOK_LINEUP, but its class is
     * CatalogLatestBooksLineupSectionViewModel, another case where the two names differ.
     */
    BOOK_LINEUP {
        override val viewHolderName get() = CatalogLatestBooksLineupSectionViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogLatestBooksLineupSectionViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogLatestBooksLineupSectionViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Delegates to the latest-books view model; the list it returns is handed back as is.
            return CatalogLatestBooksLineupSectionViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory = CatalogNewsFeedCategory.BOOK_LINEUP
    },
    /**
     * Ordinal 26. The constant named CATEGORY is distinct from the category property every
     * constant has; its own category value is CatalogNewsFeedCategory.CATEGORY.
     */
    CATEGORY {
        override val viewHolderName get() = CatalogCategorySectionViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogCategorySectionViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogCategorySectionViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Builds CatalogCategorySectionViewModel per call and returns its items.
            return CatalogCategorySectionViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory = CatalogNewsFeedCategory.CATEGORY
    },
    /**
     * Ordinal 27, backed by CatalogTopNewsSectionViewModel.
     */
    TOP_NEWS {
        override val viewHolderName get() = CatalogTopNewsSectionViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogTopNewsSectionViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogTopNewsSectionViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Forwards unchanged to the top news view model.
            return CatalogTopNewsSectionViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory = CatalogNewsFeedCategory.TOP_NEWS
    },
    /**
     * Ordinal 28, the last constant. The semicolon after its body is required, because it
     * separates the constant list from the abstract members declared below.
     */
    CAMPAIGN {
        override val viewHolderName get() = CatalogCampaignSectionViewModel().getViewHolderName()

        override fun getTitle(context: Context): String {
            return CatalogCampaignSectionViewModel().getTitle(context)
        }

        override fun getLabels(context: Context): List<String> {
            return CatalogCampaignSectionViewModel().getListLabels(context)
        }

        override fun generateItem(
            logCache: AnalyticsLogRepository,
            analytics: Analytics,
            selfLogic: SelfLogicInterface,
            userIcon: UserIcon,
            useCase: ReadArticleUseCase
        ): List<CollectionItemViewModel> {
            // Returns whatever CatalogCampaignSectionViewModel builds from the forwarded
            // arguments.
            return CatalogCampaignSectionViewModel()
                .getDisplayItem(logCache, analytics, selfLogic, userIcon, useCase)
        }

        override val category: CatalogNewsFeedCategory = CatalogNewsFeedCategory.CAMPAIGN
    };

    /**
     * Every constant fills this with an initializer, not a getter. That makes it the only member
     * here that does no work when read, and its value is identical on every read.
     */
    abstract val category: CatalogNewsFeedCategory

    /**
     * Every override implements this as a getter that builds a view model. Treat reads as
     * allocations, not field lookups.
     */
    abstract val viewHolderName: String

    /**
     * The Context is forwarded untouched to the chosen view model. The same type can therefore
     * yield a different title if given a different Context.
     */
    abstract fun getTitle(context: Context): String

    /**
     * Implemented everywhere by delegating to getListLabels. The returned list is not copied here,
     * so its mutability and contents are whatever the view model returns.
     */
    abstract fun getLabels(context: Context): List<String>

    /**
     * Every override takes these five values and passes them in this order to its view model.
     * Adding a parameter means changing all 29 overrides and every view model's getDisplayItem.
     */
    abstract fun generateItem(
        logCache: AnalyticsLogRepository,
        analytics: Analytics,
        selfLogic: SelfLogicInterface,
        userIcon: UserIcon,
        useCase: ReadArticleUseCase
    ):
            List<CollectionItemViewModel>

    /**
     * Holds no state, only a computed list of feed types.
     */
    companion object {
        // A getter, not a cached list, so each read builds a new list.
        val items: List<CatalogNewsFeedType>
            get() {
                // values() returns a fresh array of all 29 constants in declaration order, and
                // asList wraps that array as a fixed-size list. Callers each get their own list,
                // and adding or removing elements through it fails.
                return values().asList()
            }
    }
}
