/*
 * Backs one row of the category preference list by exposing a theme's name and an observable
 * follow flag. A tap flips the flag at once, sends the new state to the repository, and posts a
 * change event on CoroutineBus for each value the request flow emits. If the request fails, the
 * flag goes back to its earlier value. The flow is launched in the scope passed in, so it is
 * cancelled together with that scope.
 */
package com.mellatro.ui.controllers.menu

import androidx.databinding.ObservableField
import com.mellatro.model.dto.self.ThemeFollowRequestDto
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.model.valueobject.type.FeedTabsFollowingChangeEventType
import com.mellatro.repository.SelfSettingsRepository
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CategoryDisplayPreferenceContentsViewModel(
    private val scope: CoroutineScope,
    private val errorState: ApiErrorState,
    private val selfSettingsRepository: SelfSettingsRepository,
    private val themeEntity: ThemeEntity
) : CollectionItemViewModel {

    /**
     * Seeded from the entity; only this UI copy is toggled here, not themeEntity.following.
     */
    val isFollowing = ObservableField(themeEntity.following)
    val title = themeEntity.name

    fun onClickFollow(): Action {
        return Action {
            // A null flag counts as not following, so a null value becomes true and sends a follow
            // request with true.
            val isFollowed = isFollowing.get() ?: false
            isFollowing.set(!isFollowed)
            // Both the request and the event use !isFollowed, which was read before the toggle, so
            // they agree with the value shown on screen.
            selfSettingsRepository
                .customizeCategoriesOfNewsFeed(
                    themeEntity.themeId,
                    ThemeFollowRequestDto(!isFollowed)
                )
                .onEach {
                    CoroutineBus.send(FeedTabsFollowingChangeEventType(themeEntity.themeId, !isFollowed))
                }
                .catching(errorState) {
                    // Roll back the optimistic toggle on failure
                    isFollowing.set(isFollowed)
                    false
                }
                .launchIn(scope)
        }
    }
}
