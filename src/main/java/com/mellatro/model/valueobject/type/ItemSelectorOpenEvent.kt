/*
 * UserProfileEvent pairing a ProfileEntryFieldType with a list of LabelValueEntity items, and data
 * class equality compares the type and the items.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.profile.LabelValueEntity
import com.mellatro.model.valueobject.register.ProfileEntryFieldType

data class ItemSelectorOpenEvent(val type: ProfileEntryFieldType, val items: List<LabelValueEntity>) : UserProfileEvent
