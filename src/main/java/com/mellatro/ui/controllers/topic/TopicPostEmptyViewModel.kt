/*
 * A collection item type with no state of its own.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

class TopicPostEmptyViewModel(
) : CollectionItemViewModel
