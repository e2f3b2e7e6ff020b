/*
 * Item-select dialog event carrying the LabelValueEntity of the clicked content; equality compares
 * that entity.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.profile.LabelValueEntity

data class ClickContentEventType(val entity : LabelValueEntity) : ItemSelectDialogFragmentEvent()
