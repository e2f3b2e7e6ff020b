/*
 * Shows newsletter settings in a RecyclerView as one header row followed by one checkbox row per
 * setting, and lets the user toggle each one. init builds the rows from a settings list, view
 * types travel as RowData.Type ordinals and are mapped back with RowData.Type.of, and getSettings
 * collects the DTOs back out. A checkbox click edits the DTO stored in its row, so getSettings
 * returns the toggled states.
 */
package com.mellatro.setting.mailmagazine.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm.dto.NewsLetterSettingDto
import com.mellatro.comm.dto.NewsLetterSettingList
import com.mellatro.databinding.RowNewsletterSettingHeaderBinding
import com.mellatro.databinding.RowNotificationSettingsBinding
import com.mellatro.setting.mailmagazine.data.RowData
import com.mellatro.setting.mailmagazine.data.RowData.Type.HEADER
import com.mellatro.setting.mailmagazine.data.RowData.Type.NEWSLETTER

class NewsLetterSettingAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val rows = mutableListOf<RowData>()

    override fun getItemViewType(position: Int): Int {
        // The enum ordinal is the view type; onCreateViewHolder converts it back through
        // RowData.Type.of, so the two mappings must agree.
        return rows[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (RowData.Type.of(viewType)) {
            HEADER -> HeaderViewHolder(RowNewsletterSettingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            NEWSLETTER -> NewsLetterViewHolder(RowNotificationSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val rowData = rows[position]
        when (rowData.type) {
            HEADER -> (holder as HeaderViewHolder).bind()
            NEWSLETTER -> (holder as NewsLetterViewHolder).bind(rowData)
        }
    }

    /**
     * A null list leaves rows untouched; otherwise rows are appended to any already present, not
     * replaced.
     */
    fun init(list: NewsLetterSettingList?) {
        if (list == null) {
            return
        }

        // For a list of three settings this gives four rows, with the header at position 0.
        rows.add(RowData.of(HEADER))

        list.forEach {
            rows.add(RowData.of(NEWSLETTER, it))
        }

        notifyDataSetChanged()
    }

    fun getSettings(): NewsLetterSettingList {
        val list = NewsLetterSettingList()
        rows.forEach {
            // Header rows hold no NewsLetterSettingDto value and are skipped here.
            val dto = it.value as? NewsLetterSettingDto ?: return@forEach
            list.add(dto)
        }
        return list
    }

    private inner class HeaderViewHolder(binding: RowNewsletterSettingHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {

        }
    }

    private inner class NewsLetterViewHolder(
            val binding: RowNotificationSettingsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(rowData: RowData) {
            val newsLetter = rowData.value as? NewsLetterSettingDto ?: return

            binding.description.setText(newsLetter.description)
            binding.checkbox.isChecked = newsLetter.isEnabled

            // Flips the flag on the row's DTO and then sets the checkbox from it, keeping view and
            // data in step.
            binding.checkbox.setOnClickListener {
                newsLetter.isEnabled = !newsLetter.isEnabled
                binding.checkbox.isChecked = newsLetter.isEnabled
            }
        }
    }
}
