/*
 * Wraps one LabelValueEntity as a list row. It exposes the entity's label and value for binding,
 * and an action that sends a ClickContentEventType carrying the whole entity on CoroutineBus.
 */
package com.mellatro.ui.controllers.register

import com.mellatro.model.entity.profile.LabelValueEntity
import com.mellatro.model.valueobject.type.ClickContentEventType
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class ItemSelectContentItemViewModel(val entity: LabelValueEntity): CollectionItemViewModel {
    val label = entity.label
    val value = entity.value
    fun onClickContent(): Action {
        return Action {
            CoroutineBus.send(ClickContentEventType(entity))
        }
    }
}
