/*
 * Feeds a RecyclerView with movie search results held in one row list, where each row is a result,
 * an error or a loading row. The screen pushes pages in through updateSearchResult and failures
 * through showError. Each change to rows is paired with a notify call, so adapter positions keep
 * matching list indices. When the trailing progress row is bound, its holder posts a load-more
 * callback carrying a count of the result rows, and the screen answers with the next page. A tap
 * on a result reports the item together with its position at the time of the tap.
 */
package com.mellatro.ui.search.tab

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm.dto.MovieResultStatusType
import com.mellatro.comm.dto.SearchMovieDto
import com.mellatro.comm.dto.SearchResultMovieDto
import com.mellatro.common.Logger
import com.mellatro.databinding.RowSearchNetworkErrorBinding
import com.mellatro.databinding.RowSearchResultMovieBinding
import com.mellatro.databinding.RowSearchResultProgressBinding
import com.mellatro.extensions.clear
import com.mellatro.extensions.displayDateTime
import com.mellatro.extensions.gone
import com.mellatro.extensions.isNullOrEmpty
import com.mellatro.extensions.show
import com.mellatro.logic.exception.MellaTroCommError
import com.mellatro.logic.kt.SearchLogic
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.search.tab.row.SearchResultMovieRow
import com.mellatro.util.DateTimeUtils
import com.mellatro.util.ViewUtils
import kotlin.Pair
import kotlin.Unit
import org.apache.commons.lang3.StringUtils

class SearchResultMovieAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Single backing list for all three row types; after each page, appendProgress adds a progress
     * row at the end, behind that page's results.
     */
    private val rows: MutableList<SearchResultMovieRow> = mutableListOf()

    /**
     * Holders capture these callbacks when they bind, so a callback set later only reaches rows
     * bound after it was set.
     */
    private var movieCallback: ((Pair<SearchResultMovieDto, Int>) -> Unit)? = null
    private var loadMoreCallback: ((Int) -> Unit)? = null

    /**
     * The enum ordinal is used as the view type and onCreateViewHolder turns it back with
     * RowType.of, so both sides rely on the same enum order.
     */
    override fun getItemViewType(position: Int) = rows[position].type.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (SearchResultMovieRow.RowType.of(viewType)) {
            SearchResultMovieRow.RowType.RESULT -> {
                val binding = RowSearchResultMovieBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchResultViewHolder(binding)
            }
            SearchResultMovieRow.RowType.ERROR -> {
                val binding = RowSearchNetworkErrorBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchNetworkErrorHolder(binding)
            }
            SearchResultMovieRow.RowType.PROGRESS -> {
                val binding = RowSearchResultProgressBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SearchResultProgressHolder(binding)
            }
        }
    }

    /**
     * Each cast matches the holder class that onCreateViewHolder created for the same view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (row.type) {
            SearchResultMovieRow.RowType.RESULT -> (holder as SearchResultViewHolder).bind(row, movieCallback)
            SearchResultMovieRow.RowType.ERROR -> (holder as SearchNetworkErrorHolder).bind(row)
            SearchResultMovieRow.RowType.PROGRESS -> (holder as SearchResultProgressHolder).bind(loadMoreCallback)
        }
    }

    override fun getItemCount(): Int = rows.size

    fun setOnClickMovieCallback(callback: (Pair<SearchResultMovieDto, Int>) -> Unit) {
        movieCallback = callback
    }

    fun setOnLoadMoreCallback(callback: (index: Int) -> Unit) {
        loadMoreCallback = callback
    }

    fun updateSearchResult(dto: SearchMovieDto) {
        // An empty or null page only removes the progress row; since no new progress row is added,
        // no further load-more callback fires.
        if (dto.result.isNullOrEmpty()) {
            hideProgress()
            return
        }

        // Error rows that a failed search left give way to the results that follow them.
        val droppedError = rows.removeAll { it.type == SearchResultMovieRow.RowType.ERROR }
        if (dto.current == 0) {
            // 最初の検索なら、リストを空にする
            rows.clear()
        } else {
            // リストを取得済みなら、プログレスバーを非表示にする
            hideProgress()
        }

        // Both branches yield rows.size, so new rows always start right after what remains.
        // Example: 20 results whose progress row was just removed give 20, and a page of 20 items
        // plus its progress row is then announced as 21 items inserted from position 20.
        val insertionPosition = if (rows.isEmpty()) {
            0
        } else {
            rows.size
        }

        appendSearchResult(dto)
        appendProgress(dto.current)

        // A full refresh is used for the first page and whenever error rows were removed, because
        // that removal was not reported item by item; otherwise only the new results plus the one
        // progress row are announced.
        if (dto.current == 0 || droppedError) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(insertionPosition, dto.result.size + 1)
        }
    }

    /**
     * The error row takes the place of the first progress row and is added at the end of the list.
     */
    fun showError(e: Throwable) = appendError(e)

    /**
     * Removes only the first progress row and reports that single position; when there is no
     * progress row it does nothing.
     */
    private fun hideProgress() {
        val progress = rows.firstOrNull {
            it.type == SearchResultMovieRow.RowType.PROGRESS
        }

        progress?.let {
            val position = rows.indexOf(it)
            rows.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    private fun appendError(e: Throwable) {
        hideProgress()
        val row = SearchResultMovieRow(SearchResultMovieRow.RowType.ERROR, error = e)
        rows.add(row)
        notifyDataSetChanged()
    }

    private fun appendSearchResult(dto: SearchMovieDto) {
        for (item in dto.result) {
            val row = SearchResultMovieRow(SearchResultMovieRow.RowType.RESULT, item = item, keyword = dto.keyword)
            rows.add(row)
        }
    }

    /**
     * count is the page's current value stored on the progress row; the progress holder works out
     * its load-more index from the result rows instead.
     */
    private fun appendProgress(count: Int) {
        val row = SearchResultMovieRow(SearchResultMovieRow.RowType.PROGRESS, current = count)
        rows.add(row)
    }

    private inner class SearchResultViewHolder(private val binding: RowSearchResultMovieBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * A row without an item returns before anything is bound. Inside with, this is the item,
         * and this@with reaches it from within binding.run, whose receiver is the binding.
         */
        fun bind(row: SearchResultMovieRow, callback: ((Pair<SearchResultMovieDto, Int>) -> Unit)?) =
            with(row.item) {
                this ?: return@with

                initMovieThumbnail(this)
                initBadge(this)
                initOnAirDate(this)
                showMovieSeriesTitleIfNeeded(this)

                binding.run {
                    title.text = this@with.title
                    summary.text = this@with.summary
                    duration.text = context.getString(R.string.search_movie_result_duration, this@with.duration)

                    root.setOnClickListener {
                        // layoutPosition is read when the tap happens, not at bind time, so it
                        // reflects any moves since the row was bound.
                        callback?.invoke(this@with to layoutPosition)
                    }
                }
            }

        /**
         * thumnailUrl, audioUrlを設定する。
         * @param dto: Dto
         */
        private fun initMovieThumbnail(dto: SearchResultMovieDto) {
            // Views are recycled, so both images are cleared here and the alpha and
            // audio-thumbnail visibility are set again in each branch.
            binding.thumbnail.clear()
            binding.audioThumbnail.clear()

            val onlyAudio = dto.movieSeries?.onlyAudio
            // A null series or a null onlyAudio counts as not audio-only. Audio-only items show
            // the image dimmed and blurred behind an unblurred copy in audioThumbnail; others show
            // the plain image and hide audioThumbnail while keeping its space (INVISIBLE).
            val thumbUrl = if (onlyAudio == true) {
                // ムービ背景透明状態　
                binding.thumbnail.alpha = 0.5f
                BindingConversions.bindImageUrl(
                    binding.thumbnail,
                    dto.imageUrl,
                    priority = Priority.HIGH,
                    blurRadius = 2,
                    blurSampling = 100
                )
                binding.audioThumbnail.visibility = View.VISIBLE
                BindingConversions.bindImageUrl(binding.audioThumbnail, dto.imageUrl)
                "画像表示"
            } else {
                binding.thumbnail.alpha = 1f
                binding.audioThumbnail.visibility = View.INVISIBLE
                BindingConversions.bindImageUrl(binding.thumbnail, dto.imageUrl)
                "画像表示"
            }

            // Both branches yield the same fixed string, so this log entry does not carry the
            // image URL.
            Logger.v(thumbUrl)
        }

        private fun initBadge(dto: SearchResultMovieDto) {
            // Live items get only the animated badge; every other status hides it and may show a
            // text badge instead.
            if (dto.status == MovieResultStatusType.LIVE) {
                showLiveAnimationBadge()
            } else {
                showBadgeIfNeeded(dto)
            }
        }

        private fun showMovieSeriesTitleIfNeeded(dto: SearchResultMovieDto) {
            // A missing series or a null series title removes the view from the layout (gone).
            dto.movieSeries?.title?.let {
                binding.seriesTitle.show()
                binding.seriesTitle.setText(it)
            } ?: kotlin.run {
                binding.seriesTitle.gone()
            }
        }

        /**
         * アニメーションバッジ
         * ※アニメーションバッジを表示する場合は、アニメーションバッジのみで完結する。
         */
        private fun showLiveAnimationBadge() {
            binding.badge.gone()
            binding.animationBadge.show()
        }

        private fun showBadgeIfNeeded(dto: SearchResultMovieDto) {
            // バッジ
            binding.animationBadge.gone()

            ViewUtils.setBackground(context, binding.badge, R.drawable.bg_radius_2dp_movie_badge)
            val title = dto.status.badge(context)
            // An empty badge text from the status hides the static badge.
            if (title.isNotEmpty()) {
                binding.badge.show()
                binding.badge.text = title
            } else {
                binding.badge.gone()
            }
        }

        /**
         * 放送日時を表示する
         * @param dto: Dto
         */
        private fun initOnAirDate(dto: SearchResultMovieDto) {
            val localDateTime = DateTimeUtils.getLocalDateTime(dto.onAirStartDate)
            binding.onAirDate.text = localDateTime.displayDateTime(context)
        }
    }

    private inner class SearchResultProgressHolder(binding: RowSearchResultProgressBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * The next page is requested by binding the progress row, which happens when that row is
         * laid out on screen.
         */
        fun bind(callback: ((Int) -> Unit)?) {
            // The callback is posted so that it runs after the current bind rather than inside it,
            // since it can lead to adapter changes, which RecyclerView rejects while binding or
            // laying out. The index counts RESULT rows at run time and passes through
            // SearchLogic.searchIndex before reaching the screen.
            Handler().post {
                val index = rows.count { it.type == SearchResultMovieRow.RowType.RESULT }
                callback?.invoke(SearchLogic.searchIndex(index))
            }
        }
    }

    private inner class SearchNetworkErrorHolder(private val binding: RowSearchNetworkErrorBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(row: SearchResultMovieRow) =
            with(row.error) {
                // Only a MellaTroCommError with a non-empty causeOfConflict sets the text. Every
                // other case keeps the layout's existing text.
                val message = if (this != null) {
                    if (this is MellaTroCommError) {
                        val causeOfConflict = this.causeOfConflict(context)
                        if (StringUtils.isNotEmpty(causeOfConflict)) {
                            causeOfConflict
                        } else {
                            return@with
                        }
                    } else {
                        return@with
                    }
                } else {
                    return@with
                }
                binding.errorTitle.text = message
            }
    }
}
