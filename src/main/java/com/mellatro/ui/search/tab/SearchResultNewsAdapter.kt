/*
 * Shows news search results as one flat list of typed rows: top news, a recommended book, news
 * results, a no-result notice, an error notice and a trailing progress row that asks for the next
 * page. The caller pushes each page through updateSearchResults. The rows list is the only data
 * source; getItemViewType turns a row's type into an int, and onCreateViewHolder turns it back to
 * pick a holder. Binding the progress row posts the load-more callback with the next search index,
 * and the caller answers with the next page. The stored keyword, sort and condition decide whether
 * a page extends the list or replaces it, and the top-news and book flags shift the positions
 * reported for news clicks.
 */
package com.mellatro.ui.search.tab

import android.content.Context
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.mellatro.R
import com.mellatro.comm.dto.BookedDto
import com.mellatro.comm.dto.SearchedBookDto
import com.mellatro.comm.dto.SearchedDto
import com.mellatro.comm.dto.SearchedNewsDto
import com.mellatro.comm.dto.SearchedTopNewsDto
import com.mellatro.common.Logger
import com.mellatro.databinding.RowSearchNetworkErrorBinding
import com.mellatro.databinding.RowSearchNoResultBinding
import com.mellatro.databinding.RowSearchRecommendedBookBinding
import com.mellatro.databinding.RowSearchResultProgressBinding
import com.mellatro.databinding.RowSearchTopNewsBinding
import com.mellatro.databinding.RowSearchnewsBinding
import com.mellatro.extensions.clear
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.exception.MellaTroCommError
import com.mellatro.logic.kt.SearchLogic
import com.mellatro.model.NewsSearchConditionsModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickerCommentModel
import com.mellatro.model.SortType
import com.mellatro.model.UserModel
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.search.tab.row.SearchResultNewsRow
import com.mellatro.ui.usecase.ReadArticleUseCase
import com.mellatro.util.PixelCalculator
import com.mellatro.util.UrlUtils
import com.mellatro.view.widget.LockImageView
import kotlinx.coroutines.CoroutineScope
import org.apache.commons.lang3.StringUtils
import java.text.Normalizer
import java.util.Date

/**
 * Holders read the callbacks, the flags and the rows list of this outer instance at bind or click
 * time, so they are inner classes.
 */
