/*
 * Builds a topic member section. Each topic user in the entity becomes a
 * TopicUserFollowStatusItemViewModel that shares this module's error state, scope, repository and
 * self logic, and all of them sit in an observable list for data binding. Whether the title or the
 * divider is shown comes from the duplicated-title flag, unless the section has no users.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableArrayList
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.entity.topic.TopicMemberSectionEntity
import com.mellatro.repository.UsersConnectionRepository
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import kotlinx.coroutines.CoroutineScope

class TopicMemberSectionModuleViewModel(
    private val errorState: ApiErrorState,
    private val entity: TopicMemberSectionEntity,
    private val isModuleTitleDuplicated: Boolean,
    private val scope: CoroutineScope,
    private val usersConnectionRepository: UsersConnectionRepository,
    selfLogic: SelfLogicInterface
) : CollectionItemViewModel {
    val title = entity.title
    /**
     * When there are users, exactly one of title and divider shows: a duplicated title is swapped
     * for a divider.
     */
    var titleVisibility = !isModuleTitleDuplicated
    var dividerVisibility = isModuleTitleDuplicated

    val viewModels = ObservableArrayList<TopicUserFollowStatusItemViewModel>()

    init {
        val items = entity.topicUsers
        // A null or empty user list hides both the title and the divider, and leaves viewModels
        // empty.
        if (items.isNullOrEmpty()) {
            titleVisibility = false
            dividerVisibility = false
        } else {
            viewModels.addAll(items.map {
                TopicUserFollowStatusItemViewModel(
                    errorState,
                    it,
                    true,
                    scope,
                    usersConnectionRepository,
                    selfLogic
                )
            })
            // Here last() cannot throw, because this branch runs only when the list has at least
            // one user. This line turns off the divider under the final row.
            viewModels.last().isNeedDivider = false
        }
    }
}
