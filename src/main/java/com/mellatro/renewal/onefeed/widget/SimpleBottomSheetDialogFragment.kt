/*
 * Shows a bottom sheet list of caller-supplied items followed by a cancel row. newInstance stores
 * the items in the fragment arguments, and the list is read back lazily on first use.
 * setItemClickListener must be called before the view is created; otherwise no adapter is built
 * and the sheet stays empty. Item clicks go to that listener, while the cancel row dismisses the
 * sheet.
 */
package com.mellatro.renewal.onefeed.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatro.R
import com.mellatro.databinding.FragmentSimpleBottomSheetDialogBinding
import com.mellatro.renewal.onefeed.widget.adapter.SimpleBottomSheetAdapter
import com.mellatro.ui.controllers.autoCleared

class SimpleBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {

        private const val ITEMS = "items"

        @JvmStatic
        fun newInstance(list: ArrayList<SimpleBottomSheetAdapter.SimpleItemable>) : SimpleBottomSheetDialogFragment {
            val fragment = SimpleBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(ITEMS, list)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var binding: FragmentSimpleBottomSheetDialogBinding by autoCleared()

    /**
     * This is assigned only in initUiComponent and only when a listener is set, so updateItem can
     * be called only after the view exists and a listener was given.
     */
    private lateinit var simpleBottomSheetAdapter: SimpleBottomSheetAdapter

    private val list by lazy {
        arguments?.getSerializable(ITEMS) as ArrayList<SimpleBottomSheetAdapter.SimpleItemable>
    }

    private var listener: SimpleBottomSheetAdapter.SimpleAdapterListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSimpleBottomSheetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUiComponent()
    }

    private fun initUiComponent() {
        // Without a listener the list is never attached, and simpleBottomSheetAdapter stays
        // uninitialized.
        if (listener == null) return
        // Appended after the caller's items, so the cancel label is always the last row.
        list.add(SimpleBottomSheetAdapter.Cancel(R.string.bottom_dialog_cancel))
        simpleBottomSheetAdapter = SimpleBottomSheetAdapter(list, listener!!, object : SimpleBottomSheetAdapter.DismissListener {
            // The clicked position is ignored; any cancel click just closes the sheet.
            override fun onCancelClick(position: Int) {
                dismiss()
            }
        })
        binding.bottomList.layoutManager = LinearLayoutManager(requireContext())
        binding.bottomList.adapter = simpleBottomSheetAdapter
        simpleBottomSheetAdapter.notifyDataSetChanged()
    }

    fun setItemClickListener(listener: SimpleBottomSheetAdapter.SimpleAdapterListener) {
        this.listener = listener
    }

    fun updateItem(item: SimpleBottomSheetAdapter.SimpleItemable, position: Int) {
        simpleBottomSheetAdapter.update(item, position)
    }
}