class SearchResultNewsAdapter(
    private val context: Context,
    private val repository: NewsFeedRepository,
    private val scope: CoroutineScope
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Computed on first use and then reused for every news thumbnail bound by this adapter.
     */
    private val imageCornerRadius by lazy {
        PixelCalculator.dpToPixel(2)
    }

    /**
     * The sort and condition are compared through their text forms (sortType.name and
     * condition.toString()), so two conditions count as the same search only when their strings
     * match.
     */
    private var keyword: String = ""
    private var currentSortTypeText: String = ""
    private var currentSortType: SortType = SortType.PRIORITY
    private var currentSearchConditionText: String = ""
    private var currentSearchCondition: NewsSearchConditionsModel? = null

    /**
     * Set once the no-result row is shown, so the next non-empty page replaces that row instead of
     * being appended below it.
     */
    private var shownNoResult: Boolean = false
    /**
     * Set when a top-news or book row is appended and reset only when the list is cleared;
     * getFixedPosition reads them to offset news click positions.
     */
    private var hasTopNews: Boolean = false
    private var hasRecommendBook: Boolean = false

    private var newsCallback: ((Pair<SearchedNewsDto, Int>) -> Unit)? = null
    private var bookCallback: ((Pair<SearchedBookDto, Int>) -> Unit)? = null
    /**
     * Also invoked from the horizontal carousel inside TopNewsViewHolder, which reports the
     * carousel index or null.
     */
    internal var topNewsCallback: ((Pair<PickedNewsModel, Int?>) -> Unit)? = null
    private var loadMoreCallback: ((Int) -> Unit)? = null

    private val rows = mutableListOf<SearchResultNewsRow>()

    /**
     * The int comes from getItemViewType, which is the RowType ordinal, and RowType.of maps it
     * back; a new RowType needs a branch here and in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return when (SearchResultNewsRow.RowType.of(viewType)) {
            SearchResultNewsRow.RowType.TOP_NEWS -> {
                val binding = RowSearchTopNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                TopNewsViewHolder(binding)
            }
            SearchResultNewsRow.RowType.BOOK -> {
                val binding = RowSearchRecommendedBookBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RecommendedBookViewHolder(binding)
            }
            SearchResultNewsRow.RowType.RESULT -> {
                val binding = RowSearchnewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchResultViewHolder(binding)
            }
            SearchResultNewsRow.RowType.NO_RESULT -> {
                val binding = RowSearchNoResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchNoResultHolder(binding)
            }
            SearchResultNewsRow.RowType.ERROR -> {
                val binding = RowSearchNetworkErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchNetworkErrorHolder(binding)
            }
            SearchResultNewsRow.RowType.PROGRESS -> {
                val binding = RowSearchResultProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchResultProgressHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    /**
     * The ordinal is only a round trip inside this adapter, so reordering RowType changes the ints
     * but not the mapping.
     */
    override fun getItemViewType(position: Int): Int {
        return rows[position].type.ordinal
    }

    /**
     * Each cast relies on onCreateViewHolder having built the matching holder for the same type.
     * Callbacks are passed by their current value, so one set later reaches only rows bound after
     * that.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val target = rows[position]
        when (target.type) {
            SearchResultNewsRow.RowType.TOP_NEWS -> {
                val viewHolder = holder as TopNewsViewHolder
                viewHolder.bind(target)
            }
            SearchResultNewsRow.RowType.BOOK -> {
                val viewHolder = holder as RecommendedBookViewHolder
                viewHolder.bind(target, bookCallback)
            }
            SearchResultNewsRow.RowType.RESULT -> {
                val viewHolder = holder as SearchResultViewHolder
                viewHolder.bind(target, newsCallback)
            }
            SearchResultNewsRow.RowType.NO_RESULT -> {
                val viewHolder = holder as SearchNoResultHolder
                viewHolder.bind()
            }
            SearchResultNewsRow.RowType.ERROR -> {
                val viewHolder = holder as SearchNetworkErrorHolder
                viewHolder.bind(target)
            }
            SearchResultNewsRow.RowType.PROGRESS -> {
                val viewHolder = holder as SearchResultProgressHolder
                viewHolder.bind(loadMoreCallback)
            }
        }
    }

    /**
     * Event
     */

    fun setOnClickTopNewsCallback(callback: (Pair<PickedNewsModel, Int?>) -> Unit) {
        topNewsCallback = callback
    }

    fun setOnClickNewsCallback(callback: (Pair<SearchedNewsDto, Int>) -> Unit) {
        newsCallback = callback
    }

    fun setOnClickBookCallback(callback: (Pair<SearchedBookDto, Int>) -> Unit) {
        bookCallback = callback
    }

    /**
     * The Int is the next search index computed in SearchResultProgressHolder from the number of
     * news and top-news rows.
     */
    fun setOnLoadMoreCallback(callback: (Int) -> Unit) {
        loadMoreCallback = callback
    }

    /**
     * Data Update
     */

    fun updateSearchResults(
        keyword: String,
        sortType: SortType,
        condition: NewsSearchConditionsModel,
        results: List<SearchedDto>
    ) {
        // An empty page removes the progress row and adds no new one, so paging stops and the rows
        // already shown stay.
        if (results.isEmpty()) {
            hideProgress()
            return
        }

        // Example: showing "tax" sorted by PRIORITY, a page for "tax" with the same sort and
        // condition is appended as the next page; a page for "vat", or for "tax" with another
        // sort, replaces the list.
        val shouldClearAll =
            shownNoResult ||
                this.keyword != keyword ||
                currentSortTypeText != sortType.name ||
                currentSearchConditionText != condition.toString()
        // Error rows that a failed search left give way to the results that follow them.
        val droppedError = rows.removeAll { it.type == SearchResultNewsRow.RowType.ERROR }

        // Resetting the flags here keeps hasTopNews and hasRecommendBook limited to the rows of
        // the current search.
        if (shouldClearAll) {
            this.keyword = keyword
            this.currentSortType = sortType
            this.currentSortTypeText = sortType.name
            this.currentSearchCondition = condition
            this.currentSearchConditionText = condition.toString()

            rows.clear()
            shownNoResult = false
            hasTopNews = false
            hasRecommendBook = false
        } else {
            // The progress row is removed before appending, so that the new rows and a fresh
            // progress row come after the last result.
            hideProgress()
        }

        // This is the index where the first new row lands. Example: 10 results plus progress is 11
        // rows; removing progress leaves 10, and a page of 5 is inserted at 10 as 6 rows, counting
        // the new progress row.
        val startPosition = if (rows.isEmpty()) 0 else rows.size
        appendSearchResult(results)
        appendProgress()

        // A full refresh is used when the list was replaced or when error rows were removed,
        // because neither change was reported per item.
        if (shouldClearAll || droppedError) {
            notifyDataSetChanged()
        } else {
            // 追加した結果とプログレス行をまとめて通知する
            notifyItemRangeInserted(startPosition, results.size + 1)
        }
    }

    /**
     * The list is reduced to a single no-result row, and the flag makes the next non-empty page
     * clear it.
     */
    fun updateSearchNoResult() {
        rows.clear()
        appendNoResult()
        notifyDataSetChanged()
        shownNoResult = true
    }

    /**
     * Copies the pick state from dto into the first top comment of the item at position and
     * rebinds that row. Each branch runs only when some row of that type exists and the item at
     * position has the matching class.
     */
    fun onUpdateItem(dto: PickerCommentModel, position: Int) {
        // トップニュースの場合
        if (rows.any { it.type == SearchResultNewsRow.RowType.TOP_NEWS }) {
            val row = rows[position].item
            if (row is SearchedTopNewsDto) {
                row.contents[position].topComments[0].commentPick = dto.commentPick
                row.contents[position].topComments[0].commentPickStats =
                    dto.commentPickStats
                notifyItemChanged(position)
            }
        }

        // ニュースの場合
        if (rows.any { it.type == SearchResultNewsRow.RowType.RESULT }) {
            val row = rows[position].item
            if (row is SearchedNewsDto) {
                // Safe calls skip the assignment when news or topComments is null, and the row is
                // still rebound.
                row.news?.topComments?.get(0)?.commentPick = dto.commentPick
                row.news?.topComments?.get(0)?.commentPickStats = dto.commentPickStats
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Appends an error row after whatever is shown; the next non-empty updateSearchResults removes
     * it and refreshes the whole list.
     */
    fun showError(e: Throwable) {
        appendError(e)
    }

    /**
     * private functions
     */
    private fun hideProgress() {
        // Each path that adds a progress row first clears the list or removes the old progress
        // row, so at most one is present.
        val progress = rows.find { it.type == SearchResultNewsRow.RowType.PROGRESS }
        progress?.let {
            val removeIndex = rows.indexOf(it)
            rows.removeAt(removeIndex)
            notifyItemRemoved(removeIndex)
        }
    }

    private fun appendError(e: Throwable) {
        hideProgress()
        rows.add(SearchResultNewsRow(type = SearchResultNewsRow.RowType.ERROR, error = e))
        // The progress row is removed first, so no further load-more is posted. The error row is
        // appended after whatever is already shown, and the whole list is rebound.
        notifyDataSetChanged()
    }

    private fun appendNoResult() {
        rows.add(SearchResultNewsRow(type = SearchResultNewsRow.RowType.NO_RESULT))
    }

    /**
     * Rows are added in the order of results, one per item. The book and top-news flags stay set
     * even if later pages have no such item.
     */
    private fun appendSearchResult(results: List<SearchedDto>) {
        results.forEach {
            when (it) {
                is SearchedNewsDto -> {
                    rows.add(SearchResultNewsRow(type = SearchResultNewsRow.RowType.RESULT, item = it))
                }
                is SearchedBookDto -> {
                    rows.add(SearchResultNewsRow(type = SearchResultNewsRow.RowType.BOOK, item = it))
                    hasRecommendBook = true
                }
                is SearchedTopNewsDto -> {
                    rows.add(SearchResultNewsRow(type = SearchResultNewsRow.RowType.TOP_NEWS, item = it))
                    hasTopNews = true
                }
            }
        }
    }

    /**
     * Always the last row; binding it is what starts loading the next page.
     */
    private fun appendProgress() {
        rows.add(SearchResultNewsRow(type = SearchResultNewsRow.RowType.PROGRESS))
    }

    private fun initLockImage(lockImage: LockImageView, news: PickedNewsModel) {
        lockImage.setNews(news)
    }

    /**
     * The view is cleared first so a recycled view does not show the previous image while the new
     * one loads. Size parameters are appended to the URL, one pair for the big single card and
     * another for list rows, and the dummy drawable is shown if loading fails.
     */
    private fun initNewsImage(imageUrl: String, image: ImageView, isBigImage: Boolean) {
        image.clear()

        val dummyImage = ResourcesCompat.getDrawable(image.resources, R.drawable.ic_image_news_dummy, null)
        val newImageUrl = if (isBigImage) UrlUtils.appendSizeParams(imageUrl, 343, 137) else UrlUtils.appendSizeParams(imageUrl, 128, 176)
        BindingConversions.bindImageUrl(image, newImageUrl, radius = imageCornerRadius, error = dummyImage)
        Logger.v("画像表示")
    }

    /**
     * The title is trimmed and normalized to NFC so that decomposed characters display as composed
     * ones. A ReadArticleUseCase is created on each bind, and the read state picks the muted or
     * the normal text color.
     */
    private fun initNewsTitle(news: PickedNewsModel, titleTv: TextView) {
        titleTv.text = Normalizer.normalize(StringUtils.trim(news.title), Normalizer.Form.NFC)

        val readArticleUseCase = ReadArticleUseCase(repository, scope)
        if (readArticleUseCase.isRead(news.news)) {
            titleTv.setTextColor(ContextCompat.getColor(context, R.color.SUB_TEXT))
        } else {
            titleTv.setTextColor(ContextCompat.getColor(context, R.color.NEWS_TEXT))
        }
    }

    /**
     * Only counts above 1 use the plural unit, so 0 and 1 both take the singular form.
     */
    private fun initPickCount(count: Int, countTv: TextView, unitTv: TextView) {
        countTv.text = count.toString()
        unitTv.text = if (count > 1) context.getString(R.string.pick_unit_plural_form) else context.getString(R.string.pick_unit_singular_form)
    }

    /**
     * ViewHolder
     */
    inner class TopNewsViewHolder(val binding: RowSearchTopNewsBinding) : ViewHolder(binding.root) {
        /**
         * A row whose item is not a SearchedTopNewsDto returns here and leaves the recycled views
         * as they were.
         */
        fun bind(row: SearchResultNewsRow) {
            val contents = (row.item as? SearchedTopNewsDto)?.contents ?: return

            // More than one entry is shown as a horizontal carousel; otherwise the first entry is
            // shown as a single large card.
            if (contents.count() > 1) {
                // 2つ以上のトップニュースを横スクロールで表示する場合
                binding.newsList.show()
                binding.news.gone()

                // A non-null layout manager marks a carousel already set up in this recycled
                // holder, so only its data is replaced. The cast relies on the adapter having been
                // set in the same setup branch.
                if (binding.newsList.layoutManager != null) {
                    (binding.newsList.adapter as SearchResultTopNewsAdapter).updateNews(contents)
                } else {
                    binding.newsList.apply {
                        overScrollMode = View.OVER_SCROLL_NEVER
                        layoutManager = LinearLayoutManager(this@SearchResultNewsAdapter.context, LinearLayoutManager.HORIZONTAL, false)
                        // Snaps scrolling so that an item's start edge lines up with the start of
                        // the list.
                        GravitySnapHelper(Gravity.START).attachToRecyclerView(this)

                        val adapter = SearchResultTopNewsAdapter(this@SearchResultNewsAdapter.context, repository, scope).apply {
                            addNews(contents)
                            setOnClickTopNewsCallback {
                                // The carousel reports the clicked view, and the layout manager
                                // turns it into that item's position; the result is null if the
                                // manager is gone.
                                this@SearchResultNewsAdapter.topNewsCallback?.invoke(Pair(it.first, layoutManager?.getPosition(it.second)))
                            }
                        }
                        this.adapter = adapter
                    }
                }
            } else {
                // 1つのトップニュースのみを表示する場合
                binding.newsList.gone()
                binding.news.show()

                val content = contents[0]
                binding.bigTitle.text = content.title

                initNewsImage(content.image ?: "", binding.bigThumbnail, isBigImage = true)
                initNewsTitle(content, binding.bigTitle)
                initLockImage(binding.bigLock, content)
                initPickCount(content.pickCount ?: 0, binding.bigPickCount, binding.bigPickCountUnit)
                binding.bigPublisher.text = content.publisher ?: ""
                // A missing publish date is shown as the current time.
                binding.bigPublished.setDate(content.published ?: Date())

                binding.news.setOnClickListener {
                    // A single card always reports index 0.
                    topNewsCallback?.invoke(Pair(content, 0))
                }
            }
        }
    }

    /**
     * Binds a recommended book row; its click reports the raw layout position without the offset
     * applied to news rows.
     */
    inner class RecommendedBookViewHolder(val binding: RowSearchRecommendedBookBinding) : ViewHolder(binding.root) {

        private val imageCornerRadius by lazy {
            PixelCalculator.dpToPixel(2)
        }

        fun bind(row: SearchResultNewsRow, callback: ((Pair<SearchedBookDto, Int>) -> Unit)?) {
            // The row is skipped unless its item is a SearchedBookDto with a non-null book.
            val recommendedBook = row.item as? SearchedBookDto ?: return
            val book = (row.item as? SearchedBookDto)?.book ?: return

            initBookImage(recommendedBook.bookImage ?: "")
            initBookTitle(book)
            initBookSummary(getSummary(book))
            binding.lead.text = book.lead
            binding.seriesCount.text = context.getString(R.string.search_book_series_count, book.articleCount)
            // The lock icon is driven by the signed-in user from SelfLogic, not by the book.
            binding.bookLock.setUser(UserModel.convertFromUserEntity(SelfLogic.instance.self), LockImageView.TargetType.RECOMMENDED_BOOK)
            binding.bookPublisher.text = book.publisherName
            binding.bookPublished.setDate(book.updatedAt ?: Date())

            binding.bookBaseView.setOnClickListener {
                callback?.invoke(Pair(recommendedBook, layoutPosition))
            }
        }

        private fun initBookImage(imageUrl: String) {
            binding.bookImage.clear()

            val dummyImage = ResourcesCompat.getDrawable(binding.bookImage.resources, R.drawable.ic_image_news_dummy, null)
            BindingConversions.bindImageUrl(binding.bookImage, imageUrl, radius = imageCornerRadius, error = dummyImage)
            Logger.v("画像表示")
        }

        private fun initBookTitle(book: BookedDto) {
            binding.bookTitle.text = Normalizer.normalize(StringUtils.trim(book.title), Normalizer.Form.NFC)
        }

        /**
         * A null or empty summary hides the summary view.
         */
        private fun initBookSummary(summary: String?) {
            // 概要設定
            if (StringUtils.isNotEmpty(summary)) {
                binding.bookSummary.show()
                binding.bookSummary.text = summary
            } else {
                binding.bookSummary.gone()
            }
        }

        private fun getSummary(book: BookedDto): String? = book.explanation
    }

    private inner class SearchNoResultHolder(binding: RowSearchNoResultBinding) : ViewHolder(binding.root) {
        fun bind() {}
    }

    /**
     * The title is replaced only for a MellaTroCommError with non-empty text; any other error
     * keeps the text already in the layout.
     */
    private inner class SearchNetworkErrorHolder(val binding: RowSearchNetworkErrorBinding) : ViewHolder(binding.root) {
        fun bind(row: SearchResultNewsRow) {
            val error = row.error ?: return
            if (error is MellaTroCommError) {
                val errorText = error.causeOfConflict(context)
                if (StringUtils.isNotEmpty(errorText)) {
                    binding.errorTitle.text = errorText
                }
            }
        }
    }

    /**
     * Posting through the Handler defers the callback until after the current bind, so a caller
     * that changes the adapter in response does not do so during layout. The index comes from the
     * count of news and top-news rows; book rows are excluded. Example: 20 news rows and 1
     * top-news row give searchIndex(21). Each rebind of the progress row posts again, so the same
     * index can be reported more than once.
     */
    private inner class SearchResultProgressHolder(binding: RowSearchResultProgressBinding) : ViewHolder(binding.root) {
        fun bind(callback: ((Int) -> Unit)?) {
            val handler = Handler()
            handler.post {
                val list = rows.filter {
                    it.type == SearchResultNewsRow.RowType.RESULT || it.type == SearchResultNewsRow.RowType.TOP_NEWS
                }
                callback?.invoke(SearchLogic.searchIndex(list.count()))
            }
        }
    }

    /**
     * Binds one news result and reports clicks with the position among the news results.
     */
    private inner class SearchResultViewHolder(val binding: RowSearchnewsBinding) : ViewHolder(binding.root) {

        fun bind(row: SearchResultNewsRow, callback: ((Pair<SearchedNewsDto, Int>) -> Unit)?) {
            val searchedNews = row.item as? SearchedNewsDto ?: return
            val news = (row.item as? SearchedNewsDto)?.news ?: return

            initNewsImage(news.image ?: "", binding.image, isBigImage = false)
            initLockImage(binding.lock, news)
            initNewsTitle(news, binding.title)
            initNewsSummary(getSummary(searchedNews))
            initPickCount(news.pickCount ?: 0, binding.pickCount, binding.pickCountUnit)
            binding.publisher.text = news.publisher ?: ""
            binding.published.setDate(news.published ?: Date())

            binding.baseView.setOnClickListener {
                callback?.invoke(Pair(searchedNews, getFixedPosition(layoutPosition)))
            }
        }

        private fun initNewsSummary(summary: String) {
            if (StringUtils.isNotEmpty(summary)) {
                binding.summary.show()
                binding.summary.text = summary
            } else {
                binding.summary.gone()
            }
        }

        /**
         * A missing news object or summary becomes an empty string, which initNewsSummary hides.
         */
        private fun getSummary(searchResult: SearchedNewsDto): String {
            return searchResult.news?.summary ?: ""
        }

        /**
         * Subtracts the rows counted by the flags from the layout position. Example: with a
         * top-news row at 0 and a book at 1, the first news row at layout position 2 is reported
         * as 0.
         */
        private fun getFixedPosition(layoutPosition: Int): Int {
            return if (hasTopNews && hasRecommendBook) {
                layoutPosition - 2
            } else if (hasTopNews || hasRecommendBook) {
                layoutPosition - 1
            } else {
                layoutPosition
            }
        }
    }
}
