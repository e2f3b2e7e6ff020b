/*
 * Shows a bottom-sheet menu for one work history entry and closes itself when a close event
 * arrives on the shared coroutine bus. The companion factory packs the entity into the arguments
 * bundle; onCreateView inflates the data-bound layout, attaches the view model and starts
 * collecting close events tied to the view's lifecycle.
 */
package com.mellatro.ui.controllers.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatro.model.entity.profile.WorkHistoryEntity
import com.mellatro.model.valueobject.type.UserProfileCloseBottomSheetEventType
import com.mellatro.ui.R
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentBottomSheetWorkHistoryMenuBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WorkHistoryMenuBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {

        const val KEY_WORK_HISTORY_ENTITY = "workHistoryEntity"

        @JvmStatic
        fun newInstance(entity: WorkHistoryEntity): WorkHistoryMenuBottomSheetDialogFragment {
            val fragment = WorkHistoryMenuBottomSheetDialogFragment()
            val args = Bundle()
            // The entity must be Serializable to be stored here; it is kept under
            // KEY_WORK_HISTORY_ENTITY.
            args.putSerializable(KEY_WORK_HISTORY_ENTITY, entity)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The flow is cold, so each collection skips the first item the bus delivers to it, then
     * passes only UserProfileCloseBottomSheetEventType values.
     */
    private val bottomSheetCloseEvent: Flow<UserProfileCloseBottomSheetEventType> = CoroutineBus.bus.asFlow()
        .drop(1) // 最初のイベントは無視する
        .filterIsInstance<UserProfileCloseBottomSheetEventType>()

    private val viewModel by viewModels<WorkHistoryMenuBottomSheetViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<FragmentBottomSheetWorkHistoryMenuBinding>(
            inflater,
            R.layout.fragment_bottom_sheet_work_history_menu,
            container,
            false
        )
        binding.viewModel = viewModel
        // The collection uses the view lifecycle scope, so it is cancelled when the view is
        // destroyed and restarts with each new view.
        initObserver()

        return binding.root
    }

    fun initObserver() {
        viewLifecycleOwner.lifecycleScope.launch {
            bottomSheetCloseEvent.collect {
                // ダイアログを閉じる
                withContext(Dispatchers.Main) {
                    dismiss()
                }
            }
        }
    }
}
