/*
 * Binds one theme module of the feed into a row with an optional section header, a title block and
 * a horizontal carousel of articles that snaps one card at a time. bind fills the header views and
 * turns each article into a job-offer or regular theme item, all sharing one logging attribute. It
 * hands these items to a new ThemeListAdapter whose callbacks forward to the SectionListener,
 * adding the current 1-based carousel position. The holder is its own KeyProvider, keyed by the
 * module id, so the shared CarouselScrollPositionHolder restores the carousel's scroll in bind and
 * saves it in onRecycled.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.databinding.RowThemeListBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.FeedArticleType
import com.mellatro.renewal.onefeed.ListContentsAdMovieParam
import com.mellatro.renewal.onefeed.MoviePickCommentTransitionParam
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.CarouselItemDecoration
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.CustomItemTouchListener
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.SectionListener
import com.mellatro.renewal.onefeed.adapters.ThemeListAdapter
import com.mellatro.renewal.onefeed.adapters.ThemeListAdapter.JobOfferTheme
import com.mellatro.renewal.onefeed.adapters.ThemeListAdapter.Theme
import com.mellatro.renewal.onefeed.adapters.ThemeListAdapter.ThemeListListener
import com.mellatro.renewal.onefeed.listener.OneFeedCarouselScrollListener
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder.KeyProvider
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.util.PixelCalculator

class ThemeViewHolder constructor(
    private val context: Context,
    private val binding: RowThemeListBinding,
    private val carouselScrollPositionHolder: CarouselScrollPositionHolder
) : RecyclerView.ViewHolder(binding.root), KeyProvider {

    /**
     * Index of the first fully visible card, or 0 when there is no layout manager or no card is
     * fully visible (the lookup returns -1, for example mid-swipe between two cards). Callers add
     * 1, so the first card reports 1. The cast relies on the LinearLayoutManager installed in
     * bind.
     */
    private val carouselPosition: Int
        get() {
            if (binding.themeList.layoutManager != null && (binding.themeList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() >= 0) {
                return (binding.themeList.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            }
            return 0
        }
    /**
     * Returned by getKey, so scroll state is stored per module; it is null between onRecycled and
     * the next bind.
     */
    private var currentModuleId: String? = null
    /**
     * Kept so the previous bind's listener can be removed before a new one is added; without this,
     * every rebind of a reused holder would stack another listener on the same carousel.
     */
    private var carouselScrollListener: RecyclerView.OnScrollListener? = null

    override fun getKey(): String? = currentModuleId

    /**
     * position is this row's position in the outer feed and is copied into each card as
     * parentPosition; a non-null categoryId replaces the theme id derived from the content type.
     */
    fun bind(item: OneFeedAdapter.Theme, listener: SectionListener, position: Int, categoryId: String?) {

        if (item.model.sectionInfo != null) {
            binding.sectionHeader.show()
            // The enclosing check covers sectionInfo; subtitle and caption fall back to empty
            // strings.
            val title = item.model.sectionInfo!!.title
            val subTitle = item.model.sectionInfo?.subTitle ?: ""
            val caption = item.model.sectionInfo?.caption ?: ""
            binding.sectionHeader.setParams(
                FeedModuleSectionHeaderView.Attribute(
                    title, subTitle, caption
                )
            )
        } else {
            binding.sectionHeader.gone()
        }
        // Set before restoreScrollState at the end of bind, which reads it through getKey.
        currentModuleId = item.model.id

        binding.apply {
            val model = item.model
            themeTitle.text = model.title
            if (!model.description.isNullOrEmpty()) {
                themeDescription.text = model.description
                themeDescription.show()
                // The dummy gets the same text but stays INVISIBLE, so it takes layout space
                // without being drawn; with an empty description both views are gone.
                themeDescriptionDummy.text = model.description
                themeDescriptionDummy.visibility = View.INVISIBLE
            } else {
                themeDescription.gone()
                themeDescriptionDummy.gone()
            }
            if (item.model.hasIcon) {
                themeHeaderIcon.show()
            } else {
                themeHeaderIcon.gone()
            }
            // sponsored is nullable, so only an explicit true shows the PR label; null hides it.
            if (item.model.sponsored == true) {
                prView.show()
                prView.setGray()
            } else {
                prView.gone()
            }

            // For example, a null categoryId makes the theme id come from the content type.
            val headerItemId = categoryId
                ?: OneFeedFragment.ContentType.getThemeId(item.contentType)
            val attribute = FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(item.contentType)
                .themeId(headerItemId)
                .build()
            // Each article becomes exactly one item, in the model's order; the type is matched
            // against the enum's name string.
            val adapterItems = mutableListOf<ThemeListAdapter.ThemeItemable>()
            model.articleWithComment.forEach {
                if (it.type == FeedArticleType.RECRUITMENT.name) {
                    adapterItems.add(
                        JobOfferTheme(
                            articleWithComment = it,
                            parentPosition = position,
                            feedItemAttribute = attribute
                        )
                    )
                } else {
                    adapterItems.add(
                        Theme(
                            articleWithComment = it,
                            parentPosition = position,
                            feedItemAttribute = attribute,
                            hasAdArticleInList = model.hasAdArticle()
                        )
                    )
                }
            }

            // Click callbacks read carouselPosition when the click happens, not at bind time, so
            // the reported position follows the user's current scroll.
            val themeAdapterListener = object : ThemeListListener {
                override fun onClickCommentMenu(commentModel: FeedCommentModel) {
                    listener.onClickCommentMenu(commentModel)
                }

                override fun onClickPick(newsId: Int) {
                    listener.onClickPick(newsId)
                }

                override fun onClickPicker(userId: Int) {
                    listener.onClickPicker(userId, item)
                }

                override fun onClickComment(
                    commentModel: FeedCommentModel,
                    articleModel: FeedArticleModel
                ) {
                    listener.onClickComment(
                        commentModel,
                        item,
                        articleModel,
                        carouselPosition + 1
                    )
                }

                override fun onClickModule(article: FeedArticleModel) {
                    listener.onClickModule(item, article, carouselPosition + 1)
                }

                override fun onClickJobOffer(publisherId: Int) {
                    listener.onClickJobOffer(publisherId)
                }

                override fun onClickAdMoviePick(
                    articleModel: FeedArticleModel,
                    progress: Long
                ) {
                    // The ad's hashCode, as a string, is the first argument; inFeedAd stays null
                    // and feedAd carries the ad.
                    val param = ListContentsAdMovieParam(
                        articleModel.ad.hashCode().toString(),
                        articleModel.videoId,
                        articleModel.newsId,
                        inFeedAd = null, feedAd = articleModel.ad,
                        forbiddenReason = articleModel.forbiddenReason,
                        publisherId = articleModel.publisherId,
                        carouselPosition = carouselPosition + 1
                    )
                    listener.onClickAdMoviePickTheme(item, progress, param)
                }

                override fun onClickAdMoviePickComment(
                    commentModel: FeedCommentModel,
                    article: FeedArticleModel,
                    progress: Long
                ) {
                    val param = MoviePickCommentTransitionParam(
                        movieId = article.videoId ?: -1,
                        newsId = commentModel.newsId,
                        publisherId = article.publisherId,
                        userId = commentModel.picker.userId,
                        itemable = item,
                        paramProgress = progress
                    )
                    val listParam = ListContentsAdMovieParam(
                        article.ad.hashCode().toString(),
                        article.videoId,
                        article.newsId,
                        inFeedAd = null, feedAd = article.ad,
                        forbiddenReason = article.forbiddenReason,
                        publisherId = article.publisherId,
                        carouselPosition = carouselPosition + 1
                    )
                    listener.onClickAdMoviePickCommentTheme(param, listParam)
                }
            }
            val adapter = ThemeListAdapter(context, position, themeAdapterListener)

            themeHeaderContainer.setOnClickListener {
                listener.onClickThemeHeader(item.model.themeId)
            }

            // The menu's click listener is installed only when the module can be unfollowed;
            // otherwise the menu is hidden.
            if (model.canUnfollow) {
                themeMenuContainer.show()
                themeMenuContainer.setOnClickListener { listener.onClickThemeMenu(item.model.themeId) }
            } else {
                themeMenuContainer.gone()
            }

            adapter.clear()
            adapter.addItems(adapterItems)
            adapter.notifyDataSetChanged()

            // The layout manager is null only on the first bind of this row view, so this one-time
            // setup is not repeated on rebinds. PagerSnapHelper in particular throws if attached
            // to a RecyclerView that already has a fling listener.
            if (themeList.layoutManager == null) {
                carouselScrollPositionHolder.setupRecyclerView(themeList, this@ThemeViewHolder)
                themeList.addOnItemTouchListener(CustomItemTouchListener())
                themeList.layoutManager = LinearLayoutManager(
                    themeList.context,
                    LinearLayoutManager.HORIZONTAL, false
                )
                themeList.overScrollMode = View.OVER_SCROLL_NEVER
                // 12dp of spacing, converted to pixels, between carousel cards.
                themeList.addItemDecoration(CarouselItemDecoration(PixelCalculator.dpToPixel(12)))
                PagerSnapHelper().attachToRecyclerView(themeList)
            }
            // Runs on every bind with the key set above, so a reused view shows this module's
            // saved scroll rather than the previous module's.
            carouselScrollPositionHolder.restoreScrollState(themeList, this@ThemeViewHolder)

            carouselScrollListener?.let { themeList.removeOnScrollListener(it) }
            val scrollListener = OneFeedCarouselScrollListener(
                attribute
            )
            carouselScrollListener = scrollListener
            themeList.addOnScrollListener(scrollListener)
            themeList.adapter = adapter
        }
    }

    /**
     * Saves under the current key first; clearing currentModuleId before the save would store the
     * state without the module id as its key.
     */
    fun onRecycled() {
        carouselScrollPositionHolder.saveScrollState(binding.themeList, this)
        currentModuleId = null
    }
}
