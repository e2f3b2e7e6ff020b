/*
 * Wraps each moderator entity in a TopicModeratorItemViewModel, in input order, inside an
 * observable list for data binding.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import com.mellatro.model.entity.topic.TopicUserEntity
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel

class TopicModeratorsModuleViewModel(
    private val moderators: List<TopicUserEntity>
) : CollectionItemViewModel {

    val viewModels = ObservableArrayList<TopicModeratorItemViewModel>()

    init {
        // An empty moderator list leaves viewModels empty.
        if (moderators.isNotEmpty()) {
            viewModels.addAll(moderators.map { TopicModeratorItemViewModel(it) })
        }
    }
}
