/*
 * Backs a profile dialog: getProfile loads the profile from the repository, keeps it in profile
 * and posts it to profileModelObserver. The click handlers only post true flags or picked values
 * to LiveData for the view to observe; they open no pickers themselves. Gender selection reads the
 * loaded profile, so it yields null until getProfile has delivered. Both later and submit mark the
 * simplified profile finished in SelfLogic before posting their dismiss or submit flag.
 */
package com.mellatro.ui.profile.viewModel

import android.widget.RadioGroup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.R
import com.mellatro.logic.SelfLogic
import com.mellatro.model.GenderModel
import com.mellatro.model.LabelValueDto
import com.mellatro.model.ProfileModel
import com.mellatro.repository.UserRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.catching

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class SimplifiedProfileDialogViewModel @Inject constructor(
    val errorState: ApiErrorState,
    private val userRepository: UserRepository
) : ViewModel() {

    var profile: ProfileModel? = null
    var selectedGender: GenderModel? = null

    // LiveDataとしてBirthDateを宣言
    val onSelectBirthYear = MutableLiveData<Int>(-1)
    val onSelectJobCategory = MutableLiveData<LabelValueDto>()
    val onSelectIndustryCategory = MutableLiveData<LabelValueDto>()
    val onSelectGender = MutableLiveData<GenderModel>()

    val selectJobCategory = MutableLiveData(false)
    val selectIndustryCategory = MutableLiveData(false)
    val selectBirthday = MutableLiveData(false)

    val executeDismiss = MutableLiveData(false)
    val executeSubmit = MutableLiveData(false)

    val profileModelObserver = MutableLiveData<ProfileModel>()

    fun getProfile() {
        userRepository.fetchProfile()
            .onEach { entity ->
                profile = ProfileModel.convertFromProfileEntity(entity).also {
                    // The same converted instance is stored in profile and posted to observers.
                    profileModelObserver.postValue(it)
                }
            }.catching(errorState)
            .launchIn(viewModelScope)
    }


    fun onSplitTypeChanged(radioGroup: RadioGroup?, id: Int) {
        var model: GenderModel? = null
        // Maps the checked radio id to the gender with the matching value; any other id, such as
        // -1 when the check is cleared, falls to OTHER. The result is null if no profile is loaded
        // or none matches.
        when (id) {
            R.id.gender_radio_male -> {
                model = profile?.genders?.firstOrNull { it.value == "MALE" }
            }
            R.id.gender_radio_female -> {
                model = profile?.genders?.firstOrNull { it.value == "FEMALE" }
            }
            else -> {
                model = profile?.genders?.firstOrNull { it.value == "OTHER" }
            }
        }
        // selectedGender changes at once, while onSelectGender observers see the value only once
        // the post is delivered.
        selectedGender = model
        onSelectGender.postValue(model)
    }

    fun setBirthYear(year: Int) {
        onSelectBirthYear.postValue(year)
    }

    fun setSelectedJobCategory(value: LabelValueDto) {
        onSelectJobCategory.postValue(value)

    }

    fun setSelectedIndustryCategory(value: LabelValueDto) {
        onSelectIndustryCategory.postValue(value)

    }

    fun onClickJobCategory() {
        selectJobCategory.postValue(true)
    }

    fun onClickIndustryCategory() {
        selectIndustryCategory.postValue(true)
    }

    fun onClickBirthDay() {
        selectBirthday.postValue(true)
    }

    fun onClickLater() {
        userRepository.putSimplifiedProfileCancel()
            .onCompletion {
                updateFinishedSimplifiedProfileCache()

                executeDismiss.postValue(true)
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    fun onClickSubmit() {
        updateFinishedSimplifiedProfileCache()
        executeSubmit.postValue(true)
    }

    private fun updateFinishedSimplifiedProfileCache() {
        SelfLogic.getInstance().updateFinishedSimplifiedProfile(true)
    }
}
