/*
 * A RecyclerView adapter that shows comment-based news search results as one flat list of rows,
 * each tagged RESULT, NO_RESULT, ERROR or PROGRESS. The row type's ordinal is the view type, and
 * that type picks the holder. updateSearchResults either restarts the list for a changed search or
 * appends a page, and ends each non-empty page with a progress row. Binding that progress row
 * posts the load-more callback with an index derived from how many result rows exist. Result
 * holders write like and pick changes back into the shared row models and then notify, so a rebind
 * shows the new state.
 */
package com.mellatro.ui.search.tab

import android.content.Context
import android.os.Handler
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ms.square.android.expandabletextview.ExpandableTextView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowSearchNetworkErrorBinding
import com.mellatro.databinding.RowSearchNoResultBinding
import com.mellatro.databinding.RowSearchResultProgressBinding
import com.mellatro.databinding.RowSearchcommentBinding
import com.mellatro.extensions.activityContext
import com.mellatro.extensions.clear
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserIconLogic
import com.mellatro.logic.exception.MellaTroCommError
import com.mellatro.logic.kt.SearchLogic
import com.mellatro.logic.listener.OnClickPickButtonListener
import com.mellatro.model.NewsSearchConditionsModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickerCommentModel
import com.mellatro.model.SearchedNewsModel
import com.mellatro.model.SortType
import com.mellatro.model.UserModel
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.search.tab.row.SearchResultCommentRow
import com.mellatro.ui.search.tab.row.SearchResultCommentRow.RowType
import com.mellatro.ui.usecase.ReadArticleUseCase
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.Locations
import com.mellatro.view.dialog.pick.PickFinishListener
import com.mellatro.view.widget.LikeButton
import java.text.Normalizer
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import org.apache.commons.lang3.StringUtils

