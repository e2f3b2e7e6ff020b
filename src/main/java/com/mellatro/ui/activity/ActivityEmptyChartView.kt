/*
 * Placeholder for an activity data type with no chart data. layout() picks a title and an
 * empty-state description string resource for the type and puts them into the two bound text
 * views. Both when expressions cover every ActivityDataType case without an else, so adding a case
 * stops compilation until both are extended.
 */
package com.mellatro.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.StringRes
import com.mellatro.R
import com.mellatro.databinding.ViewActivitiesEmptyChartBinding
import com.mellatro.model.valueobject.account.ActivityDataType

class ActivityEmptyChartView(context: Context) : LinearLayout(context) {

    /**
     * The layout is inflated into this LinearLayout and attached to it, so the view is usable as
     * soon as it is constructed.
     */
    private val binding = ViewActivitiesEmptyChartBinding.inflate(LayoutInflater.from(context), this, true)

    fun layout(type: ActivityDataType) {
        // getText keeps any styling in the string resource, which getString would drop.
        binding.emptyChartTitle.text = context.getText(getTitleStringResId(type))
        binding.emptyChartDescription.text = context.getText(getEmptyDescriptionStringResId(type))
    }

    @StringRes
    private fun getTitleStringResId(type: ActivityDataType): Int {
        return when (type) {
            ActivityDataType.VIEW_NEWS -> R.string.activities_news_count
            ActivityDataType.COMMENT -> R.string.activities_comment_count
            ActivityDataType.RECEIVED_LIKE -> R.string.activities_like_count
        }
    }

    @StringRes
    private fun getEmptyDescriptionStringResId(type: ActivityDataType): Int {
        return when (type) {
            ActivityDataType.VIEW_NEWS -> R.string.activities_news_count_empty
            ActivityDataType.COMMENT -> R.string.activities_comment_count_empty
            ActivityDataType.RECEIVED_LIKE -> R.string.activities_like_count_empty
        }
    }
}
