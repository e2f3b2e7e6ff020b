/*
 * Shows a pager of activity chart pages for one activity type. Arrows step between pages, and
 * day/week buttons choose the period unit. layout must run first because it sets currentItem and
 * currentType, which the arrows and buttons read. setAdapter must supply the adapter before pages
 * can be added or removed. The left arrow pages back when currentItem has no next value and
 * otherwise asks rewindCallback for older data, while the right arrow advances and drops page 0;
 * switching the unit empties the adapter and hands dayUnitChangedCallback a request with no next
 * value.
 */
package com.mellatro.ui.activity

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.arraypageradapter.ArrayPagerAdapter
import com.mellatro.R
import com.mellatro.databinding.ViewActivityPagerBinding
import com.mellatro.extensions.hide
import com.mellatro.extensions.show
import com.mellatro.model.dto.account.ActivityChartRequestDto
import com.mellatro.model.entity.account.ActivityChartEntity
import com.mellatro.model.valueobject.account.ActivityDataType
import com.mellatro.model.valueobject.account.PeriodUnitType

class ActivityPagerView (context: Context) : LinearLayout(context) {

    var binding: ViewActivityPagerBinding

    private var adapter: ArrayPagerAdapter<ActivityChartEntity>? = null

    init {
        binding = ViewActivityPagerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Page whose next value drives arrow visibility and the older-data request; addItem and
     * removeItem replace it.
     */
    private lateinit var currentItem: ActivityChartEntity
    private lateinit var currentType: ActivityDataType

    fun layout(
        entity: ActivityChartEntity,
        type: ActivityDataType,
        rewindCallback: ((dto: ActivityChartRequestDto, complete: () -> Unit) -> Unit)?,
        dayUnitChangedCallback: ((dto: ActivityChartRequestDto) -> Unit)?
    ) {
        currentItem = entity
        currentType = type

        binding.activitiesBarChartTitle.text = context.getText(getTitleStringResId(type))

        // Day passes false and week passes true to handleButton, which reloads only when the
        // tapped unit differs from the active one.
        binding.dayButton.setOnClickListener { handleButton(false, dayUnitChangedCallback) }
        binding.weekButton.setOnClickListener { handleButton(true, dayUnitChangedCallback) }

        binding.dayButton.isActivated = true

        handleArrow()
        handleButtonActivation(false)

        binding.arrowRight.setOnClickListener {
            removeItem()
        }

        binding.arrowLeft.setOnClickListener {
            val dto = currentItem.next
            if (dto == null || dto.isEmpty()) {
                handlePaging(false)
                handleArrow()
            } else {
                // The arrow stays disabled until the caller runs the complete lambda, so repeat
                // taps cannot send a second request while one is pending.
                binding.arrowLeft.isEnabled = false
                binding.loading.show()
                rewindCallback?.invoke(getHistoricalParam(currentItem)) {
                    binding.arrowLeft.isEnabled = true
                }
            }
        }
    }

    fun setAdapter(adapter: ArrayPagerAdapter<ActivityChartEntity>) {
        this.adapter = adapter
    }

    fun addItem(chartEntity: ActivityChartEntity) {
        currentItem = chartEntity

        // The new page goes in at index 0, then the pager steps one position back.
        adapter?.add(0, chartEntity)

        handlePaging(false)
        handleArrow()
    }

    private fun clearItem() {
        adapter?.clear()
    }

    private fun removeItem() {
        adapter?.let {
            // Reads the page one position past the one shown; when getItem returns null,
            // currentItem is kept as it was.
            val nextChartEntity = it.getItem(binding.viewPager.currentItem + 1)
            if (nextChartEntity != null) {
                currentItem = nextChartEntity
            }
        }
        // Pages forward before removing index 0, so the target position is computed from the
        // position before the removal.
        handlePaging(true)
        adapter?.remove(0)

        handleArrow()
    }

    private fun handlePaging(isForward: Boolean) {
        if (isForward) {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        } else {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
        }
    }

    private fun handleArrow() {
        binding.arrowLeft.show()
        binding.arrowRight.show()

        // With more than one page, both arrows stay unless currentItem has no usable next value,
        // which hides the left one. With zero or one page only the right arrow is hidden, so a
        // count of 1 leaves just the left arrow.
        if ((adapter?.count ?: 0) > 1) {
            val dto = currentItem.next
            if (dto == null || dto.isEmpty()) {
                binding.arrowLeft.hide()
            }
        } else {
            binding.arrowRight.hide()
        }
    }

    private fun handleButton(isWeekSelected: Boolean, dayUnitChangedCallback: ((dto: ActivityChartRequestDto) -> Unit)?) {
        // True only on a real switch, such as day active and week tapped; tapping the active unit
        // again just reapplies its state and colors.
        if ((binding.dayButton.isActivated && isWeekSelected) || (binding.weekButton.isActivated && !isWeekSelected)) {
            handleButtonActivation(isWeekSelected)
            clearItem()
            handleArrow()
            dayUnitChangedCallback?.invoke(getInitialHistoricalParam())
        } else {
            handleButtonActivation(isWeekSelected)
        }
    }

    private fun handleButtonActivation(isWeekSelected: Boolean) {
        // The active button gets white text and the other black.
        binding.dayButton.isActivated = !isWeekSelected
        binding.weekButton.isActivated = isWeekSelected

        binding.dayButton.setTextColor(ContextCompat.getColor(context, if (binding.dayButton.isActivated) R.color.White else com.mellatro.ui.R.color.Black))
        binding.weekButton.setTextColor(ContextCompat.getColor(context, if (binding.weekButton.isActivated) R.color.White else com.mellatro.ui.R.color.Black))
    }

    private fun getTitleStringResId(type: ActivityDataType): Int {
        return when (type) {
            ActivityDataType.VIEW_NEWS -> R.string.activities_news_count
            ActivityDataType.COMMENT -> R.string.activities_comment_count
            ActivityDataType.RECEIVED_LIKE -> R.string.activities_like_count
        }
    }

    private fun getCurrentPeriodUnit(): PeriodUnitType {
        // The day button's activated state alone decides the unit; anything else counts as WEEK.
        return if (binding.dayButton.isActivated) PeriodUnitType.DAY else PeriodUnitType.WEEK
    }

    private fun getInitialHistoricalParam(): ActivityChartRequestDto {
        // Starts from no next value and sends the enum name, such as DAY, as the unit string.
        return ActivityChartRequestDto(currentType, null, getCurrentPeriodUnit().name)
    }

    private fun getHistoricalParam(chartDto: ActivityChartEntity): ActivityChartRequestDto {
        // Same request as the initial one, but carries the given page's next value so the caller
        // can fetch the page before it.
        return ActivityChartRequestDto(currentType, chartDto.next, getCurrentPeriodUnit().name)
    }

}
