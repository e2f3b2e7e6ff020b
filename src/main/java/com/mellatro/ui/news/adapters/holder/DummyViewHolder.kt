package com.mellatro.ui.news.adapters.holder

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowDummyBinding

/**
 * The empty row of a type the adapter does not show.
 */
class DummyViewHolder(binding: RowDummyBinding) : RecyclerView.ViewHolder(binding.root)
