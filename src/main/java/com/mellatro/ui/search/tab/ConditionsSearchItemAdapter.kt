/*
 * Drives an expandable list of search filter groups for count, period and news type, where each
 * group opens into its option rows, and writes the tapped option into the shared
 * NewsSearchConditionsModel. Each row's look is worked out at bind time from that model and not
 * stored per row, so every selection change is followed by notifyDataSetChanged to redraw the
 * check marks and group subtitles. Every row root sends taps to the adapter's single onClick,
 * which turns the holder's adapter position into a group and child through the expandable item
 * manager. Group taps toggle expansion in that handler, and a chosen option is reported to the
 * host as a condition type and value pair.
 */
package com.mellatro.ui.search.tab

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder
import com.mellatro.R
import com.mellatro.databinding.RowConditionsSearchChildBinding
import com.mellatro.databinding.RowConditionsSearchChildDatePickBinding
import com.mellatro.databinding.RowConditionsSearchParentBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.show
import com.mellatro.model.ConditionsSearchParentType
import com.mellatro.model.NewsSearchConditionsModel
import com.mellatro.model.SearchCountType
import com.mellatro.model.SearchNewsType
import com.mellatro.model.SearchPeriodType
import com.mellatro.model.SearchResultConditionType
import com.mellatro.model.SearchType
import com.mellatro.ui.search.tab.row.ConditionsSearchRow

/**
 * The groups come from rows. conditionsModel holds the current choices and onClick changes it in
 * place, so the host sees the changes through the object it passed in. searchType only decides
 * whether the count group is titled and reported as picks or as likes.
 */
