/*
 * Shows a full-screen dialog of expandable condition groups (count, period, news type) for a news
 * or comment search. Each condition change is sent straight to the target fragment. The chosen
 * group item or picked date is written into the shared NewsSearchConditionsModel, then
 * dispatchConditions delivers it through onActivityResult and shows a loading overlay. That
 * overlay stays until the event bus posts a SearchResultLoadEndEvent for the same search type.
 * onCreateDialog must read the arguments and build the expandable item manager before the adapter
 * and list are created.
 */
package com.mellatro.ui.search.tab

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.DatePicker
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.search.SearchResultLoadEndEvent
import com.mellatro.constants.RequestCode
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.ConditionsSearchParentType
import com.mellatro.model.NewsSearchConditionsModel
import com.mellatro.model.SearchCountType
import com.mellatro.model.SearchNewsType
import com.mellatro.model.SearchPeriodType
import com.mellatro.model.SearchResultConditionType
import com.mellatro.model.SearchType
import com.mellatro.ui.search.tab.row.ConditionsSearchRow
import com.mellatro.util.DisplayUtils
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import org.greenrobot.eventbus.Subscribe
import java.util.Calendar
import java.util.Locale

class ConditionsSearchDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    companion object {
        private const val SAVED_STATE_EXPANDABLE_ITEM_MANAGER = "RecyclerViewExpandableItemManager"

        /**
         * Count of leading SearchCountType values offered for comment search; take returns all
         * values if there are fewer than five.
         */
        private const val COUNT_TYPE_COMMENT_THRESHOLD = 5

