/*
 * Turns feed responses into a list of row objects and shows them in a RecyclerView, with one view
 * type per row kind taken from OneFeedType. A page goes through addItems(responseModel), which
 * skips most modules whose id or ad is already listed and expands a top-news module into a header,
 * one row per article and a footer. A Loading row holding the next cursor ends the list and is
 * removed before the next page. topNewsPosition, set when a TopNews2 row binds, is the position
 * its article and footer rows report. Holders get SectionListener for their callbacks.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedMuteModel
import com.mellatro.comm2.onefeed.model.FeedResponseModel
import com.mellatro.comm2.onefeed.model.TopNewsModuleModel
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.tracking.action.impl.DuplicateFeedAd
import com.mellatro.tracking.action.impl.DuplicateFeedModule
import com.mellatro.comm2.onefeed.model.BrandSeriesModuleModel
import com.mellatro.comm2.onefeed.model.CommentPickModuleModel
import com.mellatro.comm2.onefeed.model.CommentRankingModuleModel
import com.mellatro.comm2.onefeed.model.DailyBriefingModuleModel
import com.mellatro.comm2.onefeed.model.FeaturedCommentModuleModel
import com.mellatro.comm2.onefeed.model.FeaturedQueryModuleModel
import com.mellatro.comm2.onefeed.model.FeaturedSeriesModuleModel
import com.mellatro.comm2.onefeed.model.NewsPickModuleModel
import com.mellatro.comm2.onefeed.model.OnAirVideoModuleModel
import com.mellatro.comm2.onefeed.model.OriginalModuleModel
import com.mellatro.comm2.onefeed.model.ProPickerModuleModel
import com.mellatro.comm2.onefeed.model.QueryNewsModuleModel
import com.mellatro.comm2.onefeed.model.RecommendedUserModuleModel
import com.mellatro.comm2.onefeed.model.SlidePickModuleModel
import com.mellatro.comm2.onefeed.model.ThemeModuleModel
import com.mellatro.comm2.onefeed.model.TopicPostLikeModuleModel
import com.mellatro.comm2.onefeed.model.TopicPostModuleModel
import com.mellatro.comm2.onefeed.model.TopicPostRecommendModuleModel
import com.mellatro.comm2.onefeed.model.TopicRecommendModuleModel
import com.mellatro.comm2.onefeed.model.TrendCommentModuleModel
import com.mellatro.comm2.onefeed.model.TrendWordModuleModel
import com.mellatro.comm2.onefeed.model.UserGuideModuleModel
import com.mellatro.comm2.onefeed.model.UserPicksModuleModel
import com.mellatro.comm2.onefeed.model.UserRankingModuleModel
import com.mellatro.comm2.onefeed.model.VideoModuleModel
import com.mellatro.comm2.onefeed.model.VideoPickModuleModel
import com.mellatro.comm2.onefeed.model.VideoTrailerModuleModel
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedProgramModel
import com.mellatro.comm2.onefeed.model.FeedQueryModel
import com.mellatro.comm2.onefeed.model.FeedUserModel
import com.mellatro.comm2.onefeed.model.FeedVideoModel
import com.mellatro.model.dto.legacy.onefeed.TopicPostDto
import com.mellatro.renewal.discover.NonSendLogOneFeedContentsFragment
import com.mellatro.renewal.onefeed.ListContentsAdMovieParam
import com.mellatro.renewal.onefeed.MoviePickCommentTransitionParam
import com.mellatro.renewal.onefeed.log.SendLogData
import com.mellatro.renewal.onefeed.OneFeedFragment.ContentType
import com.mellatro.model.PickedNewsModel
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.hypot
import android.view.ViewGroup
import com.mellatro.logic.LinkLogic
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
import com.mellatro.util.Preferences

/**
 * Holds the feed rows and creates, binds and recycles their holders. type decides which optional
 * rows appear: FollowingSetting for MY_NEWS and MY_NEWS_B, the sponsored description and movie
 * conversion for the two category types, and section dividers for MOCK. type is also passed to
 * every row built from a module as its contentType, and its place is logged with duplicates.
 * themeId may be null and goes to about ten holder kinds. isFeed goes to five holder kinds only.
 */
