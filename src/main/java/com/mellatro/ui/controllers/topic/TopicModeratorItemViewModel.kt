/*
 * Shows one moderator's name, icon, title and first badge image. On tap, it posts an event that
 * opens the moderator's profile by id.
 */
package com.mellatro.ui.controllers.topic

import com.mellatro.model.entity.topic.TopicUserEntity
import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class TopicModeratorItemViewModel(private val moderator: TopicUserEntity) :
    CollectionItemViewModel {
    val moderatorName = moderator.name
    val moderatorImageUrl = moderator.userIconUrl
    val moderatorTitle = moderator.title
    /**
     * This value is worked out again on every read. No badges, or a first badge with no image URL,
     * gives an empty string.
     */
    val moderatorBadgeImageUrl: String
        get() = if (moderator.badges.isNotEmpty()) moderator.badges.getOrNull(0)?.imageUrl.orEmpty() else ""

    fun onClickModerator(): Action = Action {
        CoroutineBus.send(UserProfileOpenEventTypeById(moderator.id))
    }
}
