package com.mellatro.model.valueobject.type

/**
 * ItemSelectorDialogFragment
 */
sealed class ItemSelectDialogFragmentEvent