        /**
         * The argument keys must match the ones initArgument reads back.
         */
        fun create(searchType: SearchType, conditionsModel: NewsSearchConditionsModel): ConditionsSearchDialogFragment {
            val conditionsSearchDialogFragment = ConditionsSearchDialogFragment()
            val args = Bundle()

            args.putSerializable("searchType", searchType)
            args.putSerializable("search_condition", conditionsModel)

            conditionsSearchDialogFragment.arguments = args

            return conditionsSearchDialogFragment
        }
    }

    private lateinit var itemAdapter: ConditionsSearchItemAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchType: SearchType
    private lateinit var conditionsModel: NewsSearchConditionsModel
    private var layoutManager: NoInitScrollLinearLayoutManager? = null
    private lateinit var recyclerViewExpandableItemManager: RecyclerViewExpandableItemManager
    private lateinit var wrappedAdapter: RecyclerView.Adapter<*>

    /**
     * Sent unchanged if the clear button is pressed before any item or date has been chosen.
     */
    private var conditionPair: Pair<SearchResultConditionType, String> = Pair(SearchResultConditionType.PICKS, "0")

    /**
     * These flags tell onDateSet which date field to fill; the date callbacks set at most one of
     * them.
     */
    private var isChoosingStartDate: Boolean = false
    private var isChoosingEndDate: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts until onDestroy, so load-end events reach the dialog while it exists.
        BusHolder.getBus().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BusHolder.getBus().unregister(this)
    }

    @Subscribe
    fun onEvent(event: SearchResultLoadEndEvent) {
        // Other search tabs post the same event type, so only an event for this dialog's type
        // hides the loading overlay.
        if (event.searchType == searchType) {
            showLoading(false)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.SortHeaderDialog)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_conditions_search)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val savedRecyclerViewExpandableItemManagerState =
                savedInstanceState?.getParcelable<Parcelable?>(SAVED_STATE_EXPANDABLE_ITEM_MANAGER)
        // Restores the expanded and collapsed groups from saved state, or starts fresh when the
        // state is null; this must happen before initUIComponents hands the manager to the
        // adapter.
        recyclerViewExpandableItemManager = RecyclerViewExpandableItemManager(savedRecyclerViewExpandableItemManagerState)

        // Must run before initUIComponents, whose adapter reads searchType and conditionsModel.
        initArgument(savedInstanceState)
        initUIComponents(dialog)

        return dialog
    }

    override fun onResume() {
        // Half the display width, so a 1080-pixel-wide display gives a 540-pixel-wide panel.
        val screenWidth = DisplayUtils.getDisplaySize(context).x / 2
        requireDialog().findViewById<RelativeLayout>(R.id.dialogSortRoot).layoutParams?.apply {
            width = screenWidth
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        super.onResume()
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based, so month 2 becomes "03"; month and day are padded to
        // two digits, giving a year/03/05 form.
        val monthStr = if ((month+1) / 10 == 0) "0${month+1}" else "${month+1}"
        val dayOfMonthStr = if (dayOfMonth / 10 == 0) "0$dayOfMonth" else "$dayOfMonth"
        val dateStr = String.format(Locale.US,"%d/%s/%s", year, monthStr, dayOfMonthStr)
        // If neither flag is set, no date field changes, but the DATE "custom" pair is still
        // dispatched.
        if (isChoosingStartDate) conditionsModel.fromDateStr = dateStr else if(isChoosingEndDate) conditionsModel.toDateStr = dateStr

        itemAdapter.notifyDataSetChanged()
        // The flags are reset so that a later pick has to come from a fresh date callback.
        isChoosingStartDate = false
        isChoosingEndDate = false
        conditionPair = Pair(SearchResultConditionType.DATE, "custom")
        dispatchConditions()
    }

    fun showDialog(manager: FragmentManager, target: Fragment, requestCode: Int) {
        // The target fragment is the only receiver of dispatchConditions results.
        setTargetFragment(target, requestCode)
        show(manager, "ConditionsSearchDialogFragment")
    }

    private fun initUIComponents(dialog: Dialog) {
        // Returns true to take every touch on the backdrop, and dismisses only on release or
        // cancel, so a press alone does not close the dialog.
        dialog.findViewById<View>(R.id.dialogBg)?.setOnTouchListener { view, event ->
            when (event.action) {
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dismiss()
                }
            }
            true
        }

        dialog.findViewById<View>(R.id.clearButton)?.setOnClickListener {
            // Resets the shared model in place, so the adapter and the next dispatch both see the
            // cleared values.
            NewsSearchConditionsModel.initialize(conditionsModel)
            itemAdapter.notifyDataSetChanged()
            dispatchConditions()
        }

        layoutManager = NoInitScrollLinearLayoutManager(requireContext())
        dialog.findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            recyclerView = this

            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            layoutManager = this@ConditionsSearchDialogFragment.layoutManager
            setHasFixedSize(true)
        }

        itemAdapter = ConditionsSearchItemAdapter(requireContext(), searchType, conditionsModel, recyclerViewExpandableItemManager)
        // Stable ids are set before createListData wraps the adapter in the expandable manager.
        itemAdapter.setHasStableIds(true)
        itemAdapter.setOnClickStartDateCallback {
            isChoosingStartDate = true
            isChoosingEndDate = false
            showDatePickerDialog()
        }
        itemAdapter.setOnClickEndDateCallback {
            isChoosingStartDate = false
            isChoosingEndDate = true
            showDatePickerDialog()
        }
        itemAdapter.setOnClickChildCallback {
            conditionPair = it
            dispatchConditions()
        }
        itemAdapter.setOnClickParentCallback {
            // Scrolls so the tapped group header sits at the top of the list, with zero offset.
            layoutManager?.scrollToPositionWithOffset(it, 0)
        }

        // The manager must be attached before createListData assigns its wrapped adapter to the
        // RecyclerView.
        recyclerViewExpandableItemManager.attachRecyclerView(recyclerView)

        createListData()
    }

    private fun dispatchConditions() {
        // Each dispatch sends the whole current model plus the last chosen pair, not just the
        // change.
        val intent = Intent()
        intent.putExtra("search_condition", conditionsModel)
        intent.putExtra("search_condition_pair", conditionPair)
        // The target must read REQUEST_CODE_CONDITIONS_SEARCH and the "search_condition" and
        // "search_condition_pair" keys.
        targetFragment?.onActivityResult(RequestCode.REQUEST_CODE_CONDITIONS_SEARCH, Activity.RESULT_OK, intent)
        // The overlay stays up until onEvent receives a matching SearchResultLoadEndEvent.
        showLoading(true)
    }

    private fun showLoading(needLoading: Boolean) {
        val view = requireDialog()
        if (needLoading) {
            view.findViewById<View>(com.mellatro.ui.R.id.loading)?.show()
            // Stops layout updates and scrolling of the list while a search runs.
            view.findViewById<RecyclerView>(R.id.recyclerView)?.setLayoutFrozen(true)
        } else {
            view.findViewById<View>(com.mellatro.ui.R.id.loading)?.gone()
            view.findViewById<RecyclerView>(R.id.recyclerView)?.setLayoutFrozen(false)
        }
    }

    private fun initArgument(savedInstanceState: Bundle?) {
        run {
            // The casts throw if the arguments lack either key, so the fragment must be built
            // through create.
            conditionsModel = arguments?.getSerializable("search_condition") as NewsSearchConditionsModel
            searchType = arguments?.getSerializable("searchType") as SearchType
        }
    }

    private fun createListData() {
        val dataList = mutableListOf<ConditionsSearchRow>()

        // A news search gets three groups (count, period, news type); a comment search gets two,
        // and its count group is limited to the first COUNT_TYPE_COMMENT_THRESHOLD values.
        dataList.add(ConditionsSearchRow(
                parentType = ConditionsSearchParentType.COUNT,
                countTypes = when (searchType) {
                    SearchType.NEWS -> {
                        SearchCountType.values().toMutableList()
                    }
                    SearchType.COMMENT -> {
                        SearchCountType.values().take(COUNT_TYPE_COMMENT_THRESHOLD).toMutableList()
                    }
                }
        ))
        dataList.add(ConditionsSearchRow(
                parentType = ConditionsSearchParentType.PERIOD,
                periodTypes = SearchPeriodType.values().toMutableList()
        ))
        if (searchType == SearchType.NEWS) {
            dataList.add(ConditionsSearchRow(
                    parentType = ConditionsSearchParentType.NEWS_TYPE,
                    newsTypes = SearchNewsType.values().toMutableList()
            ))
        }
        // The data is set before wrapping so that the wrapped adapter starts with the complete
        // group list.
        itemAdapter.setData(dataList)

        wrappedAdapter = recyclerViewExpandableItemManager.createWrappedAdapter(itemAdapter)
        recyclerView.adapter = wrappedAdapter
    }

    private fun showDatePickerDialog() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)

        // Opens at today's date, and this fragment receives the picked date in onDateSet.
        DatePickerDialog(requireActivity(), this, year, month, dayOfMonth).show()
    }
}
