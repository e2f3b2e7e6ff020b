/*
 * Holds the editable profile as LiveData and keeps it in step with UserRepository. Construction
 * starts a fetch whose result replaces profile, the update methods edit that held model in place,
 * and saveProfile sends a converted DTO, stores the returned profile and sends
 * EditProfileUpdateEvent. Every repository flow goes through catching with errorState and runs in
 * viewModelScope.
 */
package com.mellatro.view.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.AcademicHistoryModel
import com.mellatro.model.ProfileModel
import com.mellatro.model.WorkHistoryModel
import com.mellatro.model.valueobject.type.EditProfileUpdateEvent
import com.mellatro.repository.UserRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class ProfileViewModel @Inject constructor(
        val errorState: ApiErrorState,
        private val userRepository: UserRepository
) : ViewModel() {

    /**
     * Null until the first fetch emits; the update methods leave the model untouched while it is
     * null.
     */
    var profile: MutableLiveData<ProfileModel> = MutableLiveData()
    var withSuggestion: MutableLiveData<Boolean> = MutableLiveData()

    init {
        load()
        withSuggestion.value = false
    }

    private fun load() {
            userRepository.fetchProfile()
                    .onEach {
                        // Replacing the value notifies observers; LiveData requires this on the
                        // main thread, which viewModelScope uses by default.
                        profile.value = ProfileModel.convertFromProfileEntity(it)
                    }
                    .catching(errorState)
                    .launchIn(viewModelScope)
    }

    fun saveProfile(profileModel: ProfileModel) {
            userRepository.putProfile(ProfileModel.convertToDto(profileModel))
                    .onEach {
                        profile.value = ProfileModel.convertFromProfileEntity(it)
                        CoroutineBus.send(EditProfileUpdateEvent)
                    }
                    .catching(errorState)
                    .launchIn(viewModelScope)

    }

    fun updatePrivacySetting(isPublic: Boolean) {
        // Changes the held model without reassigning profile, so observers are not notified by
        // this call.
        profile.value?.privacySetting = if (isPublic) {
            "PUBLIC"
        } else {
            "PRIVATE"
        }
    }

    fun updateCareerSetting(workHistories: List<WorkHistoryModel>,
                            academicHistories: List<AcademicHistoryModel>) {
        profile.value?.workHistories = workHistories
        profile.value?.academicHistories = academicHistories
        // Reassigning the same object makes LiveData notify observers of the in-place edits; if
        // profile is still null, observers receive null.
        profile.value = profile.value
    }

    fun updateRecruitSetting(
            salary: String?,
            careerChangeMotivation: String?,
            pr: String?,
            scoutEnabled: Boolean?
    ) {
        profile.value?.salary = salary
        profile.value?.careerChangeMotivation = careerChangeMotivation
        profile.value?.pr = pr
        profile.value?.scoutEnabled = scoutEnabled
        profile.value = profile.value
    }

    fun reload() = load()
}
