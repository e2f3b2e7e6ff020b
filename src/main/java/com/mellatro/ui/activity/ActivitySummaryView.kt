/*
 * Shows counts of viewed news, comments and received likes for either one day or seven days,
 * chosen by two toggle buttons. layout wires both buttons to the summaries list it receives and
 * starts on the day view. Each tap first sets the button states and text colors, then fills the
 * title and the three counts from the matching period.
 */
package com.mellatro.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.mellatro.R
import com.mellatro.databinding.ViewActivitySummaryBinding
import com.mellatro.model.entity.account.ActivityPeriodEntity
import com.mellatro.model.valueobject.account.TimePeriodType

class ActivitySummaryView (context: Context): LinearLayout(context) {

    private var binding: ViewActivitySummaryBinding

    init {
        binding = ViewActivitySummaryBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun layout(summaries: List<ActivityPeriodEntity>?) {
        // The listeners keep the list passed here, so showing new data takes another layout call.
        binding.dayButton.setOnClickListener { handleButton(false); handleSummary(summaries, false) }
        binding.weekButton.setOnClickListener { handleButton(true); handleSummary(summaries, true) }
        handleButton(false)
        handleSummary(summaries, false)
    }

    private fun handleButton(isWeek: Boolean) {
        binding.dayButton.isActivated = !isWeek
        binding.weekButton.isActivated = isWeek

        binding.dayButton.setTextColor(ContextCompat.getColor(context, if (binding.dayButton.isActivated) R.color.White else com.mellatro.ui.R.color.Black))
        binding.weekButton.setTextColor(ContextCompat.getColor(context, if (binding.weekButton.isActivated) R.color.White else com.mellatro.ui.R.color.Black))
    }

    private fun handleSummary(summaries: List<ActivityPeriodEntity>?, isWeek: Boolean) {
        // Week maps to SEVEN_DAYS and day to ONE_DAY; this value selects the entry shown below.
        val timePeriodType = if (isWeek) TimePeriodType.SEVEN_DAYS else TimePeriodType.ONE_DAY
        if (isWeek) {
            binding.activitiesSummaryTitle.text = context.getText(R.string.activities_summary_week)
        } else {
            binding.activitiesSummaryTitle.text = context.getText(R.string.activities_summary_day)
        }

        // Takes the first entry whose timePeriod matches. A null list or no match shows 0 for all
        // three counts.
        val summary = summaries?.firstOrNull { it.timePeriod == timePeriodType }
        if (summary != null) {
            binding.activitiesSummaryNewsCount.text = summary.viewCount.toString()
            binding.activitiesSummaryCommentCount.text = summary.commentCount.toString()
            binding.activitiesSummaryLikeCount.text = summary.receivedLikeCount.toString()
        } else {
            binding.activitiesSummaryNewsCount.text = "0"
            binding.activitiesSummaryCommentCount.text = "0"
            binding.activitiesSummaryLikeCount.text = "0"
        }
    }
}