class OneFeedAdapter(
    internal val context: Context,
    private val carouselScrollPositionHolder: CarouselScrollPositionHolder,
    private val type: OneFeedFragment.ContentType,
    private val themeId: String? = "",
    private val sectionListener: SectionListener,
    private val detectListener: LinkLogic.DetectListener,
    private val isFeed: Boolean = true
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Contract that every row object meets. generateItemAttribute builds a new attribute on each
     * call, or returns null for rows without one; isSameModuleId compares the moduleId, adId and
     * moduleType it carries. getCommentModelIfNeeded gives deleteFeedCommentItem the comments it
     * filters by muted user, and deleteFeedCommentItem treats null as an empty list.
     */
    interface FeedItemable {
        fun generateItemAttribute(): FeedItemAttribute?
        fun getCommentModelIfNeeded(): List<FeedCommentModel>?
    }

    /**
     * Row for a sponsored theme's description, added at index 0 by changeLayoutIfNeeded. It
     * carries the ThemeEntity only and has neither a logging attribute nor comments.
     */
    class SponsoredDescriptionForCategory(val model: ThemeEntity): FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute? {return null}
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {return null}
    }

    /**
     * Section header row inserted by addCatalogSectionIfNeeded; the closing divider that method
     * appends has an empty title.
     */
    class DividerForCategory(val title: String): FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute? {return null}
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {return null}
    }

    /**
     * Onboarding row wrapping the entries for OnBoardingAdapter. Its attribute sets only the
     * VERTICAL_ONCE send type, so it has no module id to compare in a duplicate check.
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
     * Backing list for every row, in display order. The delete methods replace it with a new list,
     * so a reference taken earlier goes stale. addItems(list), addItem, clear and
     * addImportantNewsItems change it without telling RecyclerView.
     */
    private var items: MutableList<FeedItemable> = mutableListOf()
    /**
     * Position of the TopNews2 row bound most recently, counted in a list that leaves out article
     * and footer rows. getPosition returns it for every TopNewsVertical2 and TopNews2Footer. It
     * starts at 0 and changes only in onBindViewHolder, so an article row bound before its header
     * reads whatever value was stored last.
     */
    private var topNewsPosition: Int = 0

    /**
     * Maps the int from getItemViewType back to a OneFeedType and lets it inflate the holder. The
     * carousel scroll position holder is passed to inflate for every view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return OneFeedType.of(viewType).inflate(parent, carouselScrollPositionHolder)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The view type is the ordinal of the row's OneFeedType, and onCreateViewHolder maps it back
     * with OneFeedType.of. Reordering the enum's constants changes these numbers, and both ends
     * follow the change because neither stores them.
     */
    override fun getItemViewType(position: Int): Int {
        return OneFeedType.getViewType(items[position]).ordinal
    }

    /**
     * Calls onRecycled on nine holder kinds: the user picks, both brand series, slide pick,
     * featured query, query news, featured series, theme and original holders. Any other holder
     * gets only the superclass behavior.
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

    /**
     * Looks up the row, picks a branch by its OneFeedType and casts both the holder and the row to
     * that branch's classes. The casts hold only while getItemViewType and this method use the
     * same getViewType mapping. Most module holders get getPosition, which skips top-news article
     * and footer rows. News pick, category news pick, user guide, the three topic kinds and
     * onboarding get the raw adapter position instead.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: FeedItemable = items[position]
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
                        categoryId = themeId)
            OneFeedType.TOP_NEWS2 -> {
                // The header stores its position here before binding so that the article and
                // footer rows below report the same number. Example: rows [DailyBriefing,
                // TopNews2, V, V, Footer, NewsPick] give the header 1, because V and Footer are
                // not counted, and each V and the Footer then also report 1.
                topNewsPosition = getPosition(item as TopNews2)
                (holder as TopNews2ViewHolder).bind(item, sectionListener, getPosition(item))
            }
            OneFeedType.TOP_NEWS_VERTICAL2 ->
                (holder as TopNewsVertical2ViewHolder).bind(item as TopNewsVertical2, sectionListener, getPosition(item))
            OneFeedType.TOP_NEWS_FOOTER ->
                (holder as TopNews2FooterViewHolder).bind(item as TopNews2Footer, sectionListener, getPosition(item))
            OneFeedType.ON_AIR_VIDEO ->
                (holder as OnAirVideoViewHolder).bind(item as OnAirVideo, sectionListener, getPosition(item))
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
            // The Loading holder receives the row, which carries the next cursor, together with
            // the listener, whose onLoadMore takes a cursor string.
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
     * Attach-time work runs only for OnAirVideo, Video, VideoPick and category movie pick holders;
     * any other holder does nothing here.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val position = holder.adapterPosition
        // adapterPosition is RecyclerView.NO_POSITION, -1, while the holder's row is being removed
        // or the data set is being changed. Indexing items with it would throw, so such holders
        // are skipped.
        if (position < 0) {
            return
        }
        // The row is read from the current list at the holder's adapter position, not from the
        // object the holder was bound with.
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

    /**
     * Row with no data of its own, inserted at index 0 by addSettingItemIfNeeded. Its attribute
     * and comment list are both null.
     */
    class FollowingSetting : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute? = null
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    // Returns true and logs a duplicate event when the module or ad is already in the list.
    private fun isSameModuleId(id: String?, moduleType: String, adId: String?): Boolean {
        // With no rows there is nothing to match, and nothing is logged.
        if (items.size <= 0) {
            return false
        }

        // firstOrNull stops at the first row with the same module id. A top-news block matches
        // through its header or any article row, because both kinds carry the module's id.
        val sameId = items.firstOrNull { it.generateItemAttribute()?.moduleId == id }
        if (sameId != null) {
            // The duplicate is logged together with the place of the adapter's content type before
            // true is returned.
            MellaTroApplication.getInstance().analytics.sendLog(DuplicateFeedModule(id, type.place))
            return true
        }

        // An ad duplicate needs a non-empty adId, the same adId and the same module type. Example:
        // a NewsPick without an ad gets an empty adId, so the first condition fails and it is
        // never counted as an ad duplicate. Two modules of different types that share an adId are
        // both kept.
        val sameAd = items.firstOrNull { !adId.isNullOrEmpty() && it.generateItemAttribute()?.adId == adId && it.generateItemAttribute()?.moduleType == moduleType }
        if (sameAd != null) {
            MellaTroApplication.getInstance().analytics.sendLog(DuplicateFeedAd(adId, type.place))
            return true
        }

        return false
    }

    /**
     * Drops the trailing Loading row before a page is appended, so the cursor row stays last. Only
     * the last row is checked; a Loading row anywhere else is left in place.
     */
    private fun removeLoadingIfNeeded() {
        val lastItem = items.lastOrNull()
        if (lastItem != null && lastItem is Loading) {
            val lastIndex = items.size - 1
            items.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    /**
     * Appends rows as given, with no duplicate check and no notification, so the caller must send
     * the matching notify call. The private overload that takes a response is the one that checks
     * for duplicates.
     */
    fun addItems(addItems: List<FeedItemable>) {
        items.addAll(addItems)
    }

    /**
     * Same as addItems(list) for a single row: there is no duplicate check and RecyclerView is not
     * notified.
     */
    fun addItem(addItem: FeedItemable) {
        items.add(addItem)
    }

    /**
     * Only the two MY_NEWS content types get the setting row. It is inserted at index 0 on each
     * call, after addFeedItems has already notified the page, so its own insert is notified
     * separately.
     */
    private fun addSettingItemIfNeeded() {
        if (type != OneFeedFragment.ContentType.MY_NEWS && type != OneFeedFragment.ContentType.MY_NEWS_B) {
            return
        }
        items.add(0, FollowingSetting())
        notifyItemInserted(0)
    }

    /**
     * Runs only for the two category content types, and only after the page has been appended. On
     * a first page, row 0 is therefore the page's first module. A row that was already converted
     * is a CategoryMoviePick, so it no longer matches the NewsPick test.
     */
    private fun convertMovieModelIfNeeded() {
        if (type != OneFeedFragment.ContentType.CATEGORY_FROM_DISCOVER && type != OneFeedFragment.ContentType.CATEGORY_FROM_NEWS) {
            return
        }
        // A page with no rows has nothing to convert. Only the first row is checked, and it is
        // replaced in place when it is a NewsPick with a non-empty video URL.
        val item = items.firstOrNull()
        if (item is NewsPick && item.model.articleWithComment.videoUrl?.isNotEmpty() == true) {
            // The replacement is a plain class, not a data class, so it equals only itself;
            // getPosition finds it by identity.
            items[0] = CategoryMoviePick(item.model, type)
            notifyItemChanged(0)
        }
    }

    /**
     * Runs only for the two category content types. A sponsored theme puts a description row at
     * index 0 and notifies that insert itself. A null theme, or one that is not sponsored, adds
     * nothing.
     */
    private fun changeLayoutIfNeeded(responseModel: FeedResponseModel) {
        if (type != OneFeedFragment.ContentType.CATEGORY_FROM_DISCOVER && type != OneFeedFragment.ContentType.CATEGORY_FROM_NEWS) {
            return
        }
        val theme = responseModel.theme
        if (theme?.sponsored == true) {
            items.add(0, SponsoredDescriptionForCategory(theme))
            notifyItemInserted(0)
        }
    }

    /**
     * Empties the list without notifying RecyclerView; the caller has to notify before the next
     * layout pass.
     */
    fun clear() {
        items.clear()
    }

    /**
     * Removes one row and notifies the removal, so the rows after it move up by one. position must
     * lie in 0 until size, or removeAt throws IndexOutOfBoundsException.
     */
    fun deleteItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Returns null instead of throwing when position is negative or at or past the end, for
     * example -1 or size.
     */
    fun getItemAtPosition(position: Int): FeedItemable? {
        if (position < 0 || items.size <= position) {
            return null
        }
        return items[position].takeIf { it != listOf<FeedItemable>() }
    }

    /**
     * Position passed to holders, counted in a list without TopNewsVertical2 and TopNews2Footer
     * rows, so each top-news block counts as one row. Example: rows [TopNews2, V, V, Footer,
     * Theme] give Theme 1 rather than 4. A null item gives -1, and so does a row that is not in
     * the list, through indexOf.
     */
    fun getPosition(item: FeedItemable?): Int {
        if (item == null) {
            return -1
        }
        // Article and footer rows report the header position stored during binding instead of an
        // index of their own.
        if (item is TopNewsVertical2 || item is TopNews2Footer) {
            return topNewsPosition
        }
        // Important-news rows report the module position held in their model, or 0 when it is
        // absent, without searching the list.
        if (item is ImportantNews) {
            return item.model.feedModulePosition ?: 0
        }

        // A new filtered list is built on each call, so the cost grows with the list. indexOf
        // matches by equals, which for data class rows compares every constructor field.
        val adjustTopNewsCatalogItems = items.filterNot { it is TopNewsVertical2 || it is TopNews2Footer }
        return adjustTopNewsCatalogItems.indexOf(item)
    }

    fun deleteUserGuide() {
        // Only the first user-guide row is removed. When there is none, the method returns without
        // notifying.
        val userGuide = items.firstOrNull { OneFeedType.getViewType(it) == OneFeedType.USER_GUIDE } ?: return
        // The index is read before the removal so that notifyItemRemoved gets the row's old
        // position.
        val index = items.indexOf(userGuide)
        items.remove(userGuide)
        notifyItemRemoved(index)
    }

    /**
     * Rows written by the muted user are dropped. Pick rows keep their place but lose that user's
     * comments. A FEATURED_COMMENT row is dropped if any of its comments is by that user.
     * Many positions can shift, so the whole list is refreshed.
     */
    fun deleteFeedCommentItem(mute: FeedMuteModel) {
        // The kept rows go into a new list, because removing rows from items inside the for loop
        // would throw ConcurrentModificationException.
        val xItems: MutableList<FeedItemable> = mutableListOf()
        for (item in items) {
            // This local type shadows the adapter's type property inside the loop. It holds the
            // row's OneFeedType, not the content type.
            val type = OneFeedType.getViewType(item)
            var delete = false
            // Read once per row. For the three pick kinds it is the model's current comment list;
            // for featured comment rows it is a one-element list.
            val commentPickComments = item.getCommentModelIfNeeded()
            when (type) {
                OneFeedType.DIVIDER_FOR_CATEGORY -> Unit
                OneFeedType.FOLLOWING_SETTING -> Unit
                OneFeedType.USER_GUIDE -> Unit
                OneFeedType.IMPORTANT_NEWS -> Unit
                OneFeedType.THEME -> Unit
                OneFeedType.QUERY_NEWS -> Unit
                OneFeedType.TOPIC_POST_LIKE -> {
                    val likeModel = (item as TopicPostLike).model
                    // A topic post like row is dropped when the liking user is the muted user, the
                    // same id its attribute logs as likeUserId.
                    delete = likeModel.likeUser.userId == mute.userId
                }
                OneFeedType.NEWS_PICK -> {
                    val newsPickModel = (item as NewsPick).model
                    // The row stays, and the shorter list is assigned back into its model, so the
                    // change lasts in that model object. The commentCount of later attributes
                    // drops with it. Example: comments by users 5, 7 and 5 with user 5 muted leave
                    // one comment, and commentCount becomes 1.
                    val filterComments = commentPickComments?.filterNot { it.picker.userId == mute.userId }
                    newsPickModel.articleWithComment.comments = filterComments ?: listOf()
                }
                OneFeedType.USER_PICKS -> {
                    val userPickModel = (item as UserPicks).model
                    // A user picks row is dropped as a whole when its user is muted, even though
                    // it exposes no comments.
                    delete = userPickModel.user.userId == mute.userId
                }
                OneFeedType.SLIDE_PICK -> {
                    val slidePickModel = (item as SlidePick).model
                    val filterComments = commentPickComments?.filterNot { it.picker.userId == mute.userId }
                    slidePickModel.articleWithComment.comments = filterComments ?: listOf()
                }
                OneFeedType.VIDEO_PICK -> {
                    val videoPickModel = (item as VideoPick).model
                    val filterComments = commentPickComments?.filterNot { it.picker.userId == mute.userId }
                    videoPickModel.articleWithComment.comments = filterComments ?: listOf()
                }
                OneFeedType.COMMENT_PICK -> {
                    val commentPickModel = (item as CommentPick).model
                    // The decision uses commentPicker of the comment pick, not the picker of the
                    // comment that getCommentModelIfNeeded returns.
                    delete = commentPickModel.commentPick.commentPicker.userId == mute.userId
                }
                OneFeedType.LOADING -> Unit
                OneFeedType.FEATURED_COMMENT -> {
                    // For this row the list is listOf(model.comment), so the picker of that single
                    // comment decides. The comparison with true keeps the row when the list is
                    // null.
                    delete = commentPickComments?.any { it.picker.userId == mute.userId } == true
                }
                OneFeedType.SPONSORED_DESCRIPTION_FOR_CATEGORY -> Unit
                else -> Unit
            }
            if (!delete) {
                xItems.add(item)
            }
        }
        // Swapping in the new list changes the reference, and notifyDataSetChanged rebinds every
        // row, because the removed positions were not recorded.
        items = xItems
        notifyDataSetChanged()
    }

    /**
     * Changes no rows. It only asks RecyclerView to rebind every row, so that holders redraw from
     * their current models.
     */
    fun changeReadStatus() {
        notifyDataSetChanged()
    }

    /**
     * The parameter themeId shadows the adapter's themeId property here, so the comparison uses
     * the argument. Every Theme row with that id is dropped, not just the first one.
     */
    fun deleteFeedTheme(themeId: String) {
        val xItems: MutableList<FeedItemable> = mutableListOf()
        for (item in items) {
            val type = OneFeedType.getViewType(item)
            var delete = false
            when (type) {
                OneFeedType.THEME -> {
                    delete = (item as Theme).model.themeId == themeId
                }
                else -> Unit
            }
            if (!delete) {
                xItems.add(item)
            }
        }
        items = xItems
        notifyDataSetChanged()
    }

    /**
     * Drops every QueryNews row whose queryId equals the argument, keeps all other rows in order,
     * and then rebinds the whole list.
     */
    fun deleteFeedQueryNews(queryId: Int) {
        val xItems: MutableList<FeedItemable> = mutableListOf()
        for (item in items) {
            val type = OneFeedType.getViewType(item)
            var delete = false
            when (type) {
                OneFeedType.QUERY_NEWS -> {
                    delete = (item as QueryNews).model.queryId == queryId
                }
                else -> Unit
            }
            if (!delete) {
                xItems.add(item)
            }
        }
        items = xItems
        notifyDataSetChanged()
    }

    /**
     * Category counterpart of addFeedItems. It removes Loading, appends the page with duplicate
     * checks, converts row 0 when needed, adds a sponsored description and finally adds Loading.
     * The order matters: each step after the append reads or shifts row 0.
     */
    fun addCategoryItems(responseModel: FeedResponseModel) {
        removeLoadingIfNeeded()
        val oldListSize = items.size
        addItems(responseModel)
        // Conversion runs before the sponsored row is added, so on a first page it sees the page's
        // first module at index 0 rather than the description row.
        convertMovieModelIfNeeded()
        // The page is counted before a sponsored description goes on top, as that row is notified
        // where it is added. The page and the Loading row then close the list.
        var insertedCount = items.size - oldListSize
        changeLayoutIfNeeded(responseModel)
        responseModel.nextCursor?.let {
            items.add(Loading(it))
            insertedCount++
        }
        // Example: an empty list and a five-module page with a sponsored theme and a cursor.
        // insertedCount starts at 5, the description is inserted at 0 and notified, and Loading
        // raises the count to 6. The range notified then starts at 7 - 6 = 1 for 6 rows, which
        // matches the page at 1 to 5 and Loading at 6.
        notifyItemRangeInserted(items.size - insertedCount, insertedCount)
    }

    /**
     * MOCK content only. It inserts DividerForCategory rows using titles in order, then appends
     * one divider with an empty title. titles needs at least as many entries as there are
     * dividers, or titles[it] throws IndexOutOfBoundsException.
     */
    internal fun addCatalogSectionIfNeeded(titles: List<String>, isTopNewsModule: Boolean) {
        if (type != OneFeedFragment.ContentType.MOCK) {
            return
        }

        if (isTopNewsModule) {
            // With top news, the divider count is the row count divided by six and rounded down.
            // Example: 13 rows give 2 dividers, inserted at indexes 0 and 2.
            val newsSize = items.size / 6
            (0 until newsSize).forEach {
                val title = titles[it]
                items.add(it * 2, DividerForCategory(title))
            }
        } else {
            val newsSize = items.size
            (0 until newsSize).forEach {
                val title = titles[it]
                // Each insert shifts the later rows by one, hence index it * 2. Example: [a, b, c]
                // becomes [D0, a, D1, b, D2, c], and the closing divider then makes it [D0, a, D1,
                // b, D2, c, D].
                items.add(it * 2, DividerForCategory(title))
            }
        }

        // last divider
        items.add(items.size, DividerForCategory(""))
        // Indexes have moved throughout the list, so all rows are rebound rather than notified one
        // insert at a time.
        notifyDataSetChanged()
    }

    /**
     * The page is appended and notified through addFeedItems first, and then the setting row is
     * added at the top for the MY_NEWS content types.
     */
    fun addMyNewsItems(responseModel: FeedResponseModel) {
        addFeedItems(responseModel)
        addSettingItemIfNeeded()
    }

    /**
     * Adds one ImportantNews row per article of each top-news module, reading allArticles rather
     * than articles; other modules, and top-news modules whose allArticles is null, are skipped.
     * There is no duplicate check, no Loading handling and no notification, so the caller must
     * notify. Example: modules with 3 and 2 articles add 5 rows, indexed 0 to 2 and then 0 to 1.
     */
    fun addImportantNewsItems(responseModel: FeedResponseModel) {
        responseModel.modules.forEach { module ->
            if (module !is TopNewsModuleModel) {
                return@forEach
            }
            val articles = module.allArticles ?: return@forEach
            articles.forEachIndexed { index, article -> items.add(ImportantNews(module, article, index, type)) }
        }
    }

    /**
     * Removes the trailing Loading row and notifies that removal, appends the page with duplicate
     * checks, adds a Loading row when a next cursor exists, and notifies every new row as one
     * range.
     */
    fun addFeedItems(responseModel: FeedResponseModel) {
        removeLoadingIfNeeded()
        val oldListSize = items.size
        addItems(responseModel)
        responseModel.nextCursor?.let {
            items.add(Loading(it))
        }
        // Example: rows [A, B, Loading] and a page that yields three rows, with a cursor. Loading
        // is removed, oldListSize is 2, the list grows to 6, and rows 2 to 5 are notified. A
        // top-news module counts as several rows here.
        notifyItemRangeInserted(oldListSize, items.size - oldListSize)
    }

    /**
     * モジュールをリストに追加
     */
    private fun addItems(responseModel: FeedResponseModel) {
        // Walks the modules in response order. Most kinds first go through isSameModuleId, using a
        // row built only to get its attribute, and then add a new row with the same values. A
        // module class with no branch falls to else and is dropped.
        responseModel.modules.forEach { module ->
            when (module) {
                is DailyBriefingModuleModel -> {
                    // Module id and ad id both come from the row's attribute. DailyBriefing sets
                    // no adId, so only its module id can match.
                    val isSameModuleId = isSameModuleId(
                        DailyBriefing(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        DailyBriefing(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            DailyBriefing(
                                module,
                                type
                            )
                        )
                    }
                }
                is TopNewsModuleModel -> {
                    // The check uses a TopNews attribute. Its module id is the same one that the
                    // TopNews2 and TopNewsVertical2 rows already listed for that module carry, so
                    // a repeated top-news module is caught.
                    val isSameModuleId = isSameModuleId(
                        TopNews(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        TopNews(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        // A top-news module expands into a header, one TopNewsVertical2 per
                        // article and a footer; all of these rows hold the same module. The
                        // header's index is always 1 here.
                        items.add(
                            TopNews2(
                                module,
                                type,
                                1
                            )
                        )
                        // needFooterVisibility is true only for the last article. Example: 3
                        // articles give lastIndex 2, so only index 2 gets true. With no articles
                        // lastIndex is -1, no article row is added, and the header and footer are
                        // still added.
                        val lastIndex = module.articles.size - 1
                        module.articles.forEachIndexed { index, article ->
                            items.add(
                                TopNewsVertical2(
                                    module,
                                    article,
                                    index,
                                    type,
                                    (index == lastIndex)
                                )
                            )
                        }
                        items.add(
                            TopNews2Footer(module)
                        )
                    }

                }
                is UserGuideModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        UserGuide(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        UserGuide(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            UserGuide(
                                module,
                                type
                            )
                        )
                    }
                }
                is TopicRecommendModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        TopicRecommend(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        TopicRecommend(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            TopicRecommend(
                                module,
                                type
                            )
                        )
                    }
                }
                is TopicPostModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        TopicPost(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        TopicPost(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            TopicPost(
                                module,
                                type
                            )
                        )
                    }
                }
                is TopicPostLikeModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        TopicPostLike(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        TopicPostLike(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            TopicPostLike(
                                module,
                                type
                            )
                        )
                    }
                }
                is OnAirVideoModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        OnAirVideo(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        OnAirVideo(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            OnAirVideo(
                                module,
                                type
                            )
                        )
                    }
                }
                is NewsPickModuleModel -> {
                    // NewsPick sets adId from its ad, so the same ad arriving in a later page is
                    // skipped and logged as DuplicateFeedAd even under a new module id.
                    val isSameModuleId = isSameModuleId(
                        NewsPick(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        NewsPick(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            NewsPick(
                                module,
                                type
                            )
                        )
                    }
                }
                is ThemeModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        Theme(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        Theme(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            Theme(
                                module,
                                type
                            )
                        )
                    }
                }
                is UserPicksModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        UserPicks(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        UserPicks(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            UserPicks(
                                module,
                                type
                            )
                        )
                    }
                }
                is SlidePickModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        SlidePick(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        SlidePick(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            SlidePick(
                                module,
                                type
                            )
                        )
                    }
                }
                is VideoPickModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        VideoPick(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        VideoPick(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            VideoPick(
                                module,
                                type
                            )
                        )
                    }
                }
                is QueryNewsModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        QueryNews(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        QueryNews(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            QueryNews(
                                module,
                                type
                            )
                        )
                    }
                }
                is CommentPickModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        CommentPick(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        CommentPick(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            CommentPick(
                                module,
                                type
                            )
                        )
                    }
                }
                is FeaturedSeriesModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        FeaturedSeries(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        FeaturedSeries(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            FeaturedSeries(
                                module,
                                type
                            )
                        )
                    }
                }
                is OriginalModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        Original(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        Original(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            Original(
                                module,
                                type
                            )
                        )
                    }
                }
                is VideoModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        Video(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        Video(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            Video(
                                module,
                                type
                            )
                        )
                    }
                }
                is VideoTrailerModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        VideoTrailer(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        VideoTrailer(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            VideoTrailer(
                                module,
                                type
                            )
                        )
                    }
                }
                is FeaturedCommentModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        FeaturedComment(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        FeaturedComment(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            FeaturedComment(
                                module,
                                type
                            )
                        )
                    }
                }
                is FeaturedQueryModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        FeaturedQuery(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        FeaturedQuery(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            FeaturedQuery(
                                module,
                                type
                            )
                        )
                    }
                }
                is RecommendedUserModuleModel -> {
                    val isSameModuleId = isSameModuleId(
                        RecommendedUser(
                            module,
                            type
                        ).generateItemAttribute()?.moduleId,
                        module.type,
                        RecommendedUser(
                            module,
                            type
                        ).generateItemAttribute()?.adId,
                    )
                    if (!isSameModuleId) {
                        items.add(
                            RecommendedUser(
                                module,
                                type
                            )
                        )
                    }
                }
                is BrandSeriesModuleModel -> {
                    // Premium and regular brand series come from the same model class;
                    // isPremiumBrandSeries picks the row kind and so the holder. Both attributes
                    // carry the ad id, so the ad check applies here as well.
                    if (module.isPremiumBrandSeries()) {
                        val isSameModuleId = isSameModuleId(
                            PremiumBrandSeries(
                                module,
                                type
                            ).generateItemAttribute()?.moduleId,
                            module.type,
                            PremiumBrandSeries(
                                module,
                                type
                            ).generateItemAttribute()?.adId,
                        )
                        if (!isSameModuleId) {
                            items.add(
                                PremiumBrandSeries(
                                    module,
                                    type
                                )
                            )
                        }
                    } else {
                        val isSameModuleId = isSameModuleId(
                            BrandSeries(
                                module,
                                type
                            ).generateItemAttribute()?.moduleId,
                            module.type,
                            BrandSeries(
                                module,
                                type
                            ).generateItemAttribute()?.adId,
                        )
                        if (!isSameModuleId) {
                            items.add(
                                BrandSeries(
                                    module,
                                    type
                                )
                            )
                        }
                    }
                }
                is TrendWordModuleModel -> {
                    // The last six kinds are appended without any duplicate check, so a repeated
                    // module is added again.
                    items.add(
                        TrendWord(
                            module
                        )
                    )
                }
                is TrendCommentModuleModel -> {
                    items.add(
                        TrendComment(
                            module,
                            type
                        )
                    )
                }
                is ProPickerModuleModel -> {
                    items.add(
                        ProPicker(
                            module
                        )
                    )
                }
                is UserRankingModuleModel -> {
                    items.add(
                        UserRanking(
                            module
                        )
                    )
                }
                is CommentRankingModuleModel -> {
                    items.add(
                        CommentRanking(
                            module
                        )
                    )
                }
                is TopicPostRecommendModuleModel -> {
                    items.add(
                        TopicPostRecommend(
                            module
                        )
                    )
                }
                else -> Unit
            }
        }
    }

    /**
     * Callback set handed to holders during binding. Several clicks come in overloads that add a
     * carousel or tap position. onClickAdMoviePickBrandSeries is the only member with a default
     * empty body; every other member must be implemented.
     */
    interface SectionListener {
        fun onClickModule(
            itemable: FeedItemable,
            articleModel: FeedArticleModel,
            carouselPosition: Int?,
            topNewsTapPosition: Int
        )
        /**
         * Same click as the four-argument form, with one extra position argument.
         */
        fun onClickModule(
            itemable: FeedItemable,
            articleModel: FeedArticleModel,
            carouselPosition: Int?,
            topNewsTapPosition: Int,
            position: Int
        )
        fun onClickModule(itemable: FeedItemable, articleModel: FeedArticleModel)
        fun onClickModule(itemable: FeedItemable, articleModel: FeedArticleModel, carouselPosition: Int)
        fun onClickModule(itemable: FeedItemable)
        fun onClickImportantNewsList(allArticles: TopNewsModuleModel)
        fun onClickJobOffer(publisherId: Int)
        fun onClickThemeHeader(themeId: String)
        fun onClickPremium()
        fun onClickThemeMenu(themeId: String)
        fun onClickPicker(id: Int, itemable: FeedItemable?)
        fun onClickPicker(id: Int, itemable: FeedItemable?, carouselPosition: Int)
        fun onClickSearchPicker()
        fun onClickKeyword(id: Int, itemable: FeedItemable?)
        fun onClickKeyword(id: Int, itemable: FeedItemable?, carouselPosition: Int)
        fun onClickSearchKeyword()
        fun onClickVideoProgramMenu(videoModel: FeedVideoModel, programModel: FeedProgramModel)
        fun onClickReadMoreMoviePick(itemable: FeedItemable?, paramProgress: Long)
        fun onClickAdMoviePick(itemable: FeedItemable?, progress: Long)
        //リストの各テーマの更に見るボタン
        fun onClickAdMoviePickTheme(itemable: FeedItemable?, progress: Long, listContentsAdMovieParam: ListContentsAdMovieParam)
        //リスト上部のバナー（ブランドシリーズ）を押した時
        fun onClickAdMoviePickBrandSeries(itemable: FeedItemable?, progress: Long, listContentsAdMovieParam: ListContentsAdMovieParam) {}
        //動画ピックコメント
        fun onClickAdMoviePickComment(transitionParam: MoviePickCommentTransitionParam)
        //リストの各テーマの更に見るボタン
        fun onClickAdMoviePickCommentTheme(transitionParam: MoviePickCommentTransitionParam, movieParam: ListContentsAdMovieParam)
        fun onClickComment(
            comment: FeedCommentModel,
            itemable: FeedItemable?,
            articleModel: FeedArticleModel?
        )

        fun onClickComment(
            comment: FeedCommentModel,
            itemable: FeedItemable?,
            articleModel: FeedArticleModel?,
            carouselPosition: Int
        )
        fun onClickCommentMenu(comment: FeedCommentModel)
        fun onClickFollowKeyword(query: FeedQueryModel)
        fun onClickKeywordMenu(query: QueryNewsModuleModel)
        fun onClickUserMenu(user: FeedUserModel)
        fun onClickTopics(moduleId: String)
        /**
         * Receives a cursor string; Loading rows built in this adapter hold the response's
         * nextCursor.
         */
        fun onLoadMore(nextCursor: String)
        fun onClickMinimumDailyBrief(item: DailyBriefing)
        fun onClickMaximumDailyBrief(id: String)
        fun onClickOnBoardingClose(position: Int)
        fun onClickOnBoargingFinish(position: Int)
        fun onClickFollowing()
        fun onClickTrendReadMore(type: NonSendLogOneFeedContentsFragment.TrendReadMoreType)
        fun onClickTrendPicker(userId: Int)
        fun onClickTrendKeyword(keyword: String)
        fun onClickTopicMenu()
        fun onClickPickForVideo(videoId: Int, isEdit: Boolean, newsId: Int?)
        fun onClickPick(newsId: Int?)
        fun onClickTopicPostDetail(item: FeedItemable)
        fun onClickReadMore(newsId: Int, itemable: FeedItemable?, articleModel: FeedArticleModel?)
        fun onClickCloseUserGuide(userGuideKey: String)
        fun onClickTopicPostRecommend(topicPostDto: TopicPostDto)
        fun onClickTopic(item: TopicRecommend, topicNameId: String, topicId: Int, carouselPosition: Int)
    }

    /**
     * Row for the daily briefing module. Its attribute has module id and type, VERTICAL_ONCE, the
     * content type and the theme id derived from it, but no ad id.
     */
    data class DailyBriefing(
        val model: DailyBriefingModuleModel,
        val contentType: OneFeedFragment.ContentType,
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        override fun generateItemAttribute(): FeedItemAttribute =
            FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .build()
    }

    /**
     * Built in this adapter only to produce the duplicate-check attribute for a top-news module;
     * the rows actually added are TopNews2, TopNewsVertical2 and TopNews2Footer. It exposes the
     * comments of model.topNews.
     */
    data class TopNews(
        val model: TopNewsModuleModel,
        val contentType: OneFeedFragment.ContentType,
    ) : FeedItemable {
        override fun getCommentModelIfNeeded() = model.topNews.comments

        override fun generateItemAttribute(): FeedItemAttribute =
            FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.VERTICAL_CHAIN)
                .forbiddenReason(model.topNews.forbiddenReason)
                .publisherId(model.topNews.publisherId)
                .forbiddenReason(model.topNews.forbiddenReason)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .build()
    }
    /**
     * One article of a top-news module. index is the article's place in module.articles, and
     * needFooterVisibility marks the last one. Because equality includes index, the articles of
     * one module stay distinct for indexOf, yet getPosition returns topNewsPosition for all of
     * them.
     */
    data class TopNewsVertical2(
        val model: TopNewsModuleModel,
        val articleModel: FeedArticleModel,
        val index: Int,
        val contentType: OneFeedFragment.ContentType,
        val needFooterVisibility: Boolean
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        override fun generateItemAttribute(): FeedItemAttribute =
            FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .sendType(SendLogData.TYPE.VERTICAL_CHAIN)
                .build()
    }
    /**
     * Header row of a top-news block, and the only row of the block that getPosition counts. Its
     * attribute has the same fields as TopNews, and it exposes the top news comments.
     */
    data class TopNews2(
        val model: TopNewsModuleModel,
        val contentType: OneFeedFragment.ContentType,
        val index: Int,
    ) : FeedItemable {
        override fun getCommentModelIfNeeded() = model.topNews.comments

        override fun generateItemAttribute(): FeedItemAttribute =
            FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.VERTICAL_CHAIN)
                .forbiddenReason(model.topNews.forbiddenReason)
                .publisherId(model.topNews.publisherId)
                .forbiddenReason(model.topNews.forbiddenReason)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .build()
    }

    /**
     * Closing row of a top-news block, with no attribute and no comments; getPosition reports
     * topNewsPosition for it. Its equality uses only the module.
     */
    data class TopNews2Footer(
        val model: TopNewsModuleModel,
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        override fun generateItemAttribute(): FeedItemAttribute? = null
    }

    data class OnAirVideo(val model: OnAirVideoModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        /**
         * Adds the video's id and premium flag to the module id, module type, content type and
         * theme id.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .premium(model.video.premium)
                .videoId(model.video.id)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    /**
     * One article of a top-news module, added by addImportantNewsItems. index restarts at 0 for
     * each module and keeps that module's rows unequal. getPosition returns feedModulePosition, or
     * 0 when it is absent, instead of searching the list.
     */
    data class ImportantNews(val model: TopNewsModuleModel, val articleModel: FeedArticleModel, val index: Int, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            val themeId = OneFeedFragment.ContentType.getThemeId(contentType)
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(contentType)
                .themeId(themeId)
                .sendType(SendLogData.TYPE.VERTICAL_CHAIN)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    data class TopicPostLike(val model: TopicPostLikeModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        /**
         * Names the topic, the post sequence and the liking user; deleteFeedCommentItem removes
         * the row by the same likeUser.userId.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(contentType)
                .topicId(model.post.topicId)
                .topicPostSequenceId(model.post.postSequenceId)
                .topicNameId(model.post.topicNameId)
                .likeUserId(model.likeUser.userId)
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    data class TopicPost(val model: TopicPostModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        /**
         * Carries the topic id, topic name id and post sequence id, but no theme id.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(contentType)
                .topicId(model.topicId)
                .topicNameId(model.topicNameId)
                .topicPostSequenceId(model.postSequenceId)
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    data class TopicRecommend(val model: TopicRecommendModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            // Lists the id of each recommended topic, in the model's order.
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(contentType)
                .topicIds(model.topics.map { it.topicId })
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    data class UserGuide(val model: UserGuideModuleModel, val contentType: OneFeedFragment.ContentType): FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            // Carries the guide's userGuideKey; deleteUserGuide removes the first row of this view
            // type.
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(contentType)
                .userGuideKey(model.userGuideDto.userGuideKey)
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    data class NewsPick(val model: NewsPickModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        /**
         * Returns the model's current comment list, which deleteFeedCommentItem replaces with a
         * filtered copy.
         */
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return model.articleWithComment.comments
        }

        /**
         * Without an ad, adInfo and adId are empty, sponsored is false and uniqueId is the text
         * null. With an ad, uniqueId is the ad's hashCode as text. commentCount is read on each
         * call, so it reflects any filtering done earlier.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .adInfo(model.ad?.adInfo ?: "")
                .adId(model.ad?.adId ?: "")
                .sponsored(model.ad != null)
                .publisherId(model.articleWithComment.publisherId)
                .forbiddenReason(model.articleWithComment.forbiddenReason)
                .uniqueId(model.ad?.hashCode().toString())
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .commentCount(model.articleWithComment.comments.size)
                .build()
        }
    }

    data class Theme(val model: ThemeModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            // Only the first article's comments are exposed; first() throws NoSuchElementException
            // when articleWithComment is empty.
            return model.articleWithComment.first().comments
        }

        /**
         * The theme id comes from the module itself, while most other rows derive it from the
         * content type.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                .contentType(contentType)
                .themeId(model.themeId)
                .build()
        }
    }

    /**
     * Row for one user's picks. It exposes no comments, yet deleteFeedCommentItem drops it by
     * model.user.userId.
     */
    data class UserPicks(val model: UserPicksModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }
    }

    data class SlidePick(val model: SlidePickModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return model.articleWithComment.comments
        }

        /**
         * pageCount is the number of slide images. ctaLink is the call-to-action link, or null
         * when the slide has no call to action.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .publisherId(model.articleWithComment.publisherId)
                .forbiddenReason(model.articleWithComment.forbiddenReason)
                .pageCount(model.slide.images.size)
                .ctaLink(model.slide.callToAction?.linkUrl)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .build()
        }
    }

    data class VideoPick(val model: VideoPickModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return model.articleWithComment.comments
        }

        /**
         * Combines the video id and premium flag with the ad fields that NewsPick uses and the
         * article's newsId. Without an ad, adId and adInfo are empty and uniqueId is the text
         * null.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .videoId(model.video.id)
                .premium(model.video.premium)
                .adInfo(model.ad?.adInfo ?: "")
                .adId(model.ad?.adId ?: "")
                .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                .sponsored(model.ad != null)
                .newsIds(model.articleWithComment.newsId)
                .publisherId(model.articleWithComment.publisherId)
                .forbiddenReason(model.articleWithComment.forbiddenReason)
                .uniqueId(model.ad?.hashCode().toString())
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .commentCount(model.articleWithComment.comments.size)
                .build()
        }
    }

    /**
     * Keyword news row; deleteFeedQueryNews removes it by model.queryId.
     */
    data class QueryNews(val model: QueryNewsModuleModel, val contentType: OneFeedFragment.ContentType) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                .contentType(contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(contentType))
                .build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }
    }

    /**
     * アイテム追加：Original
     * */
    data class Original(val model: OriginalModuleModel, val contentType: ContentType) : FeedItemable {

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        /**
         * Uses HORIZONTAL_CHAIN like Theme, UserPicks, QueryNews and FeaturedSeries, with the
         * theme id derived from the content type.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                    .contentType(contentType)
                    .themeId(ContentType.getThemeId(contentType))
                    .build()
        }
    }

    /**
     * アイテム追加：Video
     * */
    data class Video(val model: VideoModuleModel, val contentType: ContentType) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .videoId(model.video.id)
                    .premium(model.video.premium)
                    .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    .contentType(contentType)
                    .themeId(ContentType.getThemeId(contentType))
                    .build()
        }
    }

    /**
     * アイテム追加：VideoTrailer
     * */
    data class VideoTrailer(val model: VideoTrailerModuleModel, val contentType: ContentType) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        /**
         * Sets the same fields as Video's attribute; only the model class differs.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .videoId(model.video.id)
                    .premium(model.video.premium)
                    .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    .contentType(contentType)
                    .themeId(ContentType.getThemeId(contentType))
                    .build()
        }
    }

    /**
     * アイテム追加：FeaturedComment
     * */
    data class FeaturedComment(val model: FeaturedCommentModuleModel, val contentType: ContentType) : FeedItemable {

        /**
         * Exposes its single comment as a one-element list so that deleteFeedCommentItem can test
         * that comment's picker.
         */
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = listOf(model.comment)

        override fun generateItemAttribute(): FeedItemAttribute {
            // pickerId comes from the featured comment; publisherId and forbiddenReason come from
            // the featured article.
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .pickerId(model.comment.picker.userId)
                    .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    .publisherId(model.article.publisherId)
                    .forbiddenReason(model.article.forbiddenReason)
                    .contentType(contentType)
                    .themeId(ContentType.getThemeId(contentType))
                    .build()
        }
    }

    /**
     * アイテム追加：FeaturedQuery
     * */
    data class FeaturedQuery(val model: FeaturedQueryModuleModel, val contentType: ContentType) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    .contentType(contentType)
                    .themeId(ContentType.getThemeId(contentType))
                    .build()
        }
    }

    /**
     * アイテム追加：FeaturedSeries
     * */
    data class FeaturedSeries(val model: FeaturedSeriesModuleModel, val contentType: ContentType) : FeedItemable {

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null

        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                    .contentType(contentType)
                    .themeId(ContentType.getThemeId(contentType))
                    .build()
        }
    }

    /**
     * アイテム追加：CommentPick
     * */
    data class CommentPick(val model: CommentPickModuleModel, val contentType: ContentType) : FeedItemable {

        /**
         * Exposes the pick's comment, but deleteFeedCommentItem decides on commentPicker, which
         * the attribute also logs as pickerId.
         */
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = listOf(model.commentPick.comment)

        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder()
                    .moduleId(model.id)
                    .moduleType(model.type)
                    .sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    .pickerId(model.commentPick.commentPicker.userId)
                    .publisherId(model.commentPick.article.publisherId)
                    .forbiddenReason(model.commentPick.article.forbiddenReason)
                    .contentType(contentType).themeId(ContentType.getThemeId(contentType))
                    .build()
        }
    }

    /**
     * Last row of a page when the response has a next cursor, and removed by removeLoadingIfNeeded
     * before the next page is appended. It has no attribute and no comments, and its equality is
     * by cursor.
     */
    data class Loading(
            val nextCursor: String?
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        override fun generateItemAttribute(): FeedItemAttribute? = null
    }

    data class Topic(
            val model: List<PickedNewsModel>
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        override fun generateItemAttribute(): FeedItemAttribute {
            // run throws away the value each setter returns, so this style keeps the settings only
            // because the Builder changes itself; build() is the block's result.
            return FeedItemAttribute.Builder().run {
                sendType(SendLogData.TYPE.VERTICAL_ONCE)
                build()
            }
        }
    }

    /**
     * Wraps one picked news entry. Its attribute has the send type, content type and theme id, but
     * no module id.
     */
    data class HotNews(
            val hotNewsComment: PickedNewsModel,
            val contentType: ContentType
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }

        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder().run {
                sendType(SendLogData.TYPE.VERTICAL_ONCE)
                contentType(contentType)
                themeId(ContentType.getThemeId(contentType))
                build()
            }
        }
    }

    /**
     * Wraps one picked news entry. Its attribute has the same three fields as HotNews and no
     * module id.
     */
    data class FollowedTopic(
            val followedTopic: PickedNewsModel,
            val contentType: ContentType
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }

        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder().run {
                sendType(SendLogData.TYPE.VERTICAL_ONCE)
                contentType(contentType)
                themeId(ContentType.getThemeId(contentType))
                build()
            }
        }
    }

    /**
     * Its attribute sets only VERTICAL_ONCE, like Topic.
     */
    data class RecommendTopic(
            val recommendNews: List<PickedNewsModel>
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder().run {
                sendType(SendLogData.TYPE.VERTICAL_ONCE)
                build()
            }
        }
    }

    data class RecommendedUser(
            val model: RecommendedUserModuleModel,
            val contentType: ContentType
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        override fun generateItemAttribute(): FeedItemAttribute =
                FeedItemAttribute.Builder().run {
                    moduleId(model.id)
                    moduleType(model.type)
                    sendType(SendLogData.TYPE.VERTICAL_ONCE)
                    contentType(contentType)
                    themeId(ContentType.getThemeId(contentType))
                    build()
                }
    }

    /**
     * A plain class, so equality is by identity. Unlike NewsPick, themeId is passed in explicitly
     * and no comments are exposed, so deleteFeedCommentItem keeps the row as it is.
     */
    class CategoryNewsPick(
            val model: NewsPickModuleModel,
            val themeId: String,
            val contentType: ContentType
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder().run {
                moduleId(model.id)
                moduleType(model.type)
                sendType(SendLogData.TYPE.VERTICAL_ONCE)
                adInfo(model.ad?.adInfo ?: "")
                adId(model.ad?.adId ?: "")
                sponsored(model.ad != null)
                publisherId(model.articleWithComment.publisherId)
                forbiddenReason(model.articleWithComment.forbiddenReason)
                // Without an ad this yields the text "null"
                uniqueId(model.ad?.hashCode().toString())
                contentType(contentType)
                themeId(themeId)
                commentCount(model.articleWithComment.comments.size)
                build()
            }
        }
    }

    /**
     * Built by convertMovieModelIfNeeded from a NewsPick's model. videoId falls back to -1 when
     * the article has none. Only the sponsored flag is set for the ad; no ad id or ad info is set.
     */
    class CategoryMoviePick(
            val model: NewsPickModuleModel,
            val contentType: ContentType
    ) : FeedItemable {
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder().run {
                moduleId(model.id)
                moduleType(model.type)
                videoId(model.articleWithComment.videoId ?: -1)
                sendType(SendLogData.TYPE.VERTICAL_ONCE)
                sponsored(model.ad != null)
                publisherId(model.articleWithComment.publisherId)
                forbiddenReason(model.articleWithComment.forbiddenReason)
                // Without an ad this yields the text "null"
                uniqueId(model.ad?.hashCode().toString())
                contentType(contentType)
                themeId(ContentType.getThemeId(contentType))
                commentCount(model.articleWithComment.comments.size)
                build()
            }
        }
    }

    data class TrendWord(
        val model: TrendWordModuleModel
    ) : FeedItemable {
        /**
         * Built with no field set, so there is no module id, type or send type.
         */
        override fun generateItemAttribute(): FeedItemAttribute {
            return FeedItemAttribute.Builder().build()
        }

        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? {
            return null
        }
    }

    data class ProPicker(
        val model: ProPickerModuleModel
    ) : FeedItemable {
        /**
         * Carries module id and type only; no send type, content type or theme id is set.
         */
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
        /**
         * sponsored is always true, and uniqueId is the ad's hashCode as text, since this row
         * always reads model.ad.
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

    /**
     * Uses the same attribute fields as BrandSeries. Which of the two rows is built, and so which
     * holder shows it, is chosen by isPremiumBrandSeries in addItems.
     */
    data class PremiumBrandSeries(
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

    data class TrendComment(
        val model: TrendCommentModuleModel,
        val contentType: OneFeedFragment.ContentType
    ) : FeedItemable {
        /**
         * Unlike ProPicker and the two ranking rows, this attribute also records the content type
         * and theme id.
         */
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
        /**
         * Carries module id and type only, like ProPicker.
         */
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
        /**
         * Carries module id and type only, like ProPicker.
         */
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
        /**
         * Carries module id and type only; addItems appends this row without a duplicate check.
         */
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

    /**
     * Touch listener that stops the RecyclerView's parent from intercepting a gesture until the
     * finger has moved past the touch slop, and then lets the parent intercept again. It never
     * claims events itself. Its state is reset on each ACTION_DOWN.
     */
    class CustomItemTouchListener : androidx.recyclerview.widget.RecyclerView.OnItemTouchListener {

        // スクロールしているかどうか
        private var judged: Boolean = false
        // 触れた時のx座標
        private var startX: Float = 0f
        // 触れた時のy座標
        private var startY: Float = 0f

        /**
         * Because this returns false, RecyclerView never sends the gesture to onTouchEvent below;
         * all the work happens here while watching events go by.
         */
        override fun onInterceptTouchEvent(rv: androidx.recyclerview.widget.RecyclerView, e: MotionEvent): Boolean {
            handleOnInterceptTouchEvent(rv, e)
            // これをfalseにすることでタップなどは通常動作になる
            return false
        }

        private fun handleOnInterceptTouchEvent(recyclerView: androidx.recyclerview.widget.RecyclerView, event: MotionEvent) {

            // Touch slop in pixels for this display, read again on each event.
            val touchSlop = ViewConfiguration.get(recyclerView.context).scaledTouchSlop

            // event.action is compared as a whole value, so UP, CANCEL, pointer actions and moves
            // after judging all reach the else branch.
            when {
                // 初期化処理
                event.action == MotionEvent.ACTION_DOWN -> {
                    // Raw screen coordinates are used, so the start point stays fixed when the
                    // list scrolls under the finger.
                    this.startX = event.rawX
                    this.startY = event.rawY
                    this.judged = false
                    recyclerView.parent.requestDisallowInterceptTouchEvent(false) // まずは親のスクロールを許可
                }
                // まだスクロールを判別できていないなら
                !this.judged && event.action == MotionEvent.ACTION_MOVE -> {
                    // Straight-line distance from the down point. Example: with a slop of 8 px, a
                    // move of (3, 4) gives 5 and judging goes on; a later move of (6, 8) gives 10
                    // and sets judged.
                    val distance = hypot(event.rawX - this.startX, event.rawY - this.startY).toDouble()
                    // Once past the slop, judged stays true until the next ACTION_DOWN, so the
                    // parent stays blocked for this move and gets intercepting back on the moves
                    // that follow.
                    if (distance > touchSlop) {
                        this.judged = true
                    }
                    recyclerView.parent.requestDisallowInterceptTouchEvent(true) // 親のスクロールを禁止
                }
                else -> recyclerView.parent.requestDisallowInterceptTouchEvent(false) // 親のスクロールを許可
            }
        }

        /**
         * Not called while onInterceptTouchEvent returns false.
         */
        override fun onTouchEvent(rv: androidx.recyclerview.widget.RecyclerView, e: MotionEvent) {
            // nop
        }

        /**
         * A child's request that RecyclerView stop intercepting leaves this listener's state
         * unchanged.
         */
        override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            // nop
        }
    }
}
