/*
 * Binds a feed module showing one user's picked articles. It shows a section header only when
 * section info exists, then the picker's profile row with its follow state, then either a
 * horizontal snapping carousel for several articles or a single article card for one. The holder
 * serves as the key provider for the shared CarouselScrollPositionHolder through its current
 * module id, so bind sets that id before restoring the carousel offset, and onRecycled saves the
 * offset before clearing it. Carousel setup runs once per holder, detected by a null layout
 * manager, while the adapter and scroll listener are replaced on every bind.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.databinding.RowUserPicksListBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.CarouselItemDecoration
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.adapters.PickedNewsListAdapter
import com.mellatro.renewal.onefeed.listener.OneFeedCarouselScrollListener
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder
import com.mellatro.renewal.onefeed.widget.FeedDividerView
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView

import java.util.Date

/**
 * 「ピックされたニュース」のViewHolder
 */
class UserPicksViewHolder(
    private val context: Context,
    private val binding: RowUserPicksListBinding,
    private val carouselScrollPositionHolder: CarouselScrollPositionHolder
) : RecyclerView.ViewHolder(binding.root), CarouselScrollPositionHolder.KeyProvider {

    /**
     * Module id of the bound item, returned by getKey; it must be set before restoreScrollState
     * and cleared only after saveScrollState.
     */
    private var currentModuleId: String? = null

    /**
     * Scroll listener currently attached to the carousel, so a rebind can replace it.
     */
    private var carouselScrollListener: OneFeedCarouselScrollListener? = null

    override fun getKey(): String? {
        return currentModuleId
    }

    fun bind(item: OneFeedAdapter.UserPicks, listener: OneFeedAdapter.SectionListener, position: Int, isFeed: Boolean) {
        // The header is shown only when sectionInfo is non-null; a missing subtitle or caption
        // becomes an empty string.
        item.model.sectionInfo?.run {
            binding.sectionHeader.show()
            val attribute = FeedModuleSectionHeaderView.Attribute(
                item.model.sectionInfo!!.title,
                item.model.sectionInfo?.subTitle ?: "",
                item.model.sectionInfo?.caption ?: ""
            )
            binding.sectionHeader.setParams(attribute)
        } ?: binding.sectionHeader.gone()

        val pickModel = item.model
        // Set before restoreScrollState below, so the carousel restores the offset saved for this
        // module rather than the previously bound one.
        currentModuleId = item.model.id

        val attribute = SimpleUserProfileView.Attribute.Builder()
            .displayName(pickModel.user.displayName)
            .proBadge(pickModel.user.badges.firstOrNull()?.imageUrl ?: "")
            .publisher(pickModel.user.displayTitle)
            .icon(pickModel.user.userId)
            .build()

        binding.newArrivalMenuContainer.setOnClickListener {
            listener.onClickUserMenu(pickModel.user)
        }
        // Follow state is read from SelfLogic on each bind.
        val isFollow = SelfLogic.getInstance().isFollowing(pickModel.user.userId)
        binding.newArrivalProfile.setParams(attribute, isFollow)

        binding.pickedCountInPicked.text = context.getString(R.string.done_picked)
        // Two or more articles use the carousel; the else branch reads first(), so it needs at
        // least one article.
        if (pickModel.articles.size > 1) {
            binding.singleNewArrivalNewsContainer2.gone()
            binding.pickedNewsList.show()
            // A new adapter is built on every bind, and the row's position is passed into it.
            val pickedNewsListAdapter = PickedNewsListAdapter(context, position, object :
                PickedNewsListAdapter.PickListener {
                override fun onClickPick(id: Int) {
                    listener.onClickPick(id)
                }

                override fun onClickModule(articleModel: FeedArticleModel) {
                    // Before the carousel has a layout manager, the click is reported without a
                    // position.
                    if (binding.pickedNewsList.layoutManager != null) {
                        val layoutManager =
                            binding.pickedNewsList.layoutManager as LinearLayoutManager
                        // This local shadows the bind parameter.
                        // findFirstCompletelyVisibleItemPosition is 0-based and returns -1 when no
                        // card is fully visible, so the value sent is 1-based: the second card
                        // gives 2, and none fully visible gives 0.
                        val position = layoutManager.findFirstCompletelyVisibleItemPosition() + 1
                        listener.onClickModule(item, articleModel, position)
                    } else {
                        listener.onClickModule(item, articleModel)
                    }
                }
            })
            val modules = ArrayList<PickedNewsListAdapter.FeedArticle>()
            for (model in pickModel.articles) {
                modules.add(PickedNewsListAdapter.FeedArticle(model))
            }
            pickedNewsListAdapter.clear()
            pickedNewsListAdapter.addItems(modules)
            pickedNewsListAdapter.notifyDataSetChanged()

            // Logging attributes for this module, handed to the scroll listener created below.
            val feedItemAttribute = FeedItemAttribute.Builder()
                .moduleId(pickModel.id)
                .moduleType(pickModel.type)
                .contentType(item.contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(item.contentType))
                .build()

            // A null layout manager marks a carousel that has never been configured; the guard
            // stops touch listeners and decorations from stacking on rebind, and a second
            // PagerSnapHelper attach would throw because a fling listener is already set.
            if (binding.pickedNewsList.layoutManager == null) {
                carouselScrollPositionHolder.setupRecyclerView(binding.pickedNewsList, this)
                binding.pickedNewsList.run {
                    addOnItemTouchListener(OneFeedAdapter.CustomItemTouchListener())
                    layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    overScrollMode = View.OVER_SCROLL_NEVER
                    addItemDecoration(
                        CarouselItemDecoration(
                            24 //インセットを設定
                        )
                    )
                    PagerSnapHelper().attachToRecyclerView(this) //1枚すつくスクロールするよう設定
                }
            }

            // Runs before the new adapter is set at the end of this branch, using currentModuleId
            // as the key.
            carouselScrollPositionHolder.restoreScrollState(binding.pickedNewsList, this)
            // The old listener is removed first, so listeners do not pile up across rebinds or
            // keep logging with a previous module's attributes.
            carouselScrollListener?.let { binding.pickedNewsList.removeOnScrollListener(it) }
            carouselScrollListener = OneFeedCarouselScrollListener(
                feedItemAttribute
            )
            binding.pickedNewsList.addOnScrollListener(carouselScrollListener!!)
            binding.pickedNewsList.adapter = pickedNewsListAdapter
        } else {
            binding.pickedNewsList.gone()
            binding.singleNewArrivalNewsContainer2.show()
            val article = pickModel.articles.first() // itemCount == 1のときだけこのブロックに入ってきているので確実に要素は１つあるはず
            // Missing values get defaults: an empty title or thumbnail, the current time as the
            // date, and NONE as the forbidden reason; the article counts as sponsored when
            // sponsorName is non-null.
            val articleAttribute = NewsArticleView.Attribute.Builder()
                .newsId(article.newsId)
                .title(article.title.orEmpty())
                .publisher(article.displayPublisherName())
                .isSponsored(article.sponsorName != null)
                .shouldHideDate(article.shouldHideDate())
                .updated(article.published ?: Date())
                .pickCount(article.pickCount)
                .thumbnail(article.image ?: "")
                .isPremium(article.premium)
                .forbiddenReason(article.forbiddenReason ?: ForbiddenReasonType.NONE)
                .pickerIds(article.pickerIds)
                .pickClickListener {
                    listener.onClickPick(article.newsId)
                }.build()
            binding.singlePickedNews2.setParams(articleAttribute)

            // Tapping the card reports this single article as the clicked module.
            binding.singleNewArrivalNewsContainer2.setOnNotTwiceClickListener {
                listener.onClickModule(item, article)
            }
        }

        // setParams for the 12dp divider is called only when the row is not in the feed.
        if (!isFeed) {
            val feedItemAttribute = FeedDividerView.Attribute.Builder()
                .heightDp(12)
                .build()
            binding.feedDivider.setParams(feedItemAttribute)
        }
    }

    /**
     * Must be called when the row is recycled; the offset is saved under the current module id
     * before that id is cleared, so these two lines cannot be swapped.
     */
    fun onRecycled() {
        carouselScrollPositionHolder.saveScrollState(binding.pickedNewsList, this)
        currentModuleId = null
    }
}
