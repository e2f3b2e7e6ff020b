/*
 * Chooses the list-item layout for each row view model on the topic detail screen by its runtime
 * type, and leaves the binding variable id to the interface's default.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.ui.R
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider

class TopicDetailItemViewTypeProvider: ItemViewTypeProvider {

    override fun getBindingVariableId(model: CollectionItemViewModel) = super.getBindingVariableId(model)
    override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int {
        return when (modelCollectionItem) {
            is TopicDetailItemTopViewModel -> {
                R.layout.list_item_topic_detail_top
            }
            is TopicModeratorsModuleViewModel -> {
                R.layout.list_item_topic_users
            }
            is TopicModeratorItemViewModel -> {
                R.layout.list_item_topic_user
            }
            is TopicDetailItemViewModel -> {
                R.layout.list_item_topic_detail
            }
            is UserIconsItemViewModel -> {
                R.layout.list_item_face_icon
            }
            is TopicPostEmptyViewModel -> {
                R.layout.list_item_topic_post_empty
            }
            else -> {
                // Any model type without a branch above throws here instead of falling back, so
                // each new row view model needs its own layout branch.
                throw IllegalStateException("このレイアウトは想定していない")
            }
        }
    }
}
