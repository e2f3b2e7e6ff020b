/*
 * Shows a bottom sheet of selectable label/value items, whose field type, header title and item
 * list newInstance passes as fragment arguments. onCreateView inflates the data-bound layout,
 * binds ItemSelectViewModel and gives the RecyclerView an adapter over the view model's item list.
 * It then collects ItemSelectDialogFragmentEvent values from CoroutineBus. A content click sends
 * the field type and chosen entity to the parent fragment when that parent implements
 * ItemSelectListener, then dismisses the sheet. A cancel click only dismisses, and both are acted
 * on only while the fragment is resumed.
 */
package com.mellatro.ui.controllers.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.entity.profile.LabelValueEntity
import com.mellatro.model.valueobject.register.ProfileEntryFieldType
import com.mellatro.model.valueobject.type.ClickCancelEventType
import com.mellatro.model.valueobject.type.ClickContentEventType
import com.mellatro.model.valueobject.type.ItemSelectDialogFragmentEvent
import com.mellatro.ui.R
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentBottomSheetItemSelectorBinding
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

/**
 * BottomSheet型の選択画面を表示する
 */
@AndroidEntryPoint
class ItemSelectBottomSheetDialogFragment : Hilt_ItemSelectBottomSheetDialogFragment() {
    private val viewModel: ItemSelectViewModel by viewModels()

    /**
     * The parent fragment implements this to receive the chosen entity; if the parent does not
     * implement it, no callback is made, but the sheet still dismisses.
     */
    interface ItemSelectListener {
        fun onClickItemSelectorContent(type: ProfileEntryFieldType, entity: LabelValueEntity)
    }

    companion object {
        /**
         * The lazy type property reads the field type back under this key, so newInstance and that
         * property must use the same key.
         */
        const val KEY_PROFILE_ENTRY_FIELD_TYPE = "key-profile-entry-field-type"
        const val KEY_LABEL_VALUE_LIST = "key-label-value-list"
        const val KEY_HEADER_TITLE = "key-header-title"

        @JvmStatic
        fun newInstance(
            type: ProfileEntryFieldType,
            title: String,
            items: List<LabelValueEntity>
        ): ItemSelectBottomSheetDialogFragment {
            return ItemSelectBottomSheetDialogFragment().also {
                it.arguments = Bundle().apply {
                    putSerializable(KEY_PROFILE_ENTRY_FIELD_TYPE, type)
                    putString(KEY_HEADER_TITLE, title)
                    // The list is copied into a java.util.ArrayList; the bundle stores it as a
                    // Serializable.
                    putSerializable(KEY_LABEL_VALUE_LIST, ArrayList<LabelValueEntity>(items))
                }
            }
        }
    }

    /**
     * ItemSelectDialogFragmentEventをフィルターして取り出すFlow
     */
    private val itemSelectDialogEvent: Flow<ItemSelectDialogFragmentEvent> =
        CoroutineBus.bus.asFlow()
            .drop(1)
            .filterIsInstance<ItemSelectDialogFragmentEvent>()

    /**
     * 選択画面タイプ
     */
    val type by lazy {
        // This is evaluated once, on first access. It throws if the fragment has no arguments, and
        // the cast fails if the key is missing or holds another type, so instances must come from
        // newInstance or carry the same arguments.
        requireArguments()[KEY_PROFILE_ENTRY_FIELD_TYPE] as ProfileEntryFieldType
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val dataBinding = DataBindingUtil.inflate<FragmentBottomSheetItemSelectorBinding>(
            inflater,
            R.layout.fragment_bottom_sheet_item_selector,
            container,
            false
        )
        initUIComponent(dataBinding)
        initObserver()
        return dataBinding.root
    }

    private fun initUIComponent(dataBinding: FragmentBottomSheetItemSelectorBinding) {
        dataBinding.viewModel = viewModel
        dataBinding.recycler.adapter =
            RecyclerViewAdapter(
                viewModel.viewModels,
                object : ItemViewTypeProvider {
                    @LayoutRes
                    override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int {
                        // Header and content rows get their own layouts; any other
                        // CollectionItemViewModel falls back to the dummy layout instead of
                        // failing.
                        return when (modelCollectionItem) {
                            is ItemSelectHeaderItemViewModel -> R.layout.list_item_selector_header
                            is ItemSelectContentItemViewModel -> R.layout.list_item_selector_content
                            else -> R.layout.list_item_dummy
                        }
                    }
                }
            )
    }

    private fun initObserver() {
        // ViewModel イベント
        viewLifecycleOwner.lifecycleScope.launch {
            // drop(1) discards the first element of each collection of the bus flow, so that
            // element is never handled. Because initObserver runs on every onCreateView inside the
            // view's lifecycle scope, the old collection is cancelled with the view and each new
            // view skips one element again.
            itemSelectDialogEvent.collect {
                // Switching to the main dispatcher keeps the isResumed check, the listener call
                // and dismiss on the UI thread.
                withContext(Dispatchers.Main) {
                    when (it) {
                        is ClickContentEventType -> {
                            // An event that arrives while the fragment is not resumed is ignored,
                            // not queued, so a click delivered then neither notifies the parent
                            // nor closes the sheet.
                            if (!isResumed) return@withContext
                            (parentFragment as? ItemSelectListener)?.onClickItemSelectorContent(type, it.entity)
                            dismiss()
                        }
                        is ClickCancelEventType -> {
                            if (!isResumed) return@withContext
                            dismiss()
                        }
                    }
                }
            }
        }
    }
}
