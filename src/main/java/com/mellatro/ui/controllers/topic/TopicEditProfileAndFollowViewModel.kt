/*
 * Backs a screen where the user fills in last name, first name, company and title before following
 * a topic, seeded from a TopicProfilePageEntity and topic id taken from the SavedStateHandle. In
 * init, each input field is watched as a flow so its alert flag tracks blankness while typing. The
 * submit action re-checks all four fields and, only when none is blank, sends the follow request
 * zipped with an optional icon upload from localIconUri. The result's nextAction decides which
 * event goes out on CoroutineBus, and errors go to errorState.
 */
package com.mellatro.ui.controllers.topic

import android.net.Uri
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.Analytics
import com.mellatro.model.dto.topic.TopicFollowRequestDto
import com.mellatro.model.dto.topic.TopicUserProfileFollowDto
import com.mellatro.model.entity.topic.TopicProfilePageEntity
import com.mellatro.model.valueobject.log.event.TopicFollowProfileOpen
import com.mellatro.model.valueobject.log.event.TopicFollowProfileTapFollowButton
import com.mellatro.model.valueobject.topic.NextActionType
import com.mellatro.model.valueobject.type.TopicChangeProfileIconEventType
import com.mellatro.model.valueobject.type.TopicEditProfileAndFollowCloseEventType
import com.mellatro.model.valueobject.type.TopicEditProfileAndFollowShowQuitDialogEventType
import com.mellatro.model.valueobject.type.TopicFollowPremiumPlanOpenEventType
import com.mellatro.model.valueobject.type.TopicFollowingShowSimpleDialogEventType
import com.mellatro.model.valueobject.type.TopicFollowingShowToastEventType
import com.mellatro.repository.SelfCoverRepository
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import com.mellatro.ui.coroutines.toFlow
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip
import okio.buffer
import okio.source

class TopicEditProfileAndFollowViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val selfCoverRepository: SelfCoverRepository,
    private val repository: TopicRepository,
    private val analytics: Analytics
) : ViewModel() {

    companion object {
        const val KEY_NAME_ID = "key_name_id"
        const val KEY_PROFILE_PAGE = "key_profile_page"
        const val KEY_FROM = "key_from"
    }

    /**
     * Both of these keys must be supplied by whoever opens the screen; requireNotNull throws
     * IllegalArgumentException during construction if either is absent.
     */
    private val nameId = requireNotNull(savedState.get<String>(KEY_NAME_ID))
    private val profilePage = requireNotNull(savedState.get<TopicProfilePageEntity>(KEY_PROFILE_PAGE))
    private var from = savedState.get<String>(KEY_FROM) ?: ""

    /**
     * cover and userIconUrl are read once and never change, while pageTitle and description are
     * wrapped in ObservableField for binding.
     */
    val cover = profilePage.cover
    val pageTitle = ObservableField(profilePage.pageTitle)
    val description = ObservableField(profilePage.description)
    val userIconUrl = profilePage.userProfile.icon
    /**
     * The inputs start empty and are filled in init from the profile, with null profile values
     * becoming "".
     */
    val inputLastName = ObservableField("")
    val inputFirstName = ObservableField("")
    val inputCompany = ObservableField("")
    val inputTitleAndMajor = ObservableField("")
    /**
     * Both name watchers write alertNameVisible, so it follows whichever name changed last. For
     * example, clearing the first name shows it, and then typing a last name hides it even though
     * the first name is still blank.
     */
    val alertNameVisible = ObservableField(false)
    val alertFirstNameVisible = ObservableField(false)
    val alertLastNameVisible = ObservableField(false)
    val alertCompanyVisible = ObservableField(false)
    val alertTitleVisible = ObservableField(false)
    /**
     * This is set from outside the class. At submit time only its path is used, read as a local
     * file, and null means no icon upload.
     */
    var localIconUri: Uri? = null

    init {
        // The open event is logged once per ViewModel instance, before any input is prefilled.
        analytics.sendLog(TopicFollowProfileOpen(nameId))
        inputLastName.set(profilePage.userProfile.lastName ?: "")
        inputFirstName.set(profilePage.userProfile.firstName ?: "")
        inputCompany.set(profilePage.userProfile.company ?: "")
        inputTitleAndMajor.set(profilePage.userProfile.title ?: "")
        inputLastName.toFlow().onEach {
            if (it.isNullOrBlank()) {
                alertLastNameVisible.set(true)
                alertNameVisible.set(true)
            } else {
                alertNameVisible.set(false)
                alertLastNameVisible.set(false)
            }
        }.launchIn(viewModelScope)
        inputFirstName.toFlow().onEach {
            if (it.isNullOrBlank()) {
                alertFirstNameVisible.set(true)
                alertNameVisible.set(true)
            } else {
                alertNameVisible.set(false)
                alertFirstNameVisible.set(false)
            }
        }.launchIn(viewModelScope)
        inputCompany.toFlow().onEach {
            if (it.isNullOrBlank()) {
                alertCompanyVisible.set(true)
            } else {
                alertCompanyVisible.set(false)
            }
        }.launchIn(viewModelScope)
        inputTitleAndMajor.toFlow().onEach {
            if (it.isNullOrBlank()) {
                alertTitleVisible.set(true)
            } else {
                alertTitleVisible.set(false)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * The screen closes directly only when all four fields are blank. If any single field has
     * text, a quit-confirmation dialog event is sent instead.
     */
    fun handleOnBeforeFinished() {
        if (inputFirstName.get().isNullOrBlank() &&
            inputLastName.get().isNullOrBlank() &&
            inputCompany.get().isNullOrBlank() &&
            inputTitleAndMajor.get().isNullOrBlank()) {
            CoroutineBus.send(TopicEditProfileAndFollowCloseEventType)
        } else {
            CoroutineBus.send(TopicEditProfileAndFollowShowQuitDialogEventType)
        }
    }

    fun onClick() = Action { handleEditProfileAndFollow() }

    /**
     * This method only ever sets flags to true; clearing them is left to the watchers in init.
     * Here the shared name alert needs both names to be blank, unlike the watchers.
     */
    private fun inputFieldValidation() {
        if (inputFirstName.get().isNullOrBlank()) {
            alertFirstNameVisible.set(true)
        }
        if (inputLastName.get().isNullOrBlank()) {
            alertLastNameVisible.set(true)
        }
        if (inputFirstName.get().isNullOrBlank() && inputLastName.get().isNullOrBlank()) {
            alertNameVisible.set(true)
        }
        if (inputCompany.get().isNullOrBlank()) {
            alertCompanyVisible.set(true)
        }
        if (inputTitleAndMajor.get().isNullOrBlank()) {
            alertTitleVisible.set(true)
        }
    }

    private fun handleEditProfileAndFollow() {
        // Validation runs first so every missing field is flagged at once, and the checks below
        // then stop at the first blank one. For example, firstName "A" with an empty lastName
        // returns at the lastName check, so no log is sent and no request is made.
        inputFieldValidation()
        val firstName = inputFirstName.get()
        if (firstName.isNullOrBlank()) {
            return
        }
        val lastName = inputLastName.get()
        if (lastName.isNullOrBlank()) {
            return
        }
        val company = inputCompany.get()
        if (company.isNullOrBlank()) {
            return
        }
        val title = inputTitleAndMajor.get()
        if (title.isNullOrBlank()) {
            return
        }

        analytics.sendLog(TopicFollowProfileTapFollowButton(nameId))
        val path = localIconUri?.path
        val dto = TopicFollowRequestDto(TopicUserProfileFollowDto(lastName, firstName, company, title))
        // The icon bytes are read synchronously here, before either flow is collected. A missing
        // file throws at this point rather than flowing through catching(errorState).
        val iconFlow = path?.let {
            val bytes = readFile(it)
            selfCoverRepository.putIcon(bytes)
        } ?: flowOf(Unit)
        // Waits for the icon upload as well, but only passes on the follow result
        repository.followTopic(nameId, dto).zip(iconFlow) { result, _ -> result }
            .onEach { result ->
                when (result.nextAction) {
                    // A null message returns from the onEach lambda, so that result sends no
                    // event, and nextAction values not listed here send nothing.
                    NextActionType.SHOW_TOAST_MESSAGE -> CoroutineBus.send(TopicFollowingShowToastEventType(result.message ?: return@onEach, nameId))
                    NextActionType.SHOW_SIMPLE_DIALOG -> CoroutineBus.send(TopicFollowingShowSimpleDialogEventType(result.message ?: return@onEach))
                    NextActionType.SHOW_FREE_DIALOG -> CoroutineBus.send(TopicFollowPremiumPlanOpenEventType(nameId))
                    else -> {}
                }
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * okio reads the whole file into memory, and use closes the source even if reading throws.
     */
    private fun readFile(localPath: String): ByteArray = File(localPath).source().buffer().use {
        it.readByteArray()
    }

    fun onClickProfileIcon() = Action { CoroutineBus.send(TopicChangeProfileIconEventType) }
}
