/*
 * Backs the search-history list: each keyword becomes a SearchHistoryRow, shown by a single view
 * holder type whose click passes the keyword to the registered callback.
 */
package com.mellatro.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowSearchHistoryBinding
import com.mellatro.ui.search.row.SearchHistoryRow

internal class SearchHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // value
    private val rows: MutableList<SearchHistoryRow> = mutableListOf()

    // callback
    private var historyCallback: ((keyword: String) -> Unit)? = null

    // Adapter
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchHistoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchHistoryViewHolder).bind(rows[position], historyCallback)
    }

    // Callback
    fun setOnClickHistoryCallback(callback: ((keyword: String) -> Unit)?) {
        // The callback is handed over only at bind time, so rows already bound keep the callback
        // they had.
        historyCallback = callback
    }

    fun clear() {
        rows.clear()
        notifyDataSetChanged()
    }

    fun updateHistories(list: List<String>) {
        // Replaces the whole list and redraws everything; duplicate keywords stay as separate
        // rows.
        rows.clear()
        list.forEach { keyword ->
            rows.add(SearchHistoryRow(keyword))
        }
        notifyDataSetChanged()
    }

    private inner class SearchHistoryViewHolder(val binding: RowSearchHistoryBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(row: SearchHistoryRow, callback: ((keyword: String) -> Unit)?) {
            // A null keyword is shown and passed on as an empty string, which onClickHistory
            // ignores.
            binding.keyword.text = row.keyword ?: ""

            binding.root.setOnClickListener {
                callback?.invoke(row.keyword ?: "")
            }
        }
    }
}
