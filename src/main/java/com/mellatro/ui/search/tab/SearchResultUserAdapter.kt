/*
 * Shows user search results in a RecyclerView as result rows, followed by one trailing progress
 * row or an error row. updateSearchResults appends each page for the current keyword, or resets
 * the list when the keyword changes, and puts a progress row at the end. Binding that progress row
 * posts the load-more callback with SearchLogic.searchIndex over the number of result rows, and
 * the host's next page comes back through updateSearchResults. showError replaces the progress row
 * with an error row. The host sets the click and load-more callbacks, and they are read each time
 * a row is bound.
 */
package com.mellatro.ui.search.tab

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.common.Logger
import com.mellatro.databinding.RowSearchNetworkErrorBinding
import com.mellatro.databinding.RowSearchResultProgressBinding
import com.mellatro.databinding.RowUserBinding
import com.mellatro.extensions.clear
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserIconLogic
import com.mellatro.logic.exception.MellaTroCommError
import com.mellatro.logic.kt.SearchLogic
import com.mellatro.model.UserHelper
import com.mellatro.model.UserModel
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.search.tab.row.SearchResultUserRow
import com.mellatro.ui.search.tab.row.SearchResultUserRow.RowType
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.message.FollowAt
import org.apache.commons.lang3.StringUtils

/**
 * ユーザー検索結果のアダプター
 */
