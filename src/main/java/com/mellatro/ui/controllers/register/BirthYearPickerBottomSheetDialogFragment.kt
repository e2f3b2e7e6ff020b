/*
 * Shows a bottom-sheet number picker of recent years, preselects a year passed through the
 * arguments and reports the chosen year to the parent fragment. newInstance stores the optional
 * preset in the argument bundle. onCreateView inflates the layout and hands the binding to
 * initUIComponent, which fills both items and the picker labels from the same year list. The
 * submit handler maps the picker's index back through items, so items and the displayed labels
 * must stay in the same order.
 */
package com.mellatro.ui.controllers.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatro.ui.R
import com.mellatro.ui.databinding.FragmentBottomSheetYearPickerBinding
import java.util.Calendar

class BirthYearPickerBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private lateinit var items: List<Int>

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<FragmentBottomSheetYearPickerBinding>(
                inflater,
                R.layout.fragment_bottom_sheet_year_picker,
                container,
                false
        )
        initUIComponent(binding)
        return binding.root
    }

    fun initUIComponent(binding: FragmentBottomSheetYearPickerBinding) {
        // Selectable years: the last DISPLAY_RANGE_YEARS years up to the current one
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // The range is inclusive at both ends, so it holds 101 years. For a current year Y, index
        // 0 is Y-100 and index 100 is Y.
        val years = (currentYear - DISPLAY_RANGE_YEARS..currentYear).toMutableList()
        // Stored so the submit handler can turn the picker's index back into a year.
        this.items = years.toList()
        val displayedValues = years.map {
            requireContext().getString(R.string.birth_year_picker_dialog_year, it)
        }.toTypedArray()
        // getInt returns 0 when the key is absent, so 0 counts as no preset and falls back to
        // BIRTH_YEAR_DEFAULT.
        val presetBirthYear = arguments
                ?.getInt(KEY_PRESET_BIRTH_YEAR)
                ?.takeIf { it != 0 }
                ?: BIRTH_YEAR_DEFAULT
        with(binding.picker) {
            this.displayedValues = displayedValues
            // With minValue 0, the picker values are exactly the indices 0..100 into years and
            // items.
            maxValue = displayedValues.size - 1
            minValue = 0
            value = years.indexOf(presetBirthYear)
        }
        binding.submit.setOnClickListener {
            // The picker value is an index, not a year, so it is looked up in items.
            val birthYear = items[binding.picker.value]
            // The result only reaches a parent fragment that implements YearPickerListener.
            // Otherwise the choice is dropped, and the sheet is still dismissed.
            val listener = parentFragment as? YearPickerListener
            listener?.onClickSubmitBirthYear(birthYear)
            dismiss()
        }
        binding.cancel.setOnClickListener {
            dismiss()
        }
    }

    interface YearPickerListener {
        fun onClickSubmitBirthYear(year: Int)
    }

    companion object {
        private const val KEY_PRESET_BIRTH_YEAR = "key-preset-birth-year"
        private const val BIRTH_YEAR_DEFAULT = 1981
        private const val DISPLAY_RANGE_YEARS = 100

        @JvmStatic
        fun newInstance(birthYear: Int? = null) =
                BirthYearPickerBottomSheetDialogFragment().apply {
                    // A bundle is always set. It is empty when birthYear is null, which leads to
                    // the default year.
                    arguments = Bundle().apply {
                        birthYear?.let {
                            putInt(KEY_PRESET_BIRTH_YEAR, it)
                        }
                    }
                }
    }
}
