/*
 * Shows a list of items passed in at creation inside a bottom sheet and closes itself when its
 * view model signals a dismiss. newInstance stores the items as a serializable argument, which is
 * read lazily into list. onCreateDialog inflates the data-bound layout, hands the view model to
 * it, then builds the list adapter. The caller must register a click listener with
 * setItemClickListener before the dialog is created, because the adapter is only built when one is
 * present.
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
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatro.R
import com.mellatro.databinding.FragmentLabelValueBotomSheetDialogBinding
import com.mellatro.ui.profile.data.LabelValueContextMenuAdapter
import com.mellatro.ui.profile.data.LabelValueContextMenuAdapter.SimpleItemable
import com.mellatro.ui.profile.viewModel.LabelValueContextMenuViewModel

class LabelValueBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(list: ArrayList<SimpleItemable>): LabelValueBottomSheetDialogFragment {
            val instance = LabelValueBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(ITEMS, list)
            instance.arguments = bundle
            return instance
        }

        private const val ITEMS = "items"
    }

    /**
     * Expects the arguments written by newInstance; they are read and cast on first access, which
     * happens when the adapter is built.
     */
    private val list: ArrayList<SimpleItemable> by lazy {
        arguments?.getSerializable(ITEMS) as ArrayList<SimpleItemable>
    }

    private lateinit var binding: FragmentLabelValueBotomSheetDialogBinding

    /**
     * Held only in memory, not in arguments; while it is null the list gets no adapter.
     */
    private var listener: LabelValueContextMenuAdapter.SimpleAdapterListener? = null
    private lateinit var adapter: LabelValueContextMenuAdapter

    private val viewModel by lazy {
        // The factory ignores modelClass and always creates a LabelValueContextMenuViewModel cast
        // to the requested type; the provider is scoped to this fragment, so repeated reads return
        // the same instance.
        val viewModelFactory = object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(LabelValueContextMenuViewModel())
                ?: throw IllegalArgumentException("Required value was null.")
        }
        ViewModelProvider(this, viewModelFactory).get(LabelValueContextMenuViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<FragmentLabelValueBotomSheetDialogBinding>(
                inflater,
                R.layout.fragment_label_value_botom_sheet_dialog,
                null,
                false
        )
        this.binding = binding
        // Binding expressions that observe view model LiveData follow the activity's lifecycle,
        // not the fragment's.
        this.binding.lifecycleOwner = activity
        this.binding.viewModel = viewModel

        val dialog = BottomSheetDialog(requireActivity())
        // Open the sheet fully expanded and keep it from being swiped away
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet: FrameLayout? = bottomSheetDialog.findViewById(com.mellatro.ui.R.id.design_bottom_sheet)
            // The sheet container is looked up by id; the !! throws if the dialog holds no such
            // view.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isHideable = false
        }
        dialog.setContentView(this.binding.getRoot())
        // Observers are registered and the list is filled after the content view is set, all
        // before the dialog is returned.
        initViewModel()
        initUiComponent(this.binding)
        return dialog
    }

    private fun initViewModel() {
        // The observer's lifetime follows this fragment, so a dismissed sheet is not kept.
        viewModel.executeDismiss.observe(this, Observer { execute ->
            if (execute) {
                dismiss()
            }
        })
    }

    private fun initUiComponent(binding: FragmentLabelValueBotomSheetDialogBinding) {
        // Without a listener set beforehand the method stops here and the RecyclerView stays
        // empty.
        if (listener == null) {
            return
        }
        adapter = LabelValueContextMenuAdapter(list, listener!!)
        binding.bottomList.layoutManager = LinearLayoutManager(requireContext())
        binding.bottomList.adapter = adapter
        adapter.notifyDataSetChanged()
    }

    /**
     * Must be called before the fragment's dialog is created, or the listener never reaches the
     * adapter.
     */
    fun setItemClickListener(listener: LabelValueContextMenuAdapter.SimpleAdapterListener) {
        this.listener = listener
    }
}
