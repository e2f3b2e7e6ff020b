/*
 * Binds one query-news feed row: an optional section header, a keyword header whose menu reports
 * the model, and either a horizontal snapping carousel of articles or a single article card. With
 * more than one article, each bind builds a fresh PickedNewsListAdapter, sets up the RecyclerView
 * only when it has no layout manager yet, restores the carousel scroll state and swaps in a new
 * scroll-logging listener. The holder serves as its own CarouselScrollPositionHolder.KeyProvider.
 * bind sets currentModuleId before restoring state, and onRecycled saves state before clearing it,
 * so both calls see the module id of the row being bound or recycled. Clicks go to the
 * SectionListener passed to bind.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.databinding.RowQueryNewsListBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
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
import com.mellatro.renewal.onefeed.widget.SectionHeaderView
import java.util.Date

/**
 * 検索キーワードに一致するニュースを表示するビュー
 */
class QueryNewsViewHolder(
    private val context: Context,
    val binding: RowQueryNewsListBinding,
    private val carouselScrollPositionHolder: CarouselScrollPositionHolder
) :
    RecyclerView.ViewHolder(binding.root),
    CarouselScrollPositionHolder.KeyProvider {
    /**
     * Scroll state is saved and restored under this value, which is null from onRecycled until the
     * next bind.
     */
    override fun getKey(): String? = currentModuleId

    /**
     * Id of the module last bound; set in bind and cleared in onRecycled.
     */
    private var currentModuleId: String? = null

    /**
     * Listener added by the previous bind, kept so the next bind can remove it before adding its
     * own.
     */
    private var scrollListener: OneFeedCarouselScrollListener? = null

    /**
     * position is handed to PickedNewsListAdapter; isFeed false gives the divider below the row a
     * 12dp height.
     */
    fun bind(
        item: OneFeedAdapter.QueryNews,
        listener: OneFeedAdapter.SectionListener,
        position: Int,
        isFeed: Boolean
    ) {
        val sectionInfo = item.model.sectionInfo
        // When sectionInfo is null the header is hidden; otherwise a missing subtitle or caption
        // becomes an empty string.
        if (sectionInfo != null) {
            binding.sectionHeader.show()
            binding.sectionHeader.setParams(
                FeedModuleSectionHeaderView.Attribute(
                    titleText = item.model.sectionInfo!!.title,
                    subTitleText = item.model.sectionInfo?.subTitle ?: "",
                    caption = item.model.sectionInfo?.caption ?: ""
                )
            )
        } else {
            binding.sectionHeader.gone()
        }

        // Must be set before restoreScrollState further down, which receives this holder as the
        // key provider.
        currentModuleId = item.model.id

        val model = item.model

        // ヘッダー部分のメニューボタンは常に表示する
        binding.newArrivalSectionHeader.setParams(
            SectionHeaderView.Attribute.Builder()
                .title(
                    model.queryName
                )
                .icon(R.drawable.ic_search_svg)
                .menuClickListener { listener.onClickKeywordMenu(model) }
                .build()
        )

        // カルーセルに表示するカードは１枚か複数枚かで表示する View を変える
        if (model.articles.size > 1) {
            // 複数枚の場合
            binding.singleNewArrivalNewsContainer.gone()
            binding.newArrivalNewsList.show()

            // Each article is wrapped as a FeedArticle, so the adapter gets PickItemable entries
            // in article order.
            val models = ArrayList<PickedNewsListAdapter.PickItemable>()
            model.articles.forEach { article ->
                models.add(PickedNewsListAdapter.FeedArticle(article = article))
            }

            val adapter = PickedNewsListAdapter(
                context = context,
                position = position,
                pickListener = object : PickedNewsListAdapter.PickListener {
                    override fun onClickPick(id: Int) {
                        listener.onClickPick(id)
                    }

                    override fun onClickModule(article: FeedArticleModel) {
                        // The carousel position is sent only once a layout manager exists; before
                        // the first setup the click is reported without it.
                        if (binding.newArrivalNewsList.layoutManager != null) {
                            // 完全に表示されている先頭のカードの位置（1 始まり）
                            val layoutManager =
                                binding.newArrivalNewsList.layoutManager as LinearLayoutManager
                            // findFirstCompletelyVisibleItemPosition returns -1 when no card is
                            // fully visible, so the reported position is then 0; with the second
                            // card (index 1) fully visible it is 2.
                            val selectedPosition =
                                layoutManager.findFirstCompletelyVisibleItemPosition() + 1

                            listener.onClickModule(
                                itemable = item, articleModel = article, carouselPosition = selectedPosition
                            )
                        } else {
                            listener.onClickModule(itemable = item, articleModel = article)
                        }
                    }
                }
            )
            // The adapter is new on every bind and is filled here before it is attached below.
            adapter.clear()
            adapter.addItems(models)
            adapter.notifyDataSetChanged()

            // Log attributes for this module, handed to the scroll listener created further down.
            val logData = FeedItemAttribute.Builder()
                .moduleId(model.id)
                .moduleType(model.type)
                .contentType(item.contentType)
                .themeId(
                    themeId = OneFeedFragment.ContentType.getThemeId(
                        type = item.contentType
                    )
                ).build()

            // An existing layout manager marks the view as already set up. Without this check each
            // rebind would add the touch listener and item decoration again, and PagerSnapHelper
            // throws IllegalStateException when the view already has a fling listener.
            if (binding.newArrivalNewsList.layoutManager == null) {
                // 初回のみ RecyclerView を設定する
                carouselScrollPositionHolder.setupRecyclerView(binding.newArrivalNewsList, this)

                binding.newArrivalNewsList.addOnItemTouchListener(OneFeedAdapter.CustomItemTouchListener())
                binding.newArrivalNewsList.layoutManager =
                    LinearLayoutManager(
                        binding.newArrivalNewsList.context, LinearLayoutManager.HORIZONTAL, false
                    )

                binding.newArrivalNewsList.overScrollMode = View.OVER_SCROLL_NEVER

                // Set carousel/slide view nested scrolling
                binding.newArrivalNewsList.isNestedScrollingEnabled = true

                binding.newArrivalNewsList.addItemDecoration(
                    CarouselItemDecoration(24)
                )

                PagerSnapHelper().attachToRecyclerView(binding.newArrivalNewsList)
            }

            // recyclerView から一度離れたとき（viewholder が onRecycled したときなど）
            // 状態を保存しておいて、再び重なったときに動いていた位置を再現する
            carouselScrollPositionHolder.restoreScrollState(binding.newArrivalNewsList, this)

            // Removing the previous listener first leaves exactly one scroll listener on the
            // carousel, logging with this module's attributes.
            scrollListener?.let { binding.newArrivalNewsList.removeOnScrollListener(it) }
            val newScrollListener = OneFeedCarouselScrollListener(
                attribute = logData
            )
            binding.newArrivalNewsList.addOnScrollListener(newScrollListener)
            scrollListener = newScrollListener

            // Replaces whichever adapter an earlier bind attached.
            binding.newArrivalNewsList.adapter = adapter
        } else {
            // 記事が１件の場合
            binding.newArrivalNewsList.gone()
            binding.singleNewArrivalNewsContainer.show()
            // This branch also runs for an empty article list, where first() throws
            // NoSuchElementException.
            val singleItem = model.articles.first()
            // A missing publish date shows the current time, a missing forbidden reason becomes
            // NONE, and the card counts as sponsored whenever sponsorName is non-null.
            binding.singlePickedNews.setParams(
                NewsArticleView.Attribute.Builder()
                    .newsId(newsId = singleItem.newsId)
                    .title(title = singleItem.title.orEmpty())
                    .publisher(publisher = singleItem.displayPublisherName())
                    .isSponsored(isSponsored = singleItem.sponsorName != null)
                    .updated(updated = singleItem.published ?: Date())
                    .shouldHideDate(shouldHideDate = singleItem.shouldHideDate())
                    .pickCount(pickCount = singleItem.pickCount)
                    .thumbnail(thumbnail = singleItem.image.orEmpty())
                    .isPremium(singleItem.premium)
                    .forbiddenReason(forbiddenReason = singleItem.forbiddenReason ?: ForbiddenReasonType.NONE)
                    .pickerIds(pickerIds = singleItem.pickerIds)
                    .pickClickListener {
                        listener.onClickPick(singleItem.newsId)
                    }.build()
            )

            // Reports the click without a carouselPosition, unlike the multi-card path.
            binding.singleNewArrivalNewsContainer.setOnNotTwiceClickListener {
                listener.onClickModule(
                    itemable = item, articleModel = singleItem
                )
            }
        }

        // Only rows outside the feed set divider params; in the feed the divider keeps whatever
        // params it already had.
        if (!isFeed) {
            binding.feedDivider.setParams(
                FeedDividerView.Attribute.Builder()
                    .heightDp(12)
                    .build()
            )
        }
    }

    /**
     * Saves the scroll state while getKey() still returns this module's id, then clears the key.
     */
    fun onRecycled() {
        // スクロール位置を保存する
        carouselScrollPositionHolder.saveScrollState(binding.newArrivalNewsList, this)

        currentModuleId = null
    }
}
