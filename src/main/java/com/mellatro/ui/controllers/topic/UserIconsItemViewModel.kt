/*
 * A data-only list item holding one user icon URL plus first and dark flags.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

class UserIconsItemViewModel(
    val userIconUrl: String,
    val firstItem: Boolean,
    val isDark: Boolean = false
) : CollectionItemViewModel
