/*
 * Holds one flat row list of news rows, at most one section divider and at most one trailing
 * loading row. addAll resets the list with a first page, and insertAll drops the loading row and
 * appends a later page; both go through append, which adds news rows, places the divider once and
 * optionally re-adds the loading row. Binding the last loading row posts onLoadMore, and binding
 * the divider posts onShowUnreadSection, so scrolling drives paging.
 */
package com.mellatro.view.adapter.watch

import android.content.Context
import android.os.Handler
import android.util.AndroidRuntimeException
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm.dto.QueryDto
import com.mellatro.comm.dto.UserViewDto
import com.mellatro.databinding.RowWatchCommentBinding
import com.mellatro.databinding.RowWatchCommentSectionBinding
import com.mellatro.databinding.RowWatchLoadingBinding
import com.mellatro.model.GeneralSearchResultModel
import com.mellatro.model.SearchedNewsModel
import com.mellatro.ui.bindImageUrl
import com.mellatro.util.DtoUtil
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.view.adapter.watch.WatchNewsListAdapter.Row
import com.mellatro.view.adapter.watch.WatchNewsListAdapter.Row.RowType
import java.util.Date
import org.apache.commons.lang3.StringUtils

/**
 * Comment rows of a saved query: each news with its first comment, a divider before the first
 * comment older than readAt, and a loading row that asks for the next page.
 */
