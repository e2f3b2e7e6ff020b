/*
 * Feeds a RecyclerView with a keyword notice settings list built from RowData: a header, then
 * either an empty-state row or one row per subscription. init fills the rows and must run before
 * anything shows. updateStatus edits a subscription in place and redraws its row.
 * getCurrentSettings collects the subscriptions back out, status edits included. Row types travel
 * as enum ordinals from getItemViewType to onCreateViewHolder, and onBindViewHolder casts each
 * holder by that same type, while keyword row clicks go to the listener set through
 * setOnItemClickListener.
 */
package com.mellatro.setting.keyword.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.comm.dto.QuerySubscriptionDto
import com.mellatro.comm.dto.QuerySubscriptionListDto
import com.mellatro.comm.dto.SubscriptionType
import com.mellatro.databinding.RowKeywordNoticeSettingEmptyBinding
import com.mellatro.databinding.RowKeywordNoticeSettingHeaderBinding
import com.mellatro.databinding.RowKeywordNoticeSettingKeywordBinding
import com.mellatro.setting.keyword.data.RowData
import com.mellatro.setting.keyword.data.RowData.Type.EMPTY
import com.mellatro.setting.keyword.data.RowData.Type.HEADER
import com.mellatro.setting.keyword.data.RowData.Type.KEYWORD

class KeywordNoticeSettingAdapter(
        val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val rows = mutableListOf<RowData>()
    private var itemClickListener: ((QuerySubscriptionDto) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // The ordinal is the view type, and onCreateViewHolder maps it back through Type.of, so
        // reordering the Type constants stays consistent on both sides.
        return rows[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (RowData.Type.of(viewType)) {
            HEADER -> HeaderViewHolder(
                    RowKeywordNoticeSettingHeaderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                    )
            )
            EMPTY -> EmptyViewHolder(
                    RowKeywordNoticeSettingEmptyBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                    )
            )
            KEYWORD -> KeywordViewHolder(
                    RowKeywordNoticeSettingKeywordBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent, false
                    )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = rows[position]
        when (data.type) {
            HEADER -> (holder as HeaderViewHolder).bind()
            EMPTY -> (holder as EmptyViewHolder).bind()
            KEYWORD -> (holder as KeywordViewHolder).bind(data, itemClickListener)
        }
    }

    fun setOnItemClickListener(listener: ((QuerySubscriptionDto) -> Unit)?) {
        this.itemClickListener = listener
    }

    fun clear() {
        rows.clear()
        notifyDataSetChanged()
    }

    fun updateStatus(keyword: QuerySubscriptionDto, status: SubscriptionType) {
        // Matches by id rather than by object, so a different instance carrying the same id still
        // finds its row.
        val oldKeyword = rows.firstOrNull { data ->
            (data.value as? QuerySubscriptionDto)?.id == keyword.id
        }

        (oldKeyword?.value as QuerySubscriptionDto?)?.let {
            it.subscriptionType = status
        }

        // The stored subscription object is changed directly, so its position is re-notified to
        // redraw the new status text.
        notifyItemChanged(rows.indexOf(oldKeyword))
    }

    fun getCurrentSettings(): QuerySubscriptionListDto {
        return QuerySubscriptionListDto().apply {
            // Only KEYWORD rows hold a QuerySubscriptionDto, so the header and empty rows are
            // skipped.
            rows.forEach { data ->
                if (data.value is QuerySubscriptionDto) {
                    add(data.value)
                }
            }
        }
    }

    fun init(keywords: QuerySubscriptionListDto?) {
        rows.apply {
            clear()

            add(RowData.of(HEADER))
            // With null or no keywords the rows are HEADER and EMPTY; otherwise the EMPTY row is
            // left out, and three keywords give HEADER plus three KEYWORD rows, four in all.
            if (keywords.isNullOrEmpty()) {
                add(RowData.of(EMPTY))
            }
            keywords?.forEach { add(RowData.of(KEYWORD, it)) }
        }

        notifyDataSetChanged()
    }

    private inner class HeaderViewHolder(binding: RowKeywordNoticeSettingHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {

        }
    }

    private inner class EmptyViewHolder(binding: RowKeywordNoticeSettingEmptyBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {

        }
    }

    private inner class KeywordViewHolder(
            val binding: RowKeywordNoticeSettingKeywordBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(row: RowData, listener: ((QuerySubscriptionDto) -> Unit)?) {
            val data = row.value as? QuerySubscriptionDto
            data?.let {
                binding.apply {
                    keyword.text = data.name ?: ""
                    // A subscription with no subscriptionType shows the
                    // keyword_notice_footer_menu_all text.
                    status.text = context.getString(data.subscriptionType?.stringResId ?: R.string.keyword_notice_footer_menu_all)
                    // The listener is captured when the row binds, so a later
                    // setOnItemClickListener reaches only rows bound after it.
                    container.setOnClickListener {
                        listener?.invoke(data)
                    }
                }
            }
        }
    }
}
