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
import com.mellatro.ui.catalog.CatalogModuleType
import com.mellatro.ui.catalog.Category

/**
 * Holds the feed rows. The adapter's ContentType decides the extra rows: a settings row for
 * MY_NEWS and MY_NEWS_B, a sponsored description and movie row for the two category types, and
 * dividers for MOCK.
 */
class OneFeedAdapter(private val context: Context,
                     private val type: OneFeedFragment.ContentType) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var topNewsPosition: Int = 0

    private var items: MutableList<FeedItemable> = ArrayList()

    /**
     * Every row type implements this. A null attribute means the row is never matched by the
     * module or ad duplicate checks.
     */
    interface FeedItemable {
        fun getCommentModelIfNeeded(): List<FeedCommentModel>?
        fun generateItemAttribute(): FeedItemAttribute?
    }

    class FollowingSetting : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute? = null
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    class SponsoredDescriptionForCategory(val model: ThemeEntity) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute? = null
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    class DividerForCategory(val title: String) : FeedItemable {
        override fun generateItemAttribute(): FeedItemAttribute? = null
        override fun getCommentModelIfNeeded(): List<FeedCommentModel>? = null
    }

    // Returns true and logs a duplicate event when the module or ad is already in the list.
    private fun isSameModuleId(id: String, moduleType: String, adId: String?): Boolean {
        if (items.size <= 0) {
            return false
        }

        // Module id is checked before ad id, so a row matching both logs only DuplicateFeedModule.
        // Rows with a null attribute never match here.
        val sameId = items.firstOrNull { it.generateItemAttribute()?.moduleId == id }
        if (sameId != null) {
            MellaTroApplication.getInstance().analytics.sendLog(DuplicateFeedModule(id, type.place))
            return true
        }

        // An ad counts as a duplicate only with a non-empty adId and the same moduleType. The same
        // adId under another module type is not a duplicate.
        val sameAd = items.firstOrNull { !adId.isNullOrEmpty() && it.generateItemAttribute()?.adId == adId && it.generateItemAttribute()?.moduleType == moduleType }
        if (sameAd != null) {
            MellaTroApplication.getInstance().analytics.sendLog(DuplicateFeedAd(adId, type.place))
            return true
        }

        return false
    }

    private fun removeLoadingIfNeeded() {
        val lastItem = items.lastOrNull()
        // Only a trailing Loading row is removed. It carries the next cursor and is appended again
        // after new items.
        if (lastItem != null && lastItem is Loading) {
            val lastIndex = items.size - 1
            items.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    /**
     * Does not notify; the caller must notify the view.
     */
    fun addItems(addItems: List<FeedItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: FeedItemable) {
        items.add(addItem)
    }

    private fun addSettingItemIfNeeded() {
        if (type != OneFeedFragment.ContentType.MY_NEWS && type != OneFeedFragment.ContentType.MY_NEWS_B) {
            return
        }
        items.add(0, FollowingSetting())
        notifyItemInserted(0)
    }

    private fun convertMovieModelIfNeeded() {
        if (type != OneFeedFragment.ContentType.CATEGORY_FROM_DISCOVER && type != OneFeedFragment.ContentType.CATEGORY_FROM_NEWS) {
            return
        }
        // Requires at least one row. Only the first row is checked, and it is replaced in place
        // when it is a NewsPick with a non-empty video URL.
        val item = items[0]
        if (item is NewsPick && item.model.articleWithComment.videoUrl?.isNotEmpty() == true) {
            items[0] = CategoryMoviePick(item.model, type)
            notifyItemInserted(0)
        }
    }

    private fun changeLayoutIfNeeded(responseModel: FeedResponseModel) {
        if (type != OneFeedFragment.ContentType.CATEGORY_FROM_DISCOVER && type != OneFeedFragment.ContentType.CATEGORY_FROM_NEWS) {
            return
        }
        val theme = responseModel.theme
        if (theme?.sponsored == true) {
            // Runs after the movie conversion, so the description sits above the first feed row.
            items.add(0, SponsoredDescriptionForCategory(theme))
            notifyItemInserted(0)
        }
    }

    fun clear() {
        items.clear()
    }

    fun deleteItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getItemAtPosition(position: Int): FeedItemable? {
        if (position < 0 || items.size <= position) {
            return null
        }
        return items[position].takeIf { it != listOf<FeedItemable>() }
    }

    fun getPosition(item: FeedItemable?): Int {
        if (item == null) {
            return -1
        }
        // All top news rows share topNewsPosition. ImportantNews reports its module position, or 0
        // when that is null.
        if (item is TopNewsVertical2 || item is TopNews2Footer) {
            return topNewsPosition
        }
        if (item is ImportantNews) {
            return item.model.feedModulePosition ?: 0
        }

        // Other rows are counted with top news rows left out. For [TopNewsVertical2,
        // TopNews2Footer, X], X gets 0. A row not in the list gets -1.
        val adjustTopNewsCatalogItems = items.filterNot { it is TopNewsVertical2 || it is TopNews2Footer }
        return adjustTopNewsCatalogItems.indexOf(item)
    }

    fun deleteUserGuide() {
        // Only the first user guide row is removed.
        val userGuide = items.firstOrNull { OneFeedType.getViewType(it) == OneFeedType.USER_GUIDE } ?: return
        val index = items.indexOf(userGuide)
        items.remove(userGuide)
        notifyItemRemoved(index)
    }

    /**
     * Rows written by the muted user are dropped. Pick rows keep their place but lose that user's
     * comments. A COMMENT_PICK_COMMENTS row is dropped if any of its comments is by that user.
     * Many positions can shift, so the whole list is refreshed.
     */
    fun deleteFeedCommentItem(mute: FeedMuteModel) {
        val xItems: MutableList<FeedItemable> = mutableListOf()
        for (item in items) {
            val type = OneFeedType.getViewType(item)
            var delete = false
            val commentPickComments = item.getCommentModelIfNeeded()
            when (type) {
                OneFeedType.DIVIDER_FOR_CATEGORY -> Unit
                OneFeedType.FOLLOWING_SETTING -> Unit
                OneFeedType.USER_GUIDE -> Unit
                OneFeedType.IMPORTANT_NEWS -> Unit
                OneFeedType.THEME -> Unit
                OneFeedType.STUB -> Unit
                OneFeedType.TOPIC_POST_IMPORTANT_NEWS -> Unit
                OneFeedType.QUERY_NEWS -> Unit
                OneFeedType.TOPIC_POST_PROMOTION -> Unit
                OneFeedType.TOPIC_POST_LIKE -> {
                    val likeModel = (item as TopicPostLike).model
                    delete = likeModel.likeUser.userId == mute.userId
                }
                OneFeedType.TOPIC_POST_NEWS_PICK -> {
                    val newsPickModel = (item as NewsPick).model
                    val filterComments = commentPickComments?.filterNot { it.picker.userId == mute.userId }
                    // A row without comments is given an empty list.
                    newsPickModel.articleWithComment.setComments(filterComments ?: listOf())
                }
                OneFeedType.TOPIC_POST_TEXT -> Unit
                OneFeedType.TOPIC_POST_USER_PICK -> {
                    val userPickModel = (item as UserPicks).model
                    delete = userPickModel.user.userId == mute.userId
                }
                OneFeedType.TOPIC_POST_SLIDE_PICK -> {
                    val slidePickModel = (item as SlidePick).model
                    val filterComments = commentPickComments?.filterNot { it.picker.userId == mute.userId }
                    slidePickModel.articleWithComment.setComments(filterComments ?: listOf())
                }
                OneFeedType.TOPIC_POST_VIDEO_PICK -> {
                    val videoPickModel = (item as VideoPick).model
                    val filterComments = commentPickComments?.filterNot { it.picker.userId == mute.userId }
                    videoPickModel.articleWithComment.setComments(filterComments ?: listOf())
                }
                OneFeedType.UNKNOWN -> Unit
                OneFeedType.IMUNIQUE_LIKE -> Unit
                OneFeedType.TOPIC_POST_COMMENT_PICK -> {
                    val commentPickModel = (item as CommentPick).model
                    delete = commentPickModel.commentPick.commentPicker.userId == mute.userId
                }
                OneFeedType.LOADING -> Unit
                OneFeedType.COMMENT_PICK_COMMENTS -> {
                    delete = commentPickComments?.any { it.picker.userId == mute.userId } == true
                }
                OneFeedType.CATEGORY_MOVIE_PICK -> Unit
                OneFeedType.TOP_NEWS -> Unit
                OneFeedType.TOP_NEWS_VERTICAL_ITEM -> Unit
                OneFeedType.TOP_NEWS_VERTICAL_FOOTER -> Unit
                OneFeedType.TOP_NEWS_HORIZONTAL_FOOTER -> Unit
                OneFeedType.TOP_NEWS_FOOTER_CELL -> Unit
                OneFeedType.CATALOG_SECTION -> Unit
                OneFeedType.SPONSORED_DESCRIPTION_FOR_CATEGORY -> Unit
            }
            if (!delete) {
                xItems.add(item)
            }
        }
        items = xItems
        notifyDataSetChanged()
    }

    fun changeReadStatus() {
        notifyDataSetChanged()
    }

    fun deleteFeedTheme(themeId: String) {
        val xItems: MutableList<FeedItemable> = mutableListOf()
        for (item in items) {
            val type = OneFeedType.getViewType(item)
            var delete = false
            when (type) {
                // Every THEME row with this themeId is removed, not just the first.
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

    fun addCategoryItems(responseModel: FeedResponseModel) {
        // The old Loading row goes first so new rows follow real content. A new Loading row is
        // added last only when more pages exist.
        removeLoadingIfNeeded()
        val oldListSize = items.size
        addItems(responseModel)
        convertMovieModelIfNeeded()
        changeLayoutIfNeeded(responseModel)
        responseModel.nextCursor?.let {
            items.add(Loading(it))
        }
        notifyItemInserted(oldListSize)
    }

    private fun addCatalogSectionIfNeeded(titles: List<String>, isTopNewsModule: Boolean) {
        if (type != OneFeedFragment.ContentType.MOCK) {
            return
        }

        if (isTopNewsModule) {
            // MOCK only. A top news module gets one divider per 6 rows, with divider i inserted at
            // index i*2. For example, 12 rows give dividers at 0 and 2. The titles list must have
            // at least that many entries.
            val newsSize = items.size / 6
            (0 until newsSize).forEach {
                val title = titles[it]
                items.add(it * 2, DividerForCategory(title))
            }
        } else {
            val newsSize = items.size
            (0 until newsSize).forEach {
                val title = titles[it]
                items.add(it * 2, DividerForCategory(title))
            }
        }

        // last divider
        items.add(items.size, DividerForCategory(""))
        notifyDataSetChanged()
    }

    /**
     * This parameter hides the adapter's type only inside this function. addCatalogSectionIfNeeded
     * still checks the adapter's ContentType.
     */
    fun addCatalogItems(type: CatalogModuleType) {
        when (type.category) {
            Category.FEED -> addFeedItems(type.generateItem(context))
            Category.DISCOVER -> addFeedItems(type.generateItem(context))
            Category.IMPORTANT -> addImportantNewsItems(type.generateItem(context))
            else -> Unit
        }
        addCatalogSectionIfNeeded(type.getLabels(context), type == CatalogModuleType.TOP_NEWS)
    }

    fun addMyNewsItems(responseModel: FeedResponseModel) {
        addFeedItems(responseModel)
        addSettingItemIfNeeded()
    }

    fun addImportantNewsItems(responseModel: FeedResponseModel) {
        // Modules that are not TopNewsModuleModel, and modules with null allArticles, add nothing.
        // Each article keeps its index within its module. Rows are not notified here.
        responseModel.modules.forEach { module ->
            if (module !is TopNewsModuleModel) {
                return@forEach
            }
            val articles = module.allArticles ?: return@forEach
            articles.forEachIndexed { index, article -> items.add(ImportantNews(module, article, index, type)) }
        }
    }

    fun addFeedItems(responseModel: FeedResponseModel) {
        // Paging rule: any old Loading row is dropped, the page is appended, and a new Loading row
        // holding the cursor is appended while nextCursor is non-null.
        removeLoadingIfNeeded()
        val oldListSize = items.size
        addItems(responseModel)
        responseModel.nextCursor?.let {
            items.add(Loading(it))
        }
        notifyItemInserted(oldListSize)
    }

}
