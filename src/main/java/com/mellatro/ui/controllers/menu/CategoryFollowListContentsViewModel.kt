/*
 * Backs one theme row in the follow list. It holds the theme's name and follow flag, changes the
 * follow setting through the settings repository, and broadcasts both follow changes and row taps
 * on CoroutineBus. isFollowing is the observable flag the view binds to. followingState is a plain
 * copy that onClickFollow updates before sending the request and that onClickCategory reports. The
 * observable field changes only when the repository flow emits, and errors go to the shared
 * ApiErrorState.
 */
package com.mellatro.ui.controllers.menu

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.model.dto.self.ThemeFollowRequestDto
import com.mellatro.model.entity.common.ThemeEntity
import com.mellatro.model.valueobject.type.CategoryThemeFollowingChangeEventType
import com.mellatro.model.valueobject.type.CategoryThemeOpenEventType
import com.mellatro.repository.SelfSettingsRepository
import com.mellatro.ui.Action
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class CategoryFollowListContentsViewModel(
        private val errorState: ApiErrorState,
        private val selfSettingsRepository: SelfSettingsRepository,
        private val themeEntity: ThemeEntity
): ViewModel(), CollectionItemViewModel {

    var isFollowing: ObservableField<Boolean> = ObservableField(themeEntity.following)
    var followingState = themeEntity.following
    val title = themeEntity.name

    fun onClickFollow() = Action {
        // Starts from the displayed value and treats an unset field as not following, so a click
        // on true sends false and a click on false or null sends true.
        followingState = isFollowing.get() ?: false
        followingState = !followingState
        // The flow is launched in viewModelScope, so the request stops when that scope is
        // cancelled.
        selfSettingsRepository.followThemes(
                themeId = themeEntity.themeId,
                dto = ThemeFollowRequestDto(followingState)
        ).onEach {
            // Runs for each emission of the request flow, updating the bound flag and then
            // notifying listeners with the same value.
            isFollowing.set(followingState)
            // フォロー状態の変更を通知
            CoroutineBus.send(CategoryThemeFollowingChangeEventType(themeId = themeEntity.themeId, following = followingState))
        }.catching(errorState).onCompletion {
        }.launchIn(viewModelScope)
    }

    /**
     * Reports followingState, which is the value set by the latest onClickFollow, or the entity's
     * initial flag if there has been no click yet.
     */
    fun onClickCategory() = Action {
        CoroutineBus.send(
                CategoryThemeOpenEventType(
                        themeEntity = themeEntity,
                        isChecked = followingState
                )
        )
    }
}