class WatchCommentListAdapter(
    private val context: Context,
    private val dto: QueryDto?,
    private val readAt: Date?,
    private val isTemporary: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Order is news rows in result order, the SECTION row among them, and a LOADING row only at
     * the end.
     */
    private val rowList: MutableList<Row<SearchedNewsModel>> = arrayListOf()
    private var listener: OnItemClickListener? = null
    /**
     * Set once the divider is placed so later pages never add a second one; only removeAllItems
     * clears it.
     */
    private var isSectionInserted: Boolean = false

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            RowType.NEWS.ordinal -> CommentItemViewHolder(RowWatchCommentBinding.inflate(inflater, parent, false))
            RowType.LOADING.ordinal -> LoadingItemViewHolder(RowWatchLoadingBinding.inflate(inflater, parent, false))
            RowType.SECTION.ordinal -> SectionItemViewHolder(RowWatchCommentSectionBinding.inflate(inflater, parent, false))
            else -> throw AndroidRuntimeException("Unknown view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The loading row asks for more only when it is the last row; both callbacks are posted so
        // the listener runs after this bind returns, not inside it.
        when (holder) {
            is CommentItemViewHolder -> initCommentItemView(holder, rowList[position].model!!, position)
            is LoadingItemViewHolder -> if (position == rowList.size - 1) Handler().post { listener?.onLoadMore() }
            is SectionItemViewHolder -> {
                holder.binding.title.text = context.getString(R.string.watch_news_section_title)
                // Posted on every bind, so a recycled and rebound divider calls the listener
                // again.
                Handler().post { listener?.onShowUnreadSection() }
            }
            else -> throw AndroidRuntimeException("Unknown holder")
        }
    }

    /**
     * Each row's RowType ordinal is its view type, matching the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = rowList[position].rowType.ordinal

    override fun getItemCount(): Int = rowList.size

    /**
     * Out-of-range positions give null; with 3 rows, getItem(-1) and getItem(3) are both null.
     */
    fun getItem(position: Int): SearchedNewsModel? =
        if (position < 0 || position > rowList.size - 1) null else rowList[position].model

    /** Replaces the rows with the first page. */
    fun addAll(searchResultModel: GeneralSearchResultModel?, withLoadingRow: Boolean) {
        // A null page or result leaves the current rows, divider and loading row untouched.
        if (searchResultModel?.result == null) return
        removeAllItems()
        append(searchResultModel, withLoadingRow)
        // A whole-list refresh, since every row may have changed.
        notifyDataSetChanged()
    }

    /** Appends a later page in place of the loading row. */
    fun insertAll(searchResultModel: GeneralSearchResultModel?, withLoadingRow: Boolean) {
        if (searchResultModel?.result == null) return
        // removeLoading notifies its own removal before the new range is counted.
        removeLoading()
        val lastIndex = rowList.size
        append(searchResultModel, withLoadingRow)
        // Example with readAt null: 10 news plus loading is 11 rows; removing loading leaves 10,
        // and appending 5 news and a loading row gives 16, so rows 10 to 15 are reported.
        notifyItemRangeInserted(lastIndex, rowList.size - lastIndex)
    }

    private fun append(searchResultModel: GeneralSearchResultModel, withLoadingRow: Boolean) {
        searchResultModel.result.forEach { rowList.add(Row(RowType.NEWS, it)) }
        // Runs while the list holds only news rows, so the scan never lands on a loading row.
        setReadAtSection()
        if (withLoadingRow) rowList.add(Row(RowType.LOADING))
    }

    private fun setReadAtSection() {
        if (isSectionInserted || readAt == null) return
        // The scan starts at index 1, so the divider never sits above the first row. Example: if
        // rows 0 to 3 have picked dates newer, newer, older and older than readAt, the divider
        // goes in at index 2 and row 2 moves to 3.
        for (i in 1 until rowList.size) {
            val picked = rowList[i].model?.news?.firstComment?.picked
            // A missing first comment or picked date counts as older than readAt.
            if (picked == null || picked < readAt) {
                isSectionInserted = true
                rowList.add(i, Row(RowType.SECTION))
                break
            }
        }
    }

    fun removeAllItems() {
        // Does not notify; addAll refills the rows and then refreshes the whole list.
        isSectionInserted = false
        rowList.clear()
    }

    fun removeLoading() {
        // With no loading row present, nothing is removed or notified.
        val index = rowList.indexOfFirst { it.rowType == RowType.LOADING }
        if (index < 0) return
        rowList.removeAt(index)
        notifyItemRemoved(index)
    }

    private fun initCommentItemView(holder: CommentItemViewHolder, model: SearchedNewsModel, position: Int) {
        val binding = holder.binding
        // Rows without news return here and set no views or click listeners.
        val news = model.news ?: return
        // With no first comment, both comment and user are null, so name and title become empty
        // and the comment text shows the picked label.
        val comment = news.firstComment?.let { DtoUtil.commentModel(it) }
        val user = comment?.user
        val iconUrl = UrlUtils.convertUserIconUrl(user?.id, false, false, false)
        binding.icon.bindImageUrl(iconUrl, true, false, Priority.NORMAL, null, null, null,
            ImageUtils.getInstance().generateHeaders(iconUrl), null, null, null, null, null, null, false)
        binding.name.text = user?.getDisplayName() ?: ""
        binding.title.text = user?.getDisplayTitle() ?: ""
        // The title is hidden when the user is missing or has an empty display title.
        binding.title.visibility = if (StringUtils.isEmpty(user?.getDisplayTitle())) View.GONE else View.VISIBLE
        binding.comment.text = comment?.getComment() ?: context.getString(R.string.picked)
        binding.newsTitle.text = news.getTitle()
        binding.publisher.text = news.getPublisher()
        binding.newsPublishTime.setDate(news.published)
        // A null pick count shows "0".
        binding.pickCountText.text = news.pickCount?.toString() ?: "0"
        binding.likeButton.setComment(news.firstComment, dto)
        // Hidden when there is no image URL, so rows without a picture collapse that space.
        if (StringUtils.isEmpty(news.getImage())) {
            binding.newsImage.visibility = View.GONE
        } else {
            binding.newsImage.visibility = View.VISIBLE
            binding.newsImage.bindImageUrl(news.getImage(), false, false, Priority.HIGH, null,
                null, null, null, null, null, null, null, null, null, false)
        }
        // The position is captured when the row is bound.
        binding.cardView.setOnClickListener { listener?.onClick(position, model) }
        // Tapping the name area does nothing when the comment has no user.
        binding.nameBase.setOnClickListener { user?.let { listener?.onClickUser(position, it) } }
    }

    /**
     * Callbacks from the adapter to its host; the listener may be null, and every call is
     * null-checked.
     */
    interface OnItemClickListener {
        fun onShowUnreadSection()
        fun onClick(position: Int, news: SearchedNewsModel)
        fun onClickUser(position: Int, user: UserViewDto)
        fun onLoadMore()
    }

    class CommentItemViewHolder(val binding: RowWatchCommentBinding) : RecyclerView.ViewHolder(binding.root)

    class SectionItemViewHolder(val binding: RowWatchCommentSectionBinding) : RecyclerView.ViewHolder(binding.root)

    class LoadingItemViewHolder(val binding: RowWatchLoadingBinding) : RecyclerView.ViewHolder(binding.root)
}