class SearchResultCommentAdapter(
        private val context: Context,
        private val repository: NewsFeedRepository,
        private val scope: CoroutineScope) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var userCallback: ((Pair<UserModel, Int>) -> Unit)? = null
    private var newsCallback: ((Triple<PickedNewsModel, Int, Int>) -> Unit)? = null
    private var currentSearchCondition: NewsSearchConditionsModel? = null
    /**
     * Set after a no-result screen so that the next non-empty results restart the list even when
     * the keyword, sort and condition are unchanged.
     */
    private var shownNoResult = false
    /**
     * These three texts identify the current search; the condition is compared through its
     * toString(), so two conditions count as equal exactly when their strings match.
     */
    private var keyword = ""
    private var currentSortTypeText = ""
    private var currentSortType = SortType.PRIORITY
    private var currentSearchConditionText = ""
    private val rows = mutableListOf<SearchResultCommentRow>()
    /**
     * Expand/collapse state of each comment text, keyed by adapter position and handed to
     * ExpandableTextView.setText.
     */
    private val collapsedStatus = SparseBooleanArray()
    private val collapsedHeights = SparseIntArray()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // RowType.of must invert the ordinal returned by getItemViewType, or a holder of the wrong
        // class is created and the casts in onBindViewHolder fail.
        return when (RowType.of(viewType)) {
            RowType.RESULT -> SearchResultViewHolder(
                    binding = RowSearchcommentBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            RowType.NO_RESULT -> SearchNoResultHolder(
                    binding = RowSearchNoResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            RowType.ERROR -> SearchNetworkErrorHolder(
                    binding = RowSearchNetworkErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            RowType.PROGRESS -> SearchResultProgressHolder(
                    binding = RowSearchResultProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun getItemCount() = rows.size

    override fun getItemViewType(position: Int) = rows[position].type.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (row.type) {
            RowType.RESULT -> (holder as SearchResultViewHolder)
                .bind(position, row, collapsedStatus, collapsedHeights, userCallback, newsCallback)
            RowType.NO_RESULT -> (holder as SearchNoResultHolder).bind()
            RowType.ERROR -> (holder as SearchNetworkErrorHolder).bind(row)
            // Binding the progress row is what triggers the next page load, so it only happens
            // once the user scrolls to the end of the list.
            RowType.PROGRESS -> {
                (holder as SearchResultProgressHolder).bind(loadMoreCallback)
            }
        }
    }

    fun setOnClickUserCallback(callback: (Pair<UserModel, Int>) -> Unit) {
        this.userCallback = callback
    }

    fun setOnClickNewsCallback(callback: (Triple<PickedNewsModel, Int, Int>) -> Unit) {
        this.newsCallback = callback
    }

    /**
     * Receives the index produced by SearchLogic.searchIndex from the current count of RESULT
     * rows.
     */
    private var loadMoreCallback: ((Int) -> Unit)? = null

    fun setOnLoadMoreCallback(callback: (Int) -> Unit) {
        this.loadMoreCallback = callback
    }

    /**
     * An empty page only removes the progress row; with no progress row left, load-more is never
     * requested again. Example of a follow-up page: 20 results plus progress (21 rows) and 20 more
     * for the same search; the progress row at index 20 is removed, beforeCount is 20, 21 rows are
     * appended, and notifyItemRangeInserted(20, 21) follows.
     */
    fun updateSearchResults(keyword: String, sortType: SortType, condition: NewsSearchConditionsModel, results: List<SearchedNewsModel>) {
        // 検索判定処理
        var isNewSearch = false
        if (results.isEmpty()) {
            hideProgress()
            return
        }
        // Error rows that a failed search left give way to the results that follow them.
        val droppedError = rows.removeAll { it.type == RowType.ERROR }
        // Any change of keyword, sort type name or condition text, or a preceding no-result
        // screen, starts over with an empty list and records the new search.
        if (shownNoResult or (this.keyword != keyword) or (currentSortTypeText != sortType.name) or (currentSearchConditionText != condition.toString())) {
            isNewSearch = true
            this.keyword = keyword
            currentSortType = sortType
            currentSortTypeText = sortType.name
            currentSearchCondition = condition
            currentSearchConditionText = condition.toString()
            rows.clear()
            shownNoResult = false
        } else {
            // A continuing search drops the trailing progress row before the new page is appended,
            // so only one progress row stays at the end.
            hideProgress()
        }
        val beforeCount: Int = if (rows.isNotEmpty()) rows.size else 0
        appendSearchResult(results)
        appendProgress()
        // After a clear or an error removal, the old positions no longer match, so a range insert
        // would be wrong and a full refresh is used instead.
        if (isNewSearch || droppedError) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(beforeCount, results.size + 1)
        }
    }

    /**
     * Replaces everything with a single no-result row; the flag makes the next results rebuild the
     * list.
     */
    fun updateSearchNoResult() {
        rows.clear()
        appendNoResult()
        notifyDataSetChanged()
        shownNoResult = true
    }

    /**
     * The find only checks that at least one result row exists; the update itself targets
     * rows[position], which must be a RESULT row because its item is forced non-null. Pick fields
     * are copied onto the first top comment only.
     */
    fun onUpdateItem(dto: PickerCommentModel, position: Int) {
        rows.find {
            it.type == RowType.RESULT
        }?.let {
            val item = rows[position].item!!
            item.news?.topComments?.get(0)?.commentPick = dto.commentPick
            item.news?.topComments?.get(0)?.commentPickStats = dto.commentPickStats
            notifyItemChanged(position)
        }

    }

    /**
     * The progress row goes first so that the error row ends up last, and no further load-more is
     * posted.
     */
    fun showError(e: Throwable) {
        hideProgress()
        appendError(e)
    }

    /**
     * Removes only the first progress row and notifies just that position; when none exists this
     * does nothing.
     */
    private fun hideProgress() {
        rows.find {
            it.type == RowType.PROGRESS
        }?.let {
            val index = rows.indexOf(it)
            rows.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    private fun appendError(e: Throwable) {
        rows.add(SearchResultCommentRow(RowType.ERROR, error = e))
        notifyDataSetChanged()
    }

    private fun appendNoResult() {
        rows.add(SearchResultCommentRow(RowType.NO_RESULT))
    }

    private fun appendSearchResult(results: List<SearchedNewsModel>) {
        results.forEach {
            rows.add(SearchResultCommentRow(RowType.RESULT, it))
        }
    }

    private fun appendProgress() {
        rows.add(SearchResultCommentRow(RowType.PROGRESS))
    }

    /**
     * Inner, so it can reach rows, context, repository, scope and the adapter's notify calls.
     */
    inner class SearchResultViewHolder(
            val binding: RowSearchcommentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(position: Int, row: SearchResultCommentRow, collapsedStatus: SparseBooleanArray, collapsedHeights: SparseIntArray
                 , userCallback: ((Pair<UserModel, Int>) -> Unit)?
                 , newsCallback: ((Triple<PickedNewsModel, Int, Int>) -> Unit)?) {
            // Rows without news or without a first comment return here before any view is touched;
            // the picker of a first comment is required to be non-null.
            val news = row.item?.news ?: return
            val comment = news.firstComment ?: return
            val picker = comment.picker!!
            initNewsImage(news.image ?: "")
            initNewsTitle(news)
            initBadge(picker)
            initUserAttribute(picker, userCallback)
            initPickerCount(news)
            initLockImage(news)
            initComment(position, comment, collapsedStatus, collapsedHeights)
            initSponsoredLabel(news.articleAd)
            initOtherUserIcons(picker.user, news.pickers)
            likeButton(news)
            pickButton(news)

            binding.apply {
                publishTime.setDate(comment.picked)
                likeButton.setComment(comment)
                publisher.text = news.publisher
                newsPublishTime.setDate(news.published)
                // layoutPosition is read when the click happens, not at bind time, so it reflects
                // moves since binding.
                newsAttribute.setOnClickListener { newsCallback?.invoke(Triple(news, picker.user, layoutPosition)) }
            }
        }

        /**
         * The listener changes the comment model held by the row itself, so the count stays right
         * after a rebind. likeCount must be non-null; a like adds 1 and an unlike subtracts 1.
         */
        private fun likeButton(news: PickedNewsModel) {
            binding.likeButton.setComment(news.firstComment)
            binding.likeButton.setFrom(Locations.SEARCH.name)
            binding.likeButton.setOnLikeCompleteListener(object : LikeButton.LikeCompleteListener {
                override fun onLiked() {
                    if (news.firstComment != null) {
                        news.firstComment?.liked = true
                        news.firstComment?.likeCount = news.firstComment!!.likeCount!! + 1
                    }
                }

                override fun onUnLiked() {
                    if (news.firstComment != null) {
                        news.firstComment?.liked = false
                        news.firstComment?.likeCount = news.firstComment!!.likeCount!! - 1
                    }
                }
            })
        }

        /**
         * The pick listener is only set when the context resolves to a FragmentActivity; otherwise
         * no listener is set here.
         */
        private fun pickButton(news: PickedNewsModel) {
            (context.activityContext() as? FragmentActivity)?.let {
                binding.pickButton.setOnClickListener(OnClickPickButtonListener(it, news, Locations.SEARCH.name, false
                        , object : PickFinishListener {
                    override fun onFinished(comment: String, isSharedTwitter: Boolean) {
                        updateMyComment(news, comment)
                    }

                    override fun onCanceled() {

                    }
                })
                )
            }
        }

        /**
         * Updates every RESULT row whose article id equals this article's id. Whether a comment of
         * the user already exists is judged from the passed news, not from each row. Example:
         * pickCount null and no own comment gives pickCount 1 and a new local comment.
         */
        fun updateMyComment(news: PickedNewsModel, comment: String) {
            val existMyComment = news.myComment != null
            rows.forEachIndexed { index, it ->
                val news1 = it.item?.news?.news
                if (it.type == RowType.RESULT && news1 == news.news) {
                    if (existMyComment) {
                        it.item?.news?.myComment?.comment = comment
                    } else {
                        if (it.item != null) {
                            it.item?.news?.let { news ->
                                val pickCount: Int = news.pickCount ?: 0
                                news.pickCount = pickCount + 1
                                news.myComment = createMyComment(news, comment)
                            }
                        }
                    }
                    notifyItemChanged(index)
                }
            }
        }

        private fun createMyComment(news: PickedNewsModel, comment: String): PickerCommentModel {
            val comment1 = PickerCommentModel()
            comment1.user = SelfLogic.instance.self.user
            comment1.news = news.news ?: 0
            comment1.picked = Date()
            comment1.comment = comment
            comment1.likeCount = 0
            comment1.liked = false
            comment1.picker = UserModel.convertFromUserEntity(SelfLogic.instance.self)
            comment1.version = 0
            return comment1
        }

        /**
         * Clearing first keeps a recycled view from showing the previous image while the new one
         * loads; the request asks for a 168 by 168 size, and a null URL from appendSizeParams
         * becomes an empty string.
         */
        private fun initNewsImage(url: String) {
            binding.newsImage.clear()
            val placeholderDrawable = ResourcesCompat.getDrawable(binding.newsImage.resources, R.drawable.ic_image_news_dummy, null)
            val requestSize = UrlUtils.appendSizeParams(url, 168, 168)
            BindingConversions.bindImageUrl(binding.newsImage, requestSize ?: "", placeHolder = placeholderDrawable)
            Logger.v("画像表示")
        }

        private fun initNewsTitle(news: PickedNewsModel) {
            // The title is trimmed and NFC-normalized, and its color then reflects whether
            // ReadArticleUseCase reports the article as read.
            binding.newsTitle.text = Normalizer.normalize(StringUtils.trim(news.title), Normalizer.Form.NFC)
            val isRead = ReadArticleUseCase(repository, scope).isRead(news.news)
            if (isRead) {
                binding.newsTitle.setTextColor(ContextCompat.getColor(context, R.color.SUB_TEXT))
            } else {
                binding.newsTitle.setTextColor(ContextCompat.getColor(context, R.color.NEWS_TEXT))
            }
        }

        private fun initLockImage(news: PickedNewsModel) {
            binding.lock.setNews(news)
        }

        private fun initUserAttribute(user: UserModel, commentCallback: ((Pair<UserModel, Int>) -> Unit)?) {
            // isRoygoldUser is true whenever the signed-in user has any commentPermission, and it
            // changes which icon URL is built.
            val isRoygoldUser = SelfLogic.instance.self.commentPermission != null
            val url = UserIconLogic.convertUserIconUrl(isRoygoldUser, user.user, true, user.image ?: "")
            val headers = ImageUtils.getInstance().generateHeaders(url)
            BindingConversions.bindImageUrl(binding.icon, url, true, headers = headers)
            Logger.v("画像表示")
            binding.name.text = user.displayName
            // The title line is hidden when empty and shown again otherwise, since recycled views
            // keep their last visibility.
            if (StringUtils.isEmpty(user.displayTitle)) {
                binding.title.gone()
            } else {
                binding.title.show()
                binding.title.text = user.displayTitle
            }
            binding.userAttributeContainer.setOnClickListener { commentCallback?.invoke(Pair(user, layoutPosition)) }
        }

        private fun initPickerCount(news: PickedNewsModel) {
            val pickerCount: Int = news.pickCount ?: 0
            binding.pickCountText.text = pickerCount.toString()
            // Counts above 1 use the plural unit, so 0 and 1 both take the singular form; the
            // count is also formatted into the "other pickers" text.
            binding.pickCountUnit.text = context.getString(if (pickerCount > 1) R.string.pick_unit_plural_form else R.string.pick_unit_singular_form)
            binding.otherUserText.text = context.getString(R.string.search_result_comment_other_pickers, pickerCount)
        }

        private fun initBadge(picker: UserModel) {
            // Old badge views are removed before the new ones are added, so a recycled row does
            // not stack badges.
            binding.badgeBase.removeAllViews()
            binding.badgeBase.setBadges(picker.badges)
        }

        private fun initComment(position: Int, comment: PickerCommentModel, collapsedStatus: SparseBooleanArray, collapsedHeights: SparseIntArray) {
            // An empty comment shows the generic "picked" text instead.
            if (StringUtils.isEmpty(comment.comment)) {
                binding.comment.setText(context.getString(R.string.picked), collapsedStatus, position)
            } else {
                binding.comment.setText(comment.comment, collapsedStatus, position)
            }
            // The position captured at bind time is refreshed when the text expands or collapses,
            // so the row can re-measure.
            binding.comment.setOnExpandStateChangeListener(ExpandableTextView.OnExpandStateChangeListener { textView, isExpanded -> notifyItemChanged(position) })
        }

        private fun initSponsoredLabel(isArticleAd: Boolean) {
            // Sponsored articles swap the publish time for a gray PR label.
            if (isArticleAd) {
                binding.newsPublishTime.gone()
                binding.prView.show()
                binding.prView.setGray()
            } else {
                binding.newsPublishTime.show()
                binding.prView.gone()
            }
        }

        /**
         * Up to five icons show the other pickers, with the commenter left out; ids beyond the
         * fifth are not shown. Example: three other ids fill icon1 to icon3 and hide icon4 and
         * icon5; no other ids hide the whole icon area.
         */
        private fun initOtherUserIcons(commentUserId: Int, userIds: List<Int>) {
            val icons = listOf(binding.icon1, binding.icon2, binding.icon3, binding.icon4, binding.icon5)
            val otherUserIds = userIds.filter { it != commentUserId }
            if (otherUserIds.isEmpty()) {
                binding.otherUserIconBase.gone()
                return
            }
            binding.otherUserIconBase.show()
            icons.forEachIndexed { index, icon ->
                icon.clear()
                if (index < otherUserIds.size) {
                    icon.show()
                    val isRoygoldUser = SelfLogic.instance.self.commentPermission != null
                    val defaultImageUrl = UserIconLogic.convertUserIconUrl(isRoygoldUser, otherUserIds[index], true, "", true)
                    val headers = ImageUtils.getInstance().generateHeaders(defaultImageUrl)
                    BindingConversions.bindImageUrl(icon, defaultImageUrl, true, headers = headers)
                    Logger.v("画像表示")
                } else {
                    icon.gone()
                }
            }
        }
    }

    private inner class SearchResultProgressHolder(binding: RowSearchResultProgressBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(callback: ((Int) -> Unit)?) {
            // Posting defers the load-more callback until after the current bind pass rather than
            // running it inside onBindViewHolder.
            val handler = Handler()
            handler.post {
                // The result rows are counted when the posted block runs, not when the row was
                // bound.
                callback?.let { it(SearchLogic.searchIndex(rows.count { row -> row.type == RowType.RESULT })) }
            }
        }
    }

    private inner class SearchNoResultHolder(binding: RowSearchNoResultBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * The no-result layout is static and needs no data.
         */
        fun bind() {
        }

    }

    private inner class SearchNetworkErrorHolder(
            val binding: RowSearchNetworkErrorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(row: SearchResultCommentRow) {
            // Only a MellaTroCommError can replace the error title; a row without an error keeps
            // the layout's text.
            row.error?.let {
                // Only a MellaTroCommError with a non-empty cause replaces the title; otherwise
                // the layout's own title stays.
                if (it is MellaTroCommError) {
                    val title = it.causeOfConflict(context)
                    if (StringUtils.isNotEmpty(title)) {
                        binding.errorTitle.text = title
                    }
                }
            }
        }
    }
}
