/*
 * Feeds a RecyclerView one header row followed by one checkbox row per notification setting. Each
 * row's view type is its RowData.Type ordinal, which onCreateViewHolder turns back into a type to
 * choose the holder. Checkbox clicks flip isEnabled on the bound DTO itself, and the settings
 * property scans the rows to collect those same DTOs. So edits can be read back with no separate
 * change tracking.
 */
package com.mellatro.setting.push.view

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mellatro.comm.dto.NotificationSettingDto
import com.mellatro.comm.dto.NotificationSettingList
import com.mellatro.databinding.RowNotificationSettingsBinding
import com.mellatro.databinding.RowPushSettingHeaderBinding
import com.mellatro.setting.push.data.RowData

class PushSettingsAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * After init, index 0 is the header; init appends rather than replaces, so a second call adds
     * another header and duplicate rows.
     */
    private val rows: MutableList<RowData> = mutableListOf()

    override fun getItemViewType(position: Int): Int {
        // The ordinal is used as the view type and RowData.Type.of reverses it, so both sides
        // agree however the constants are ordered.
        return rows[position].type.ordinal
    }

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (RowData.Type.of(viewType)) {
            RowData.Type.HEADER -> HeaderViewHolder(
                    RowPushSettingHeaderBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )
            RowData.Type.NOTIFICATION -> PushViewHolder(
                    RowNotificationSettingsBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (row.type) {
            RowData.Type.HEADER -> {
                (holder as HeaderViewHolder).bind()
            }

            RowData.Type.NOTIFICATION -> {
                (holder as PushViewHolder).bind(row)
            }
        }
    }

    fun init(settings: NotificationSettingList?) {
        if (settings == null) {
            return
        }
        // For example, three settings give four rows: the header at 0 and the settings at 1 to 3.
        rows.add(RowData.of(RowData.Type.HEADER))
        for (setting in settings) {
            rows.add(RowData.of(RowData.Type.NOTIFICATION, setting))
        }
        // Redraws the whole list, since rows were only appended and no positions are tracked.
        notifyDataSetChanged()
    }

    val settings: NotificationSettingList
        get() {
            val settings = NotificationSettingList()
            for (row in rows) {
                // Only notification rows pass this check, because header rows carry Unit.
                if (row.value is NotificationSettingDto) {
                    // Adds the DTO objects themselves, so the returned list reflects every
                    // checkbox edit.
                    settings.add(row.value)
                }
            }
            return settings
        }

    private inner class HeaderViewHolder(binding: RowPushSettingHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
        }
    }

    private inner class PushViewHolder(val binding: RowNotificationSettingsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(row: RowData) {
            (row.value as? NotificationSettingDto)?.let { setting ->
                binding.description.setText(setting.description)
                binding.checkbox.isChecked = setting.isEnabled
                // The listener is set again on each bind, so a recycled holder toggles the DTO of
                // its current row.
                binding.checkbox.setOnClickListener {
                    // The DTO is flipped first and the checkbox is then synced to it, so the DTO
                    // stays the source of truth.
                    setting.isEnabled = !setting.isEnabled
                    binding.checkbox.isChecked = setting.isEnabled
                }
            }
        }
    }
}
