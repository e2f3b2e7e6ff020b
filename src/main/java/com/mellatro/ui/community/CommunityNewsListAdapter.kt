/*
 * Keeps the rows of a community feed in one list and maps each row class to a layout. It binds
 * news, video news, banners and the sort header, and routes their taps to listeners the owner
 * sets. Rows are added without notifying and cleared with a full refresh, and a liked comment is
 * patched into matching news rows in place. Binding a row that holds a loading parameter asks the
 * owner for more. Video rows start or pause by the autoplay flag as it stands at bind time.
 */
package com.mellatro.ui.community

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.databinding.RowCommunityMoviePickNewsBinding
import com.mellatro.databinding.RowCommunityNewsBinding
import com.mellatro.databinding.RowCommunityNewsSortHeaderBinding
import com.mellatro.model.CommunityFeedType
import com.mellatro.model.PickedBannerModel
import com.mellatro.model.PickedModel
import com.mellatro.model.PickedModelType
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickedVideoAdModel
import com.mellatro.model.valueobject.community.CommunityNewsSortType
import com.mellatro.view.widget.banner.BannerView

/**
 * Rows of a community tab: the sort header, then news, video news and banners. Ad and AppVador
 * video rows take no space. A media feed shows news with big images, a board with small ones.
 */
class CommunityNewsListAdapter(
    private val context: Context,
    private val feedType: CommunityFeedType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Any row; its type is exposed, but the view type is chosen from the row's class, not from it.
     */
    interface CommunityItemListRowable {
        val type: PickedModelType
    }

    interface CommunityNewsListRowable : CommunityItemListRowable {
        val model: PickedModel
    }

    private val items: MutableList<CommunityItemListRowable> = mutableListOf()
    /**
     * Read only while binding, so a change reaches video rows when they are next bound.
     */
    private var isAutoPlay = true
    /**
     * Starts as time order; changeSort is the only writer.
     */
    var currentSort: CommunityNewsSortType = CommunityNewsSortType.TIME
        private set

    private var onClickItem: ((Int, PickedModel) -> Unit)? = null
    private var onClickCommentMenu: ((Int, PickedNewsModel) -> Unit)? = null
    private var onClickAdItem: ((PickedVideoAdModel, Long, List<Int>) -> Unit)? = null
    private var onBindLoadingParam: ((NewsListItem) -> Unit)? = null
    private var onClickCommunityInfo: (() -> Unit)? = null
    private var onClickSort: ((CommunityNewsSortType) -> Unit)? = null
    private var onClickArticleViewers: ((PickedNewsModel) -> Unit)? = null
    private var onClickBannerLink: ((Int, String, PickedBannerModel) -> Unit)? = null

    fun setOnClickItemListener(listener: (Int, PickedModel) -> Unit) { onClickItem = listener }
    fun setOnClickCommentMenuListener(listener: (Int, PickedNewsModel) -> Unit) { onClickCommentMenu = listener }
    fun setOnClickAdItemListener(listener: (PickedVideoAdModel, Long, List<Int>) -> Unit) { onClickAdItem = listener }
    fun setOnBindLoadingParam(listener: (NewsListItem) -> Unit) { onBindLoadingParam = listener }
    fun setOnClickCommunityInfoListener(listener: () -> Unit) { onClickCommunityInfo = listener }
    fun setOnClickSortListener(listener: (CommunityNewsSortType) -> Unit) { onClickSort = listener }
    fun setOnClickArticleViewersListener(listener: (PickedNewsModel) -> Unit) { onClickArticleViewers = listener }
    fun setOnClickBannerLinkListener(listener: (Int, String, PickedBannerModel) -> Unit) { onClickBannerLink = listener }

    fun setAutoPlay(isAutoPlay: Boolean) {
        this.isAutoPlay = isAutoPlay
    }

    /**
     * Does not notify, so the caller must notify the adapter for the new rows to show.
     */
    fun addItems(items: List<CommunityItemListRowable>) {
        this.items.addAll(items)
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun changeSort(sort: CommunityNewsSortType) {
        currentSort = sort
        // Only the header rows' stored sort changes here, with no rebind. The header's click
        // handlers read currentSort when tapped, so they report the new sort at once.
        items.filterIsInstance<NewsListSortHeaderItem>().forEach { it.currentSort = sort }
    }

    /** The model of a list row, or null for the header and positions outside the list. */
    fun getItemAtPosition(position: Int): PickedModel? =
        (items.getOrNull(position) as? CommunityNewsListRowable)?.model

    /** Applies a changed like to the news whose first comment it is. */
    fun updateComment(comment: PickViewDto) {
        items.forEachIndexed { index, item ->
            val news = (item as? NewsListItem)?.model ?: return@forEachIndexed
            val first = news.firstComment ?: return@forEachIndexed
            // A null user on the comment matches only a first comment whose user is also null.
            // Every matching row is updated and redrawn, not just the first.
            if (news.news == comment.news && first.user == comment.user?.id) {
                first.liked = comment.isLiked
                first.likeCount = comment.likeCount
                notifyItemChanged(index)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Video news is tested before plain news. The video branch of binding casts the row to
     * NewsListItem, so a video row is also a news row and would otherwise get the plain layout.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is NewsListSortHeaderItem -> VIEW_TYPE_HEADER
        is VideoNewsListItem -> VIEW_TYPE_VIDEO_NEWS
        is NewsListItem -> VIEW_TYPE_NEWS
        is BannerListItem -> VIEW_TYPE_BANNER
        else -> VIEW_TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_HEADER -> HeaderViewHolder(RowCommunityNewsSortHeaderBinding.inflate(inflater, parent, false))
            VIEW_TYPE_NEWS -> NewsViewHolder(RowCommunityNewsBinding.inflate(inflater, parent, false))
            VIEW_TYPE_VIDEO_NEWS -> VideoNewsViewHolder(RowCommunityMoviePickNewsBinding.inflate(inflater, parent, false))
            // Banner and empty rows are built on the adapter's context, not the parent's.
            VIEW_TYPE_BANNER -> BannerViewHolder(BannerView(context))
            else -> EmptyViewHolder(View(context))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (holder) {
            is HeaderViewHolder -> with(holder.binding) {
                communityNewsSortIcon.setOnClickListener { onClickSort?.invoke(currentSort) }
                selectedSortText.setOnClickListener { onClickSort?.invoke(currentSort) }
                imageCommunityInfo.setOnClickListener { onClickCommunityInfo?.invoke() }
                communityInfoText.setOnClickListener { onClickCommunityInfo?.invoke() }
            }
            is NewsViewHolder -> bindNews(holder.binding.newsview, item as NewsListItem, position)
            is VideoNewsViewHolder -> {
                val news = (item as NewsListItem).model
                bindNews(holder.binding.newsView, item, position)
                holder.binding.digestVideo.setVideoSource(news.thumbnailMovieUrl, news.image.orEmpty())
                // Example: after setAutoPlay(false), a video row bound later pauses, while rows
                // already on screen keep playing until rebound.
                if (isAutoPlay) holder.binding.digestVideo.play() else holder.binding.digestVideo.pause()
            }
            is BannerViewHolder -> {
                val banner = (item as BannerListItem).model
                holder.view.setModel(banner)
                // The position is the one at bind time; the row reports it until it is bound
                // again.
                holder.view.setInterceptLinkListener { url -> onClickBannerLink?.invoke(position, url, banner) }
            }
        }
    }

    /**
     * Shared by plain and video news. A row with a loading parameter fires onBindLoadingParam each
     * time it is bound, so the listener can see the same row more than once.
     */
    private fun bindNews(view: CommunityNewsView, item: NewsListItem, position: Int) {
        // True only for a media feed, false for every other feed type.
        view.setNews(item.model, feedType == CommunityFeedType.MEDIA)
        // The position passed to these callbacks is fixed when the row is bound.
        view.onClickNewsListener = { onClickItem?.invoke(position, it) }
        view.onClickCommentMenuListener = { onClickCommentMenu?.invoke(position, it) }
        view.onClickArticleViewersListener = { onClickArticleViewers?.invoke(it) }
        // The row that carries the next page's key asks for it when it is bound.
        if (item.loadingParam != null) onBindLoadingParam?.invoke(item)
    }

    class HeaderViewHolder(val binding: RowCommunityNewsSortHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    class NewsViewHolder(val binding: RowCommunityNewsBinding) : RecyclerView.ViewHolder(binding.root)
    class VideoNewsViewHolder(val binding: RowCommunityMoviePickNewsBinding) : RecyclerView.ViewHolder(binding.root)
    class BannerViewHolder(val view: BannerView) : RecyclerView.ViewHolder(view)
    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view)

    companion object {
        /**
         * Ids RecyclerView uses to pick and reuse holders; each row class maps to one, and any
         * other row gets the empty type.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_NEWS = 1
        private const val VIEW_TYPE_VIDEO_NEWS = 2
        private const val VIEW_TYPE_BANNER = 3
        private const val VIEW_TYPE_EMPTY = 4
    }
}
