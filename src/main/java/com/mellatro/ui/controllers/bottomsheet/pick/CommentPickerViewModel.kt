/*
 * An item model for one picker in a collection, holding an icon URL and a string map of headers.
 */
package com.mellatro.ui.controllers.bottomsheet.pick

import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

class CommentPickerViewModel(
        val userIconUrl: String,
        val headers: Map<String, String>) : CollectionItemViewModel
