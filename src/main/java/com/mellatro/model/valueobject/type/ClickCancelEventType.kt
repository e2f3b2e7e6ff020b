/*
 * Singleton item-select dialog event for the cancel click; it holds no data.
 */
package com.mellatro.model.valueobject.type

object ClickCancelEventType : ItemSelectDialogFragmentEvent()
