/*
 * Shows search results as a RecyclerView list of compact news rows, each wrapping one
 * PickedNewsModel. updateNews replaces the row list, and addNews appends to it and refreshes the
 * whole adapter when given a non-null list. onBindViewHolder then fills each row's title,
 * thumbnail, pick count, publisher, lock and date. A tap passes the model and the tapped view to
 * the callback from setOnClickTopNewsCallback. That callback is read at tap time, so it may be set
 * before or after rows are bound.
 */
package com.mellatro.ui.search.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.RowTopNewsMiniBinding
import com.mellatro.extensions.clear
import com.mellatro.model.PickedNewsModel
import com.mellatro.repository.NewsFeedRepository
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.search.tab.row.SearchResultTopNewsRow
import com.mellatro.ui.usecase.ReadArticleUseCase
import com.mellatro.util.PixelCalculator
import com.mellatro.util.UrlUtils
import java.text.Normalizer
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import org.apache.commons.lang3.StringUtils

class SearchResultTopNewsAdapter(
    val context: Context,
    private val repository: NewsFeedRepository,
    private val scope: CoroutineScope,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until set, and taps before then do nothing.
     */
    private var topNewsCallback: ((Pair<PickedNewsModel, View>) -> Unit)? = null

    private val rows = mutableListOf<SearchResultTopNewsRow>()

    override fun getItemViewType(position: Int): Int {
        // The view type is the row type's ordinal, and onCreateViewHolder turns it back into a
        // type through Type.of, so both must use the same ordering.
        return rows[position].type.ordinal
    }

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = SearchResultTopNewsRow.Type.of(viewType)
        return when (type) {
            SearchResultTopNewsRow.Type.MINI -> {
                val binding = RowTopNewsMiniBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MiniContentsViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (row.type) {
            // The cast holds because onCreateViewHolder builds a MiniContentsViewHolder for every
            // MINI row.
            SearchResultTopNewsRow.Type.MINI -> (holder as MiniContentsViewHolder).bind(row)
        }
    }

    fun setOnClickTopNewsCallback(callback: ((Pair<PickedNewsModel, View>) -> Unit)) {
        topNewsCallback = callback
    }

    inner class MiniContentsViewHolder(val binding: RowTopNewsMiniBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(row: SearchResultTopNewsRow) {
            val value = row.value
            binding.miniTitle.text = value.title
            initNewsImage(value.image.orEmpty())
            initNewsTitle(value)
            // A missing pick count shows as 0, and a missing publish date shows the current time.
            initPickCount(value.pickCount ?: 0)
            binding.miniPublisher.text = value.publisher.orEmpty()
            binding.miniLock.setNews(value)
            binding.miniPublished.setDate(value.published ?: Date())
            // The listener is replaced on each bind, so a recycled holder reports the model of the
            // row it now shows.
            binding.root.setOnClickListener {
                topNewsCallback?.invoke(Pair(value, it))
            }
        }

        private fun initNewsImage(image: String) {
            binding.miniThumbnail.clear()
            val holder = ResourcesCompat.getDrawable(binding.miniThumbnail.resources, R.drawable.ic_image_news_dummy, null)
            val miniThumbnail = binding.miniThumbnail
            // Asks for a 320 by 180 image through appendSizeParams, with the dummy drawable as
            // placeholder and a 2dp corner radius.
            BindingConversions.bindImageUrl(miniThumbnail, UrlUtils.appendSizeParams(image, 320, 180), radius = imageCornerRadius, placeHolder = holder)
            Logger.v("画像表示")
        }

        private fun initNewsTitle(news: PickedNewsModel) {
            val title = Normalizer.normalize(StringUtils.trim(news.title), Normalizer.Form.NFC)
            // Only paid == true adds the leading full-width space, so a null paid flag counts as
            // unpaid.
            binding.miniTitle.text = if (news.paid == true) "　$title" else title
            // A new ReadArticleUseCase is built on every bind, and the read state picks the
            // sub-text or news-text colour.
            val isRead = ReadArticleUseCase(repository, scope).isRead(news.news)
            if (isRead) {
                binding.miniTitle.setTextColor(ContextCompat.getColor(context, R.color.SUB_TEXT))
            } else {
                binding.miniTitle.setTextColor(ContextCompat.getColor(context, R.color.NEWS_TEXT))
            }
        }

        private fun initPickCount(count: Int) {
            val ctx = context
            binding.miniPickCount.text = count.toString()
            // The plural unit is used only above 1, so counts of 0 and 1 both get the singular
            // unit.
            binding.miniPickCountUnit.text = ctx.getString(if (count > 1) R.string.pick_unit_plural_form else R.string.pick_unit_singular_form)
        }

        /**
         * Computed once per holder, on its first image load.
         */
        private val imageCornerRadius: Int by lazy { PixelCalculator.dpToPixel(2) }
    }

    fun addNews(newsList: List<PickedNewsModel>?) {
        newsList?.let {
            it.forEach {
                rows.add(SearchResultTopNewsRow(SearchResultTopNewsRow.Type.MINI, it))
            }
            this.notifyDataSetChanged()
        }
    }

    fun updateNews(newsList: List<PickedNewsModel>?) {
        // Clearing first makes this a full replacement, so a null list leaves no rows.
        rows.clear()
        this.addNews(newsList)
    }
}
