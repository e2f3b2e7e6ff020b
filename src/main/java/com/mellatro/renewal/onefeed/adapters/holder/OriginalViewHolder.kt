/*
 * Binds a feed module as a horizontal, snapping carousel of articles with comments, preceded by an
 * optional section header. Each bind builds a fresh OriginalListAdapter whose callbacks forward
 * clicks to the section listener, adding the carousel's one-based visible position. The inner
 * RecyclerView is set up only once, and a shared CarouselScrollPositionHolder restores its scroll
 * state on each bind and saves it on recycle. The holder acts as its own key provider, keyed by
 * the module id of the current bind.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.databinding.RowOriginalListBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.CarouselItemDecoration
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.adapters.OriginalListAdapter
import com.mellatro.renewal.onefeed.listener.OneFeedCarouselScrollListener
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.widget.CarouselScrollPositionHolder
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.util.PixelCalculator

internal class OriginalViewHolder(
    private val context: Context,
    private val binding: RowOriginalListBinding,
    private val carouselScrollPositionHolder: CarouselScrollPositionHolder
) : RecyclerView.ViewHolder(binding.root), CarouselScrollPositionHolder.KeyProvider {

    /**
     * Key for the shared scroll-state holder; set on bind and cleared to null on recycle.
     */
    private var currentModuleId: String? = null
    /**
     * Kept so that a rebind can remove the previous scroll listener instead of adding a second
     * one.
     */
    private var carouselScrollListener: OneFeedCarouselScrollListener? = null

    fun bind(item: OneFeedAdapter.Original, listener: OneFeedAdapter.SectionListener, position: Int, categoryId: String?) {
        if (item.model.sectionInfo != null) {
            binding.sectionHeader.show()
            binding.sectionHeader.setParams(
                FeedModuleSectionHeaderView.Attribute(
                    item.model.sectionInfo!!.title,
                    item.model.sectionInfo?.subTitle ?: "",
                    item.model.sectionInfo?.caption ?: ""
                )
            )
        } else {
            binding.sectionHeader.gone()
        }

        currentModuleId = item.model.id
        // Module level attributes attach logging params
        val originalData = item.model
        // An explicit categoryId takes precedence over the theme id derived from the content type.
        val themeId = categoryId ?: OneFeedFragment.ContentType.getThemeId(item.contentType)
        val moduleAttr = FeedItemAttribute.Builder()
            .moduleId(originalData.id)
            .moduleType(originalData.type)
            .contentType(item.contentType)
            .themeId(themeId)
            .build()

        val list = mutableListOf<OriginalListAdapter.Original>()
        // Each article carries the row position and module attributes for logging.
        originalData.articleWithComment.forEach { article ->
            list.add(OriginalListAdapter.Original(article, position, moduleAttr))
        }
        val adapter = OriginalListAdapter(context, position, object : OriginalListAdapter.OriginalListListener {
            override fun onClickModule(article: FeedArticleModel) {
                // getCarouselPosition is zero-based, so +1 reports the first card as 1.
                listener.onClickModule(item, article, getCarouselPosition() + 1)
            }

            override fun onClickComment(commentModel: FeedCommentModel, articleModel: FeedArticleModel) {
                listener.onClickComment(commentModel, item, articleModel, getCarouselPosition() + 1)
            }

            override fun onClickPicker(userId: Int) {
                listener.onClickPicker(userId, item)
            }

            override fun onClickPick(newsId: Int) {
                listener.onClickPick(newsId)
            }

            override fun onClickCommentMenu(commentModel: FeedCommentModel) {
                listener.onClickCommentMenu(commentModel)
            }
        })
        adapter.clear()
        adapter.addItems(list)
        adapter.notifyDataSetChanged()

        binding.originalList.apply {
            // layoutManager is null only on the first bind of this view, so the touch listener,
            // decoration and snap helper are attached once and not stacked on recycled views.
            if (layoutManager == null) {
                carouselScrollPositionHolder.setupRecyclerView(this, this@OriginalViewHolder)
                addOnItemTouchListener(OneFeedAdapter.CustomItemTouchListener())
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                overScrollMode = RecyclerView.OVER_SCROLL_NEVER

                val padding = PixelCalculator.dpToPixel(12)
                addItemDecoration(CarouselItemDecoration(padding))
                val helper = PagerSnapHelper()
                helper.attachToRecyclerView(this)
            }
            // Runs after currentModuleId was updated above, so the state looked up is the one for
            // this bind's module.
            carouselScrollPositionHolder.restoreScrollState(this, this@OriginalViewHolder)
            carouselScrollListener?.let { removeOnScrollListener(it) }
            carouselScrollListener = OneFeedCarouselScrollListener(moduleAttr)
            addOnScrollListener(carouselScrollListener!!)
        }

        binding.originalList.adapter = adapter
    }

    /**
     * Saves before clearing, because getKey returns currentModuleId and this holder is passed as
     * the key provider.
     */
    fun onRecycled() {
        carouselScrollPositionHolder.saveScrollState(binding.originalList, this)
        currentModuleId = null
    }

    /**
     * Returns the index of the first fully visible card, or 0 when there is no layout manager or
     * no card is fully visible (findFirstCompletelyVisibleItemPosition returns -1, for example
     * mid-swipe between two cards).
     */
    internal fun getCarouselPosition(): Int {
        val layoutManager = binding.originalList.layoutManager
        return if (layoutManager != null && (layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() >= 0) {
            layoutManager.findFirstCompletelyVisibleItemPosition()
        } else {
            0
        }
    }

    override fun getKey(): String? = currentModuleId
}
