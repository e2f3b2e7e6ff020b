/*
 * Lets the user pick a year in a bottom-sheet number picker and reports it through
 * YearPickerListener. newInstance stores the preselected year as an argument. onCreateDialog
 * inflates the data-bound layout, registers view model observers, then fills the picker. The
 * picker's value is an index into years: a save signal maps it back to a year, calls the listener
 * and dismisses, while a dismiss signal only closes the sheet.
 */
package com.mellatro.ui.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatro.R
import com.mellatro.databinding.FragmentYearPickerDialogBinding
import com.mellatro.ui.profile.viewModel.YearPickerViewModel
import java.util.Calendar

class YearPickerBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(year: Int = 1981): YearPickerBottomSheetDialogFragment {
            val instance = YearPickerBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_YEAR, year)
            instance.arguments = bundle
            return instance
        }

        private const val EXTRA_YEAR = "year"
        /**
         * How far back from the current year the picker reaches: it covers the current year minus
         * 100 through the current year, 101 entries.
         */
        private const val YEARS = 100
    }

    interface YearPickerListener{
        fun onSavedYear(year: Int)
    }


    /**
     * Null only when there are no arguments; a bundle without the key makes getInt return 0, not
     * null.
     */
    private val year: Int? by lazy {
        arguments?.getInt(EXTRA_YEAR)
    }

    private lateinit var binding: FragmentYearPickerDialogBinding
    private val viewModel by lazy {
        val viewModelFactory = object : ViewModelProvider.NewInstanceFactory() {
            // Always creates a YearPickerViewModel, whatever modelClass is requested.
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(YearPickerViewModel())
                ?: throw IllegalArgumentException("Required value was null.")
        }
        ViewModelProvider(this, viewModelFactory).get(YearPickerViewModel::class.java)
    }

    /**
     * Filled in setUpPicker and read in the save observer, which fires only after the dialog is
     * built.
     */
    private lateinit var years: List<Int>

    /**
     * Optional; when unset, a save still dismisses the sheet but reports nothing.
     */
    private var listener: YearPickerListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<FragmentYearPickerDialogBinding>(
            inflater,
            R.layout.fragment_year_picker_dialog,
            null,
            false
        )
        this.binding = binding
        this.binding.lifecycleOwner = activity
        this.binding.viewModel = viewModel

        val dialog = BottomSheetDialog(requireActivity())
        // Open the sheet fully expanded and keep it from being swiped away
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(com.mellatro.ui.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
        }
        dialog.setContentView(this.binding.getRoot())
        initViewModel()
        setUpPicker()
        return dialog
    }

    private fun initViewModel() {
        viewModel.executeDismiss.observe(this, Observer { execute ->
            if (execute) {
                dismiss()
            }
        })
        viewModel.executeSave.observe(this, Observer { execute ->
            if (execute) {
                // The picker value is an index; for example, value 100 selects the last entry,
                // which is the current year.
                listener?.onSavedYear(years[binding.yearPicker.value])
                dismiss()
            }
        })
    }

    private fun setUpPicker() {
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // For a current year C this gives C-100, C-99, …, C: 101 values in ascending order.
        years = IntProgression.fromClosedRange(currentYear - YEARS, currentYear, 1).toList()
        binding.yearPicker.apply {
            displayedValues = years.map { getString(R.string.year, it) }.toTypedArray()
            // An index range of 0..100 matches the 101 labels, so index i shows years[i].
            maxValue = displayedValues.size - 1
            minValue = 0
            // Preselects the index of the passed year; a year outside the range makes indexOf
            // return -1.
            value = years.indexOf(year ?: 1981)
        }
    }

    /**
     * Kept only in memory, so it must be set before the user saves for the chosen year to be
     * reported.
     */
    fun setItemClickListener(listener: YearPickerListener) {
        this.listener = listener
    }
}
