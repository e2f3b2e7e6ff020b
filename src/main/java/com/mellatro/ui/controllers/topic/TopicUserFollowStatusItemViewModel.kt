/*
 * A list row for one user in a topic screen. At construction it copies the name, title and icon
 * URL from a TopicUserEntity and keeps the following and self flags in ObservableFields. It then
 * hands out Actions for taps. Tapping the user posts a profile-open event on CoroutineBus. Tapping
 * follow calls follow or unfollow on the repository based on the current flag, runs that flow in
 * the given scope and sends errors through errorState.
 */
package com.mellatro.ui.controllers.topic

import androidx.databinding.ObservableField
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.entity.topic.TopicUserEntity
import com.mellatro.model.valueobject.type.UserFollowingChangeEventType
import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import com.mellatro.repository.UsersConnectionRepository
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class TopicUserFollowStatusItemViewModel(
    private val errorState: ApiErrorState,
    entity: TopicUserEntity,
    var isNeedDivider: Boolean,
    private val scope: CoroutineScope,
    private val usersConnectionRepository: UsersConnectionRepository,
    selfLogic: SelfLogicInterface
) : CollectionItemViewModel {
    private val entity: TopicUserEntity

    val topicUserName: String
    val topicUserTitle: String
    val topicUserIconUrl: String
    val isFollowing: ObservableField<Boolean>
    val isSelf: ObservableField<Boolean>

    fun onClickUser(): Action {
        return Action {
            CoroutineBus.send(
                UserProfileOpenEventTypeById(entity.id)
            )
        }
    }


    fun onClickFollowButton(): Action {
        return Action {
            // A null flag counts as not following, so the tap calls follow.
            val booleanValue = isFollowing.get() ?: false
            val followAction = if (booleanValue) {
                usersConnectionRepository.unfollow(entity.id)
            } else {
                usersConnectionRepository.follow(entity.id)
            }
            followAction
                .onEach {
                    // The event carries the new state, the opposite of the flag read at tap time.
                    // For example, following true calls unfollow and sends false.
                    if (booleanValue) {
                        sendFollowingEvent(false)
                    } else {
                        sendFollowingEvent(true)
                    }
                    // The flag flips only inside onEach, so it changes when the repository flow
                    // emits. A flow that fails before emitting leaves the button state as it was.
                    isFollowing.set(!booleanValue)
                }
                .catching(errorState)
                .launchIn(scope)
        }
    }

    private fun sendFollowingEvent(followingState: Boolean) {
        CoroutineBus.send(
            UserFollowingChangeEventType(entity.id, followingState)

        )
    }

    val topicUserBadgeUrl: String
        get() {
            // Uses the first badge's image, or an empty string when there are no badges.
            return entity.badges.getOrNull(0)?.imageUrl ?: ""
        }

    init {
        this.entity = entity
        topicUserName = entity.name
        topicUserTitle = entity.title
        topicUserIconUrl = entity.userIconUrl
        isFollowing = ObservableField(entity.following)
        isSelf = ObservableField(selfLogic.isSelf(entity.id))
    }
}
