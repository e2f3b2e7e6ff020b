/*
 * Backs one profile-registration list item by copying a RegisterProfileEntity into observable
 * fields for two-way binding, and can rebuild an entity from their current values. Stored gender,
 * industry and job-category codes are turned into display labels using the option lists carried by
 * the entity. Click handlers send picker or selector open events on CoroutineBus with the current
 * year or the option list. The chosen result comes back through the update methods, which set the
 * code, its label and its has-flag together.
 */
package com.mellatro.ui.controllers.register

import androidx.core.util.PatternsCompat
import androidx.databinding.ObservableField
import com.mellatro.model.entity.profile.LabelValueEntity
import com.mellatro.model.entity.profile.RegisterProfileEntity
import com.mellatro.model.valueobject.register.ProfileEntryFieldType
import com.mellatro.model.valueobject.type.ItemSelectorOpenEvent
import com.mellatro.model.valueobject.type.UserProfileRegistrationErrorEventType
import com.mellatro.model.valueobject.type.YearPickerOpenEvent
import com.mellatro.ui.Action
import com.mellatro.ui.R
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus

class UserProfileItemViewModel(
    val entity: RegisterProfileEntity
) : CollectionItemViewModel {
    /**
     * Null text values start as empty strings so bound inputs never show null, while the selection
     * fields below keep null to mean nothing chosen.
     */
    val firstName = ObservableField(entity.firstName ?: "")
    val lastName = ObservableField(entity.lastName ?: "")
    val company = ObservableField(entity.company ?: "")
    val title = ObservableField(entity.title ?: "")
    val mailAddress = ObservableField(entity.mailAddress ?: "")

    val birthYear = ObservableField(entity.birthYear)
    val gender = ObservableField(entity.sex)
    val industry = ObservableField(entity.industry)
    val jobCategory = ObservableField(entity.jobCategory)
    /**
     * These has-flags are derived once from the entity, and the update methods keep them in step
     * afterwards.
     */
    val hasBirthYear = ObservableField(entity.birthYear != null)
    val hasGender = ObservableField(!entity.sex.isNullOrBlank())
    val hasIndustry = ObservableField(!entity.industry.isNullOrBlank())
    val hasJobCategory = ObservableField(!entity.jobCategory.isNullOrBlank())

    val hasWorkHistory = ObservableField(!entity.workHistories.isNullOrEmpty())

    val displayGender = ObservableField<String>()
    val displayIndustry = ObservableField<String>()
    val displayJobCategory = ObservableField<String>()

    /**
     * Computed once: true when the entity arrived without a mail address, and not recomputed when
     * mailAddress changes.
     */
    val isEnabledMailAddress = entity.mailAddress.isNullOrBlank()

    // 性別業種職種の選択
    private val jobCategories = entity.jobCategories
    private val genders = entity.sexes
    private val industries = entity.industries

    /**
     * Each stored code is turned into its label through getLabel, so a code missing from its
     * option list makes construction throw.
     */
    init {
        gender.get()?.let {
            displayGender.set(getLabel(ProfileEntryFieldType.GENDER, it))
        }
        industry.get()?.let {
            displayIndustry.set(getLabel(ProfileEntryFieldType.INDUSTRY, it))
        }
        jobCategory.get()?.let {
            displayJobCategory.set(getLabel(ProfileEntryFieldType.JOB_CATEGORY, it))
        }
    }

    fun validateMailAddress(): Boolean {
        val mail = mailAddress.get()
        return when {
            // メールアドレス未入力チェック
            mail.isNullOrBlank() -> {
                CoroutineBus.send(
                    UserProfileRegistrationErrorEventType(
                        messageResId = R.string.confirm_account_input_mail_empty
                    )
                )
                false
            }
            // メールアドレス形式チェック
            !PatternsCompat.EMAIL_ADDRESS.matcher(mail).matches() -> {
                CoroutineBus.send(
                    UserProfileRegistrationErrorEventType(
                        R.string.confirm_account_input_mail_invalid,
                        R.string.confirm_account_input_mail_confirm
                    )
                )
                false
            }
            else -> true
        }
    }

    /**
     * Text fields fall back to "" and selection fields pass null through when unset.
     */
    fun buildRegisterProfileEntity() = RegisterProfileEntity(
        firstName = firstName.get() ?: "",
        lastName = lastName.get() ?: "",
        company = company.get() ?: "",
        title = title.get() ?: "",
        mailAddress = mailAddress.get() ?: "",
        sex = gender.get(),
        birthYear = birthYear.get(),
        industry = industry.get(),
        jobCategory = jobCategory.get()
    )

    fun onClickBirthYear(): Action = Action {
        CoroutineBus.send(YearPickerOpenEvent(birthYear.get()))
    }

    fun onClickJob(): Action = Action {
        CoroutineBus.send(ItemSelectorOpenEvent(ProfileEntryFieldType.JOB_CATEGORY, jobCategories))
    }

    fun onClickIndustry(): Action = Action {
        CoroutineBus.send(ItemSelectorOpenEvent(ProfileEntryFieldType.INDUSTRY, industries))
    }

    fun onClickGender(): Action = Action {
        CoroutineBus.send(ItemSelectorOpenEvent(ProfileEntryFieldType.GENDER, genders))
    }

    /**
     * value is non-null, so hasBirthYear always becomes true here.
     */
    fun updateBirthYear(value: Int) {
        birthYear.set(value)
        hasBirthYear.set(birthYear.get() != null)
    }

    /**
     * Code, label and flag are set together so the bound label never shows a stale choice.
     */
    fun updateGender(entity: LabelValueEntity) {
        gender.set(entity.value)
        displayGender.set(entity.label)
        hasGender.set(gender.get() != null)
    }

    fun updateJobCategory(entity: LabelValueEntity) {
        jobCategory.set(entity.value)
        displayJobCategory.set(entity.label)
        hasJobCategory.set(jobCategory.get() != null)
    }

    fun updateIndustry(entity: LabelValueEntity) {
        industry.set(entity.value)
        displayIndustry.set(entity.label)
        hasIndustry.set(industry.get() != null)
    }

    /**
     * Returns the label of the first option whose value equals the code, and first throws
     * NoSuchElementException when none matches.
     */
    fun getLabel(type: ProfileEntryFieldType, value: String): String = when (type) {
        ProfileEntryFieldType.GENDER -> genders.first { it.value == value }
        ProfileEntryFieldType.INDUSTRY -> industries.first { it.value == value }
        ProfileEntryFieldType.JOB_CATEGORY -> jobCategories.first { it.value == value }
    }.label
}
