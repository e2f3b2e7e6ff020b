/*
 * Shows a bottom sheet whose rows come from a ProfileType passed in through the fragment
 * arguments. setupDialog builds the content itself: a header, one body row per entry in the type's
 * body list, then a footer. Tapping a body row forwards its text to the optional listener and then
 * closes the dialog. The cancel action only closes it.
 */
package com.mellatro.renewal.onefeed.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatro.R
import com.mellatro.databinding.ViewOnboardingSimpleProfileBottomsheetBinding
import com.mellatro.renewal.onefeed.adapters.ProfileType
import com.mellatro.renewal.onefeed.adapters.SimpleProfileBottomAdapter

class SimpleProfileBottomSheet : BottomSheetDialogFragment() {
    companion object {
        private const val ARGS_TYPE = "profile_type"

        fun create(type: ProfileType): SimpleProfileBottomSheet {
            val args = Bundle()
            val fragment = SimpleProfileBottomSheet()

            args.putSerializable(ARGS_TYPE, type)
            fragment.arguments = args

            return fragment
        }

    }

    interface SimpleProfileBottomSheetListener {
        fun onClickBody(item: String)
    }

    /**
     * This may stay null, in which case body taps still close the dialog but report nothing.
     */
    var listener: SimpleProfileBottomSheetListener? = null

    @SuppressLint("RestrictedApi")
    override fun setupDialog(dialog: Dialog, style: Int) {
        val binding = DataBindingUtil.inflate<ViewOnboardingSimpleProfileBottomsheetBinding>(LayoutInflater.from(context), R.layout.view_onboarding_simple_profile_bottomsheet, null , false)
        dialog.setContentView(binding.root)

        // The arguments must have been set through create; otherwise this cast fails on null.
        val type = arguments?.getSerializable(ARGS_TYPE) as ProfileType
        val adapter = SimpleProfileBottomAdapter(requireContext(), object : SimpleProfileBottomAdapter.SimpleProfileBottomListener {
            override fun onClickCancel() {
                dialog.cancel()
            }

            // The listener is called before cancel so it receives the choice while the sheet is
            // still showing.
            override fun onClickBody(item: String) {
                listener?.onClickBody(item)
                dialog.cancel()
            }
        })
        // Rows are laid out in order: for a type with three body entries this gives five rows,
        // namely the header, three bodies and the footer.
        adapter.clear()
        adapter.addItem(SimpleProfileBottomAdapter.Header(type.headerTitle))
        for (item in type.bodyList) {
            val body = SimpleProfileBottomAdapter.Body(item)
            adapter.addItem(body)
        }
        adapter.addItem(SimpleProfileBottomAdapter.Footer())
        adapter.notifyDataSetChanged()

        binding.simpleProfileList.layoutManager = LinearLayoutManager(requireContext())
        binding.simpleProfileList.overScrollMode = View.OVER_SCROLL_NEVER

        binding.simpleProfileList.adapter = adapter
    }
}
