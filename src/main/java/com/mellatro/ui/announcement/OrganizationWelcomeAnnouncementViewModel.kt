/*
 * Holds the welcome announcement entity and reports to AnnouncementRepository that it was
 * displayed. The returned flow runs in viewModelScope, so it is cancelled when the ViewModel is
 * cleared. Errors are routed through catching to errorState.
 */
package com.mellatro.ui.announcement

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.dto.announcement.AnnouncementRequestDto
import com.mellatro.model.entity.announcement.OrganizationWelcomeAnnouncementEntity
import com.mellatro.model.valueobject.announcement.State
import com.mellatro.model.valueobject.type.AnnouncementCompleteEvent
import com.mellatro.repository.AnnouncementRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class OrganizationWelcomeAnnouncementViewModel @Inject constructor(
    val errorState: ApiErrorState,
    private val savedState: SavedStateHandle,
    private val announcementRepository: AnnouncementRepository
) : ViewModel() {

    /**
     * Read once, at construction, from the "welcome-entity" key; when the key is absent, empty()
     * is used, and its id is what announcementDisplayed sends.
     */
    val entity = savedState.get<OrganizationWelcomeAnnouncementEntity>("welcome-entity") ?: OrganizationWelcomeAnnouncementEntity.empty()

    /**
     * アナウンスの表示.
     */
    fun announcementDisplayed() {
        announcementRepository.putAnnouncement(
            AnnouncementRequestDto(
                id = entity.id,
                state = State.DISPLAYED
            )
        )
            .onEach {
                // An AnnouncementCompleteEvent is sent for every value the flow emits, so a flow
                // that emits twice posts two events.
                CoroutineBus.send(AnnouncementCompleteEvent)
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }
}