class ConditionsSearchItemAdapter(
    private val context: Context,
    private val searchType: SearchType,
    private var conditionsModel: NewsSearchConditionsModel,
    private val expandableItemManager: RecyclerViewExpandableItemManager
) : AbstractExpandableItemAdapter<ConditionsSearchItemAdapter.ParentViewHolder, RecyclerView.ViewHolder>(),
    View.OnClickListener {

    /**
     * The ordinals serve as the child view type ints: getChildItemViewType returns an ordinal and
     * of turns it back, so DATE_PICK is 1 and of(1) gives DATE_PICK.
     */
    enum class ChildRowType {
        DEFAULT,
        DATE_PICK;

        companion object {
            /**
             * index must be a valid ordinal, since any other int makes the array lookup throw.
             */
            fun of(index: Int): ChildRowType = values()[index]
        }
    }

    /**
     * The four callbacks stay null until their setters run. Each is called with ?., so while one
     * is unset a tap still changes the model but reports nothing.
     */
    private var parentClickCallback: ((Int) -> Unit)? = null
    private var startDateClickCallback: (() -> Unit)? = null
    private var endDateClickCallback: (() -> Unit)? = null
    private var childListClickCallback: ((Pair<SearchResultConditionType, String>) -> Unit)? = null
    /**
     * Holds the last pair sent to childListClickCallback and starts as PICKS with "0". When the
     * tapped group's option list is null, the pair is not updated and the previous one is sent
     * again.
     */
    private var conditionPair: Pair<SearchResultConditionType, String> = Pair(SearchResultConditionType.PICKS, "0")
    private var rows: List<ConditionsSearchRow> = mutableListOf()

    /**
     * Replaces the groups without any notify call, so the caller has to refresh the list itself.
     */
    fun setData(rows: List<ConditionsSearchRow>) {
        this.rows = rows
    }

    fun setOnClickParentCallback(callback: (Int) -> Unit) {
        this.parentClickCallback = callback
    }

    fun setOnClickStartDateCallback(callback: () -> Unit) {
        this.startDateClickCallback = callback
    }

    fun setOnClickEndDateCallback(callback: () -> Unit) {
        this.endDateClickCallback = callback
    }

    fun setOnClickChildCallback(callback: (Pair<SearchResultConditionType, String>) -> Unit) {
        this.childListClickCallback = callback
    }

    //
    // AbstractExpandableItemAdapter
    //
    override fun getGroupCount(): Int = rows.size

    // The "by date" period row uses the date picker layout
    override fun getChildItemViewType(groupPosition: Int, childPosition: Int): Int {
        // When periodTypes is null, the safe call gives null, the comparison fails and the row
        // falls back to DEFAULT.
        val row = rows[groupPosition]
        if (row.parentType == ConditionsSearchParentType.PERIOD &&
            row.periodTypes?.get(childPosition) == SearchPeriodType.BY_DATE
        ) {
            return ChildRowType.DATE_PICK.ordinal
        }
        return ChildRowType.DEFAULT.ordinal
    }

    override fun getChildCount(groupPosition: Int): Int {
        // The when covers all three parent types. A group whose option list is null gets zero
        // children, so it can expand but shows no options.
        return when (rows[groupPosition].parentType) {
            ConditionsSearchParentType.COUNT -> rows[groupPosition].countTypes?.size ?: 0
            ConditionsSearchParentType.PERIOD -> rows[groupPosition].periodTypes?.size ?: 0
            ConditionsSearchParentType.NEWS_TYPE -> rows[groupPosition].newsTypes?.size ?: 0
        }
    }

    /**
     * Child and group ids are just positions, so they name slots and not the option types shown in
     * them.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): ParentViewHolder {
        val binding = RowConditionsSearchParentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ParentViewHolder(binding)
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal returned by getChildItemViewType, which picks the plain option
        // layout or the date pick layout.
        return when (ChildRowType.of(viewType)) {
            ChildRowType.DEFAULT -> {
                val binding = RowConditionsSearchChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ChildViewHolder(binding)
            }
            ChildRowType.DATE_PICK -> {
                val binding = RowConditionsSearchChildDatePickBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DatePickChildViewHolder(binding)
            }
        }
    }

    override fun onBindGroupViewHolder(holder: ParentViewHolder, groupPosition: Int, viewType: Int) {
        // The holder is passed in so that bind can store it as the root view's tag, which onClick
        // reads back.
        holder.bind(rows[groupPosition], holder, groupPosition)
    }

    override fun onBindChildViewHolder(holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        val row = rows[groupPosition]

        when (ChildRowType.of(viewType)) {
            // The casts hold because each holder was built in onCreateChildViewHolder from the
            // same viewType.
            ChildRowType.DEFAULT -> (holder as ChildViewHolder).bind(row, holder, groupPosition, childPosition)
            ChildRowType.DATE_PICK -> (holder as DatePickChildViewHolder).bind(row, holder, groupPosition, childPosition)
        }
    }

    /**
     * Returning false keeps the item manager from toggling a group by itself. Groups expand and
     * collapse only in onClick's layout_group_item branch.
     */
    override fun onCheckCanExpandOrCollapseGroup(holder: ParentViewHolder, groupPosition: Int, x: Int, y: Int, expand: Boolean): Boolean = false

    //
    // View.OnClickListener
    //
    override fun onClick(view: View) {
        // Each bind stores its holder as the root tag, and that tag is how a tap is traced back to
        // a position here.
        val holder = view.tag
        if (holder is RecyclerView.ViewHolder) {
            val adapterPosition = holder.adapterPosition
            // A holder with no adapter position, such as one whose row is being removed, is
            // ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return

            // Turns the flat adapter position into a packed group and child position. With group 0
            // expanded and three children under it, adapter position 2 is group 0, child 1.
            val expandablePosition = expandableItemManager.getExpandablePosition(adapterPosition)
            val groupPosition = RecyclerViewExpandableItemManager.getPackedPositionGroup(expandablePosition)
            val childPosition = RecyclerViewExpandableItemManager.getPackedPositionChild(expandablePosition)
            // The branch is picked by the clicked view's id. A tap does something only when that
            // id is one of these three.
            when (view.id) {
                R.id.layout_group_item -> {
                    if (expandableItemManager.isGroupExpanded(groupPosition)) {
                        expandableItemManager.collapseGroup(groupPosition)
                    } else {
                        expandableItemManager.expandGroup(groupPosition)
                    }
                    // The flat adapterPosition is passed and not groupPosition. Tapping group 1
                    // while group 0 is expanded with three children reports 4.
                    parentClickCallback?.invoke(adapterPosition)
                }
                R.id.layoutDateChildItem -> {
                    // 日付指定をクリック
                    val row = rows[groupPosition]
                    if (row.parentType == ConditionsSearchParentType.PERIOD) {
                        row.periodTypes?.let {
                            // Only the period type is recorded. Any saved dates are kept and no
                            // callback is called, so the host is not told about this choice.
                            conditionsModel.periodType = it[childPosition]
                        }
                    }

                    // Redraws the list so the date block opens and the check mark moves to this
                    // row.
                    notifyDataSetChanged()
                }
                R.id.layoutChildItem -> {
                    // 日付指定以外をクリック
                    val row = rows[groupPosition]
                    when (row.parentType) {
                        ConditionsSearchParentType.COUNT -> {
                            row.countTypes?.let {
                                conditionsModel.countType = it[childPosition]

                                // News searches report PICKS and comment searches report LIKES.
                                // The value is the chosen option's count turned into a string.
                                conditionPair = when (searchType) {
                                    SearchType.NEWS -> {
                                        Pair(SearchResultConditionType.PICKS, it[childPosition].count.toString())
                                    }
                                    SearchType.COMMENT -> {
                                        Pair(SearchResultConditionType.LIKES, it[childPosition].count.toString())
                                    }
                                }
                            }
                        }
                        ConditionsSearchParentType.PERIOD -> {
                            row.periodTypes?.let {
                                conditionsModel.periodType = it[childPosition]
                                // Any fixed period clears both dates and reports the option's
                                // label as the DATE value.
                                if (conditionsModel.periodType != SearchPeriodType.BY_DATE) {
                                    conditionsModel.fromDateStr = ""
                                    conditionsModel.toDateStr = ""
                                    conditionPair = Pair(SearchResultConditionType.DATE, it[childPosition].label)
                                } else {
                                    // Choosing by date keeps any dates already set and reports the
                                    // value "custom".
                                    conditionPair = Pair(SearchResultConditionType.DATE, "custom")
                                }
                            }
                        }
                        ConditionsSearchParentType.NEWS_TYPE -> {
                            row.newsTypes?.let {
                                conditionsModel.newsType = it[childPosition]

                                // ALL maps to "none" and any other news type maps to the
                                // lowercased name of ORIGINAL.
                                val type = if (it[childPosition] == SearchNewsType.ALL)
                                    SearchResultConditionType.ARTICLE to "none"
                                else
                                    SearchResultConditionType.ARTICLE to SearchNewsType.ORIGINAL.name.toLowerCase()
                                conditionPair = Pair(type.first, type.second)
                            }
                        }
                    }

                    // The list is redrawn before the host is told, so the rows already show the
                    // updated model when the callback runs.
                    notifyDataSetChanged()
                    childListClickCallback?.invoke(conditionPair)
                }
            }
        }
    }

    //
    // ViewHolderDetail
    //
    inner class ParentViewHolder(val binding: RowConditionsSearchParentBinding) : AbstractExpandableItemViewHolder(binding.root) {
        /**
         * The subtitle shows the current choice read from conditionsModel. The row itself only
         * decides which group this is.
         */
        fun bind(row: ConditionsSearchRow, holder: ParentViewHolder, groupPosition: Int) {

            when (row.parentType) {
                ConditionsSearchParentType.COUNT -> {
                    binding.parentTitle.text = when (searchType) {
                        SearchType.NEWS -> context.getString(R.string.search_pick_count_condition)
                        SearchType.COMMENT -> context.getString(R.string.search_like_count_condition)
                    }
                    binding.parentSubTitle.text = context.getString(conditionsModel.countType.resId)
                    binding.parentBorder.show()
                }
                ConditionsSearchParentType.PERIOD -> {
                    binding.parentTitle.text = context.getString(R.string.search_narrow_down_period)
                    if (conditionsModel.periodType == SearchPeriodType.BY_DATE) {
                        // An empty start or end date is replaced by the "none" string, and both
                        // parts are formatted into the by-date text.
                        val fromStr = if (conditionsModel.fromDateStr.isEmpty()) {
                            context.getString(R.string.search_period_condition_by_date_none)
                        } else {
                            conditionsModel.fromDateStr
                        }
                        val toStr = if (conditionsModel.toDateStr.isEmpty()) {
                            context.getString(R.string.search_period_condition_by_date_none)
                        } else {
                            conditionsModel.toDateStr
                        }
                        binding.parentSubTitle.text = context.getString(R.string.search_period_condition_by_date_text, fromStr, toStr)
                    } else {
                        binding.parentSubTitle.text = context.getString(conditionsModel.periodType.resId)
                    }
                    binding.parentBorder.show()
                }
                ConditionsSearchParentType.NEWS_TYPE -> {
                    binding.parentTitle.text = context.getString(R.string.search_narrow_news_type)
                    // A null newsType shows ALL's label, which matches ChildViewHolder treating
                    // ALL as checked in that case.
                    binding.parentSubTitle.text = context.getString(conditionsModel.newsType?.resId ?: SearchNewsType.ALL.resId)
                    // Only the news type group hides its bottom border.
                    binding.parentBorder.hide()
                }
            }

            with(binding.root) {
                // onClick reads this tag to find the holder's adapter position.
                this.tag = holder
                this.setTag(R.id.groupPosition, groupPosition)
                this.setOnClickListener(this@ConditionsSearchItemAdapter)
            }
        }
    }

    inner class ChildViewHolder(val binding: RowConditionsSearchChildBinding) : AbstractExpandableItemViewHolder(binding.root) {
        fun bind(row: ConditionsSearchRow, holder: ChildViewHolder, groupPosition: Int, childPosition: Int) {
            when (row.parentType) {
                ConditionsSearchParentType.COUNT -> {
                    row.countTypes?.let {
                        binding.childText.text = context.getString(it[childPosition].resId)
                        // The option shows as checked when it equals the model's current count
                        // type.
                        setRowState(it[childPosition] == conditionsModel.countType)

                        // The FIVE_HUNDRED option has no bottom border, and every other count
                        // option has one.
                        if (it[childPosition] == SearchCountType.FIVE_HUNDRED) {
                            binding.childBorder.hide()
                        } else {
                            binding.childBorder.show()
                        }
                        binding.anchor.gone()
                    }
                }
                ConditionsSearchParentType.PERIOD -> {
                    row.periodTypes?.let {
                        binding.childText.text = context.getString(it[childPosition].resId)
                        // The option shows as checked when it equals the model's current period
                        // type.
                        setRowState(it[childPosition] == conditionsModel.periodType)
                        binding.childBorder.show()
                        binding.anchor.gone()
                    }
                }
                ConditionsSearchParentType.NEWS_TYPE -> {
                    row.newsTypes?.let {
                        binding.childText.text = context.getString(it[childPosition].resId)
                        // When newsType is set, the matching option is checked. When it is null,
                        // the block below marks ALL as the checked option.
                        if (conditionsModel.newsType != null) {
                            setRowState(it[childPosition] == conditionsModel.newsType)
                        }
                        if (conditionsModel.newsType == null) {
                            if (it[childPosition] == SearchNewsType.ALL) {
                                setRowState(true)
                            } else {
                                setRowState(false)
                            }
                        }
                        // ORIGINAL hides its border and shows the anchor view, while every other
                        // news option does the reverse.
                        if (it[childPosition] == SearchNewsType.ORIGINAL) {
                            binding.childBorder.hide()
                            binding.anchor.show()
                        } else {
                            binding.childBorder.show()
                            binding.anchor.gone()
                        }
                    }
                }
            }

            with(binding.root) {
                this.tag = holder
                this.setTag(R.id.childPosition, groupPosition)
                this.setOnClickListener(this@ConditionsSearchItemAdapter)
            }
        }

        /**
         * Both states set the check mark and the text colour, because recycled holders carry over
         * whatever a previous bind left. Active rows get the check and blue text, and inactive
         * rows hide the check and use black text.
         */
        private fun setRowState(isActive: Boolean) {
            if (isActive) {
                binding.childCheck.show()
                binding.childText.setTextColor(ContextCompat.getColor(context, R.color.BLUE_TEXT))
            } else {
                binding.childCheck.hide()
                binding.childText.setTextColor(ContextCompat.getColor(context, R.color.BLACK_TEXT))
            }
        }
    }

    inner class DatePickChildViewHolder(val binding: RowConditionsSearchChildDatePickBinding) : AbstractExpandableItemViewHolder(binding.root) {

        /**
         * This holder draws the by-date option row, together with its start and end date pickers.
         */
        fun bind(row: ConditionsSearchRow, holder: DatePickChildViewHolder, groupPosition: Int, childPosition: Int) {
            when (row.parentType) {
                ConditionsSearchParentType.PERIOD -> {
                    row.periodTypes?.let {
                        binding.datePickText.text = context.getString(it[childPosition].resId)
                    }
                }
                else -> {}
            }

            // The date block is shown and the row checked only while the model's period type is
            // BY_DATE.
            if (conditionsModel.periodType != SearchPeriodType.BY_DATE) {
                binding.dateLayout.gone()
                setRowState(false)
            } else {
                binding.dateLayout.show()
                setRowState(true)
            }

            // self lets the click lambdas read the adapter's callback fields at click time, so a
            // callback set after binding still takes effect.
            val self = this@ConditionsSearchItemAdapter
            with(binding.root) {
                this.tag = holder
                this.setTag(R.id.childPosition, groupPosition)
                this.setOnClickListener(this@ConditionsSearchItemAdapter)
            }
            // Both listeners are set again on every bind and only call the host's start or end
            // date callback. They do not change the model.
            binding.startDateLayout.setOnClickListener {
                self.startDateClickCallback?.invoke()
            }
            binding.endDateLayout.setOnClickListener {
                self.endDateClickCallback?.invoke()
            }

            // 開始日
            if (conditionsModel.fromDateStr.isEmpty()) {
                // With no start date, the row shows the "none" string and the blue divider. Once a
                // date is set, it shows the date and the gray divider.
                binding.selectedStartDateText.text = context.getString(R.string.search_period_condition_by_date_none)
                binding.startDateDividerGray.hide()
                binding.startDateDividerBlue.show()
            } else {
                binding.selectedStartDateText.text = conditionsModel.fromDateStr
                binding.startDateDividerGray.show()
                binding.startDateDividerBlue.hide()
            }
            // 終了日
            if (conditionsModel.toDateStr.isEmpty()) {
                // The end date follows the same rule: the "none" string with the blue divider
                // while it is empty, and the date with the gray divider once it is set.
                binding.selectedEndDateText.text = context.getString(R.string.search_period_condition_by_date_none)
                binding.endDateDividerGray.hide()
                binding.endDateDividerBlue.show()
            } else {
                binding.selectedEndDateText.text = conditionsModel.toDateStr
                binding.endDateDividerGray.show()
                binding.endDateDividerBlue.hide()
            }
        }

        /**
         * Works like ChildViewHolder's setRowState, but on the date pick row's check mark and
         * label.
         */
        private fun setRowState(isActive: Boolean) {
            if (isActive) {
                binding.datePickCheck.show()
                binding.datePickText.setTextColor(ContextCompat.getColor(context, R.color.BLUE_TEXT))
            } else {
                binding.datePickCheck.hide()
                binding.datePickText.setTextColor(ContextCompat.getColor(context, R.color.BLACK_TEXT))
            }
        }
    }
}