class SearchResultUserAdapter(private val context: Context)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds RESULT rows in arrival order, then at most one PROGRESS row at the end, which an ERROR
     * row replaces.
     */
    private val rows: MutableList<SearchResultUserRow> = mutableListOf()

    /** 検索キーワード */
    private var keyword: String = ""

    /**
     * Receives the tapped user with the holder's layout position; while it is null, taps do
     * nothing.
     */
    private var userCallback: ((Pair<UserModel, Int>) -> Unit)? = null

    /**
     * Receives the start index for the next page; it is invoked each time a progress row is bound.
     */
    private var loadMoreCallback: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the RowType ordinal from getItemViewType, so it maps straight back to the
        // row kind.
        val row = RowType.of(viewType)
        return when (row) {
            RowType.RESULT -> {
                val binding = RowUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchResultViewHolder(binding)
            }
            RowType.PROGRESS -> {
                val binding = RowSearchResultProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchResultProgressHolder(binding)
            }
            RowType.ERROR -> {
                val binding = RowSearchNetworkErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchNetworkErrorHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun getItemViewType(position: Int): Int {
        return rows[position].type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        // The casts hold because getItemViewType gave this position's own type, so the holder
        // created for it matches.
        when (row.type) {
            RowType.RESULT -> {
                (holder as SearchResultViewHolder).bind(row, userCallback)
            }
            RowType.PROGRESS -> {
                (holder as SearchResultProgressHolder).bind(loadMoreCallback)
            }
            RowType.ERROR -> {
                (holder as SearchNetworkErrorHolder).bind(row)
            }
        }
    }

    fun setOnClickUserCallback(callback: (Pair<UserModel, Int>) -> Unit) {
        userCallback = callback
    }

    fun setOnLoadMoreCallback(callback: (Int) -> Unit) {
        loadMoreCallback = callback
    }

    inner class SearchResultViewHolder(val binding: RowUserBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(row: SearchResultUserRow, userCallback: ((Pair<UserModel, Int>) -> Unit)?) {
            // A result row with no user binds nothing.
            val item = row.item ?: return

            // A null title counts as empty and hides the title view.
            initTitle(item.displayTitle ?: "")
            initUserIcon(item)
            initBadges(item)

            binding.apply {
                name.text = item.displayName
                info.text = UserHelper.getFollowerInfo(item, context)
                follow.setUser(item, FollowAt.USER_SEARCH)
                lock.setUser(item)

                baseContainer.setOnClickListener {
                    // layoutPosition is read when the tap happens, so it reflects the row's
                    // position at that moment, not at bind time.
                    userCallback?.invoke(Pair(item, layoutPosition))
                }
            }
        }

        private fun initUserIcon(userModel: UserModel) {
            // Any non-null comment permission on the signed-in user selects the paid-plan icon
            // URL.
            val isPaidPlan = SelfLogic.getInstance().self.commentPermission != null
            val imageUrl = UserIconLogic.convertUserIconUrl(isPaidPlan, userModel.user, iconSize, userModel.image ?: "")
            val headers = ImageUtils.getInstance().generateHeaders(imageUrl)

            binding.face.clear()
            binding.face.bindImageUrl(url = imageUrl, shouldCache = true, headers = headers)
            Logger.v("画像表示")
        }

        private fun initTitle(title: String) {
            if (StringUtils.isNotEmpty(title)) {
                binding.title.show()
                binding.title.text = title
            } else {
                binding.title.gone()
            }
        }

        private fun initBadges(user: UserModel) {
            // Existing badge views are removed first, so a recycled row does not keep the previous
            // user's badges.
            binding.badgeBase.removeAllViews()
            binding.badgeBase.setBadges(user.badges)
        }

        /**
         * Computed once per holder, on first use, as 48dp in pixels.
         */
        private val iconSize by lazy {
            PixelCalculator.dpToPixel(48)
        }
    }

    private inner class SearchResultProgressHolder(binding: RowSearchResultProgressBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(callback: ((Int) -> Unit)?) {
            // Posted to the current thread's looper rather than run during binding; with 20 result
            // rows it passes searchIndex(20).
            Handler().post {
                callback?.invoke(
                        SearchLogic.searchIndex(rows.count { it.type == RowType.RESULT })
                )
            }
        }
    }
    
    private inner class SearchNetworkErrorHolder(val binding: RowSearchNetworkErrorBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(row: SearchResultUserRow) {
            val error = row.error
            // Only a MellaTroCommError whose causeOfConflict message is non-empty replaces the
            // title; any other error keeps the layout's text.
            error?.let {
                if (error is MellaTroCommError) {
                    val message = error.causeOfConflict(context)
                    if (StringUtils.isNotEmpty(message)) {
                        binding.errorTitle.text = message
                    }
                }
            }
        }
    }

    /**
     * 検索結果を更新する。
     *
     * 検索キーワードが新しい場合、検索を初めからやり直す
     * * リストをクリアする
     * * 最初のアイテムから追加する
     *
     * @param keyword 現在の検索キーワード
     * @param results 検索結果
     */
    fun updateSearchResults(keyword: String, results: List<UserModel>) {
        // Empty results drop the progress row, so no further load-more fires; for a new keyword they
        // also clear the previous keyword's rows and take the keyword.
        if (results.isEmpty()) {
            hideProgress()
            if (this.keyword != keyword) {
                this.keyword = keyword
                rows.clear()
                notifyDataSetChanged()
            }
            return
        }

        // キーワードが変化しているか
        val changeKeyword = this.keyword != keyword
        // Error rows that a failed search left give way to the results that follow them.
        val droppedError = rows.removeAll { it.type == RowType.ERROR }
        // A new keyword discards all old rows; the same keyword keeps its results and only drops
        // the trailing progress row.
        if (changeKeyword) {
            this.keyword = keyword
            rows.clear()
        } else {
            hideProgress()
        }

        // 結果挿入する位置を記憶
        val insertedPosition = if (rows.isEmpty()) 0 else rows.size
        appendSearchResult(results)
        appendProgress()

        // キーワード変化していたら全更新
        if (changeKeyword || droppedError) {
            // A full refresh also runs when an error row was removed, because its old position is
            // not passed on as a removal.
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(insertedPosition, results.size + 1)
        }
    }

    /**
     * Until the next non-empty update, load-more stops, because the error row takes the place of
     * the progress row.
     */
    fun showError(e: Throwable) {
        hideProgress()
        appendError(e)
    }

    /** 検索結果の一番下にあるProgressを消す */
    private fun hideProgress() {
        // Only the first progress row is removed, and it is reported as a single removal.
        rows.firstOrNull { it.type == RowType.PROGRESS }?.let {
            val position = rows.indexOf(it)
            rows.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /** 検索結果の一番下にエラーを追加 */
    private fun appendError(e: Throwable) {
        rows.add(SearchResultUserRow(type = RowType.ERROR, error = e))
        // The whole list is refreshed, not just the added row.
        notifyDataSetChanged()
    }

    /**
     * 検索結果をリストに追加
     * @param users ユーザー検索結果
     */
    private fun appendSearchResult(users: List<UserModel>) {
        users.map {
            SearchResultUserRow(type = RowType.RESULT, item = it)
        }.forEach {
            rows.add(it)
        }
    }

    /** 検索結果の一番下にProgressを追加 */
    private fun appendProgress() {
        // No notification is sent here; updateSearchResults includes this row in its insertion
        // count.
        rows.add(SearchResultUserRow(type = RowType.PROGRESS))
    }
}
