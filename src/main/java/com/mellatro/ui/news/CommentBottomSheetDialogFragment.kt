/*
 * Shows a bottom sheet menu built from a serializable item list passed through the fragment
 * arguments, and adds a cancel row that dismisses the sheet. The host calls newInstance, then
 * setItemClickListener before the view is created. Without a listener, initUiComponent sets up
 * nothing and the adapter stays uninitialized. updateItem works only after the adapter exists;
 * before that, reading the lateinit property throws.
 */
package com.mellatro.ui.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatro.R
import com.mellatro.databinding.FragmentSimpleBottomSheetDialogBinding
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.news.adapters.CommentBottomSheetContextMenuAdapter
import com.mellatro.ui.news.adapters.CommentBottomSheetContextMenuAdapter.Cancel
import com.mellatro.ui.news.adapters.CommentBottomSheetContextMenuAdapter.SimpleItemable

class CommentBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private lateinit var commentBottomSheetAdapter: CommentBottomSheetContextMenuAdapter
    /**
     * The binding is set in onCreateView and is read only by code that runs after it, such as
     * initUiComponent.
     */
    private var binding by autoCleared<FragmentSimpleBottomSheetDialogBinding>()

    /**
     * Reads the argument list on first use and keeps it, so the cancel row added later goes into
     * this same instance that the adapter displays.
     */
    private val list by lazy { arguments?.getSerializable(ITEMS) as ArrayList<SimpleItemable> }

    private var listener: CommentBottomSheetContextMenuAdapter.SimpleAdapterListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentSimpleBottomSheetDialogBinding.inflate(inflater, container, false)
            .apply {
                binding = this
                // Gives the data binding the view lifecycle, so bound observers stop when the view
                // is destroyed rather than when the fragment is.
                lifecycleOwner = viewLifecycleOwner
            }
            .root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUiComponent()
    }

    private fun initUiComponent() {
        // The whole menu depends on the listener; if setItemClickListener was not called first,
        // the list stays empty and unbound.
        listener?.let {
            // Appended after the caller's items, so cancel is always the last row.
            list.add(Cancel(R.string.bottom_dialog_cancel))
            commentBottomSheetAdapter = CommentBottomSheetContextMenuAdapter(list, it,
                object : CommentBottomSheetContextMenuAdapter.DismissListener {
                    override fun onCancelClick(position: Int) {
                        dismiss()
                    }
                })
            binding.bottomList.layoutManager = LinearLayoutManager(requireContext())
            binding.bottomList.adapter = commentBottomSheetAdapter
            // Asks the list to bind all rows again after the adapter is attached.
            commentBottomSheetAdapter.notifyDataSetChanged()
        }
    }

    fun setItemClickListener(listener: CommentBottomSheetContextMenuAdapter.SimpleAdapterListener) {
        this.listener = listener
    }

    fun updateItem(item: SimpleItemable, position: Int) {
        // Replaces the row at the given position through the adapter, for example to change a
        // label while the sheet stays open.
        commentBottomSheetAdapter.update(item, position)
    }

    companion object {
        /**
         * argument key for the item list
         */
        private const val ITEMS = "items"

        /**
         * instance Comment BottomSheet Dialog Fragment
         *
         * @param list data
         * @return instance CommentBottomSheetDialogFragment
         */
        @JvmStatic
        fun newInstance(list: ArrayList<SimpleItemable>): CommentBottomSheetDialogFragment {
            val fragment = CommentBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(ITEMS, list)
            fragment.arguments = bundle
            return fragment
        }
    }
}
