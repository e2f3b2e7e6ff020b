/*
 * Builds the rows of an item-select screen from arguments held in the SavedStateHandle. The list
 * has one header row with the title, then one content row per LabelValueEntity in list order. The
 * rows go into the observable list in a single addAll during construction. Cancel clicks become a
 * ClickCancelEventType sent on CoroutineBus.
 */
package com.mellatro.ui.controllers.register

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.mellatro.model.entity.profile.LabelValueEntity
import com.mellatro.model.valueobject.register.ProfileEntryFieldType
import com.mellatro.model.valueobject.type.ClickCancelEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus
import javax.inject.Inject

class ItemSelectViewModel @Inject constructor(
        private val savedState: SavedStateHandle
) : ViewModel() {

    val viewModels = ObservableArrayList<CollectionItemViewModel>()
    /**
     * All three keys must be present. If one is missing, requireNotNull throws while the view
     * model is being constructed.
     */
    val title: String = requireNotNull(savedState["key-header-title"])
    val items: List<LabelValueEntity> = requireNotNull(savedState["key-label-value-list"])
    val type: ProfileEntryFieldType = requireNotNull(savedState["key-profile-entry-field-type"])

    /**
     * Property initializers run first, so title and items are already set when buildViewModels
     * reads them.
     */
    init {
        buildViewModels()
    }

    private fun buildViewModels() {
        val vmList = mutableListOf<CollectionItemViewModel>()
        vmList.add(ItemSelectHeaderItemViewModel(title))
        items.forEach { entity ->
            vmList.add(ItemSelectContentItemViewModel(entity))
        }
        viewModels.addAll(vmList)
    }

    fun onClickCancel(): Action {
        return Action {
            CoroutineBus.send(ClickCancelEventType)
        }
    }
}
