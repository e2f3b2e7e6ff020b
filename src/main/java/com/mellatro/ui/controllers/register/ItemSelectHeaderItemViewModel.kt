/*
 * Carries the header text for the item-select list's header row.
 */
package com.mellatro.ui.controllers.register

import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

class ItemSelectHeaderItemViewModel(val header: String): CollectionItemViewModel
