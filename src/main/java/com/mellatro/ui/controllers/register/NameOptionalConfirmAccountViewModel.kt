/*
 * Backs a profile confirmation screen with a list of rows. On creation it loads the register
 * profile and builds the rows in order: a profile row, one row per work history sorted by
 * WorkHistoryEntity.comparator, an add-work-history button and a register button. The
 * workHistories field holds the current histories. Adding, editing or deleting a history changes
 * that field, and updateViewModels then rebuilds the rows from it. registerProfile sends the
 * profile through selfLogic and reports success or failure as events on CoroutineBus.
 */
package com.mellatro.ui.controllers.register

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.entity.profile.LabelValueEntity
import com.mellatro.model.entity.profile.RegisterProfileEntity
import com.mellatro.model.entity.profile.WorkHistoryEntity
import com.mellatro.model.valueobject.log.braze.InstallFinished
import com.mellatro.model.valueobject.log.event.SetProfile
import com.mellatro.model.valueobject.type.UserProfileRegistrationCompleteEventType
import com.mellatro.model.valueobject.type.UserProfileRegistrationErrorEventType
import com.mellatro.repository.UserRepository
import com.mellatro.ui.R
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.coroutines.catching
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

class NameOptionalConfirmAccountViewModel @Inject constructor(
    private val savedState: SavedStateHandle,
    val errorState: ApiErrorState,
    private val analytics: Analytics,
    private val userRepository: UserRepository,
    private val selfLogic: SelfLogicInterface
) : ViewModel() {

    /**
     * Current histories, stored sorted. They are set from the fetched profile and after each add,
     * edit or delete, and updateViewModels reads them to rebuild the rows.
     */
    val workHistories: ObservableField<List<WorkHistoryEntity>> = ObservableField()

    val viewModels = ObservableArrayList<CollectionItemViewModel>()
    val isLoading: ObservableField<Boolean> = ObservableField()

    /**
     * True when the fetched profile has a non-blank mail address. It feeds the toast decision
     * after a successful registration.
     */
    private var isMailAddressRegistered: Boolean = false

    /**
     * Holds the histories minus the entry being edited. saveTemporaryWorkHistories sets it, and
     * the next edit in updateWorkHistories uses it once and clears it.
     */
    private var temporaryWorkHistories: List<WorkHistoryEntity>? = null // 編集のキャンセル時に復元する用

    init {
        fetchRegisterProfile()
    }

    private fun fetchRegisterProfile() {
        isLoading.set(true)
        // onCompletion clears the loading flag whether the flow finishes or fails, and catching
        // routes any error into errorState.
        userRepository.fetchRegisterProfile()
            .onEach { registerProfile ->
                isMailAddressRegistered = !registerProfile.mailAddress.isNullOrBlank()
                buildViewModelItems(registerProfile)
            }
            .onCompletion { isLoading.set(false) }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    private fun buildViewModelItems(registerProfile: RegisterProfileEntity) {
        // Clearing first means a repeated emission replaces the rows instead of appending a second
        // set.
        viewModels.clear()

        val initialViewModels = mutableListOf<CollectionItemViewModel>()

        // 1. プロフィールを登録する
        initialViewModels.add(UserProfileItemViewModel(registerProfile))

        // 2. 職歴を追加
        registerProfile.workHistories?.let { originWorkHistories ->
            // 並び替え済みの新しいリストを格納
            sortWorkHistoriesIfNeeded(originWorkHistories)?.let {
                // The sorted list is stored so that later edits start from the same order the rows
                // show.
                workHistories.set(it)

                it.forEach { workHistory ->
                    initialViewModels += WorkHistoryItemViewModel(workHistory)
                }
            }
        }

        // 3. 職歴の追加ボタンをハードコード
        initialViewModels += AddWorkHistoryItemViewModel()

        // 4. アカウントを登録するボタンをハードコード
        initialViewModels += RegisterProfileItemViewModel()

        // ViewModel をセット(UIをアップデートする)
        viewModels.addAll(initialViewModels)
    }

    /**
     * Keeps the existing profile, add and register row instances, so text already typed into the
     * profile row is kept. Only the work history rows are created anew. A row type missing from
     * viewModels is left out of the result.
     */
    private fun updateViewModels() {
        val updatedViewModels = mutableListOf<CollectionItemViewModel>()

        // Marks the profile row as having a work history when at least one entry exists.
        viewModels.filterIsInstance<UserProfileItemViewModel>().firstOrNull()?.let { itemViewModel ->
            // 職歴を選択状態にセット
            itemViewModel.hasWorkHistory.set(!workHistories.get().isNullOrEmpty())

            updatedViewModels += itemViewModel
        }

        workHistories.get()?.let { originWorkHistories ->
            sortWorkHistoriesIfNeeded(originWorkHistories)?.let {
                workHistories.set(it)

                it.forEach { workHistory ->
                    updatedViewModels += WorkHistoryItemViewModel(workHistory)
                }
            }
        }

        viewModels.filterIsInstance<AddWorkHistoryItemViewModel>().firstOrNull()?.let {
            updatedViewModels += it
        }

        viewModels.filterIsInstance<RegisterProfileItemViewModel>().firstOrNull()?.let {
            updatedViewModels += it
        }

        // ViewModel をセット(UIをアップデートする)
        viewModels.clear()
        // The whole contents are replaced, so the rows always match workHistories in sorted order.
        viewModels.addAll(updatedViewModels)
    }

    /**
     * Returns without doing anything when there is no profile row or the mail address fails
     * validation. Both callbacks clear the loading flag.
     */
    fun registerProfile() {
        viewModels.filterIsInstance<UserProfileItemViewModel>().firstOrNull()?.let { userProfileViewModel ->
            if (!userProfileViewModel.validateMailAddress()) return

            isLoading.set(true)

            val registerProfileEntity = userProfileViewModel.buildRegisterProfileEntity()
            // The toast is skipped only when Facebook is linked and a mail address was already
            // registered. For example, linked with a mail address gives false || false, which is
            // no toast.
            selfLogic.registerProfile(
                profile = registerProfileEntity,
                onSuccess = {
                    isLoading.set(false)

                    analytics.sendLog(SetProfile())
                    sendInstallFinishedBrazeLogIfNeeded()

                    val shouldShowToast = !isLinkedFacebook() || !isMailAddressRegistered
                    CoroutineBus.send(UserProfileRegistrationCompleteEventType(it, shouldShowToast))
                },
                onFailure = {
                    isLoading.set(false)

                    CoroutineBus.send(
                        UserProfileRegistrationErrorEventType(
                            messageResId = R.string.confirm_account_profile_registration_failed
                        )
                    )
                }
            )
        }
    }

    fun isLinkedFacebook(): Boolean = selfLogic.socialConnectionStatus.hasFacebook

    @Suppress("DEPRECATION")
    private fun sendInstallFinishedBrazeLogIfNeeded() {
        // A null flag counts as not sent. In that case the InstallFinished Braze log is sent and
        // the flag is stored as true, so later successes skip it.
        userRepository.isSendInstallFinishedLocal()
            .onEach { isAlreadySent ->
                if (isAlreadySent != true) {
                    analytics.sendBrazeLog(InstallFinished())
                    updateIsSendInstallFinishedLocal()
                }
            }
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    @Suppress("DEPRECATION")
    private fun updateIsSendInstallFinishedLocal() {
        userRepository.updateIsSendInstallFinishedLocal(isFinished = true)
            .catching(errorState)
            .launchIn(viewModelScope)
    }

    /**
     * For a new entry, isNewHistory is cleared and the entry is appended to the current list. For
     * an edited entry, the list starts from the saved snapshot. Example: with histories [A, B],
     * saveTemporaryWorkHistories(B) stores [A], and an edited B2 gives [A, B2], which is then
     * sorted.
     */
    fun updateWorkHistories(workHistory: WorkHistoryEntity) {
        val newWorkHistoriesList = mutableListOf<WorkHistoryEntity>()
        val currentWorkHistoriesList = mutableListOf<WorkHistoryEntity>()
        if (workHistory.isNewHistory) {
            // 職歴の追加の時
            // 前の既存の職歴のリストを取得
            workHistories.get()?.let { currentWorkHistoriesList += it }
            // リストに切り替える
            workHistory.isNewHistory = false
            //　追加り職歴を既存の職歴にマージ
            currentWorkHistoriesList += workHistory
            //　新しい職歴のリストをセット
            newWorkHistoriesList += currentWorkHistoriesList
        } else {
            // 既存の職歴の編集の時
            // 編集のキャンセルする場合は、編集するの前の職歴のリストを復元

            // 編集前の職歴が入っている
            temporaryWorkHistories?.let {
                currentWorkHistoriesList += it
                temporaryWorkHistories = null
            }
            // 編集された既存の職歴をマージ
            currentWorkHistoriesList += workHistory
            //　新しい職歴のリストをセット
            newWorkHistoriesList += currentWorkHistoriesList
        }

        // updateViewModels sorts the list again and stores it once more.
        workHistories.set(sortWorkHistoriesIfNeeded(newWorkHistoriesList))
        updateViewModels()
    }

    fun saveTemporaryWorkHistories(workHistory: WorkHistoryEntity) {
        // minus drops the first element equal to workHistory. The snapshot is null when there are
        // no histories.
        temporaryWorkHistories = workHistories.get()?.minus(workHistory)
    }

    private fun sortWorkHistoriesIfNeeded(list: List<WorkHistoryEntity>): List<WorkHistoryEntity> {
        // A list of zero or one entries is returned as it is.
        return if (list.count() > 1) list.sortedWith(WorkHistoryEntity.comparator) else list
    }

    /**
     * Removing an entry keeps the order of the rest, so no sort is done here. The rows are rebuilt
     * even when the list is null.
     */
    fun deleteWorkHistory(workHistory: WorkHistoryEntity) {
        workHistories.get()?.let {
            val newHistories = it.minus(workHistory)
            workHistories.set(newHistories)
        }

        updateViewModels()
    }

    fun updateBirthYear(birthYear: Int) {
        // These setters do nothing when there is no profile row.
        viewModels.filterIsInstance<UserProfileItemViewModel>().firstOrNull()?.updateBirthYear(birthYear)
    }

    fun updateGender(entity: LabelValueEntity) {
        viewModels.filterIsInstance<UserProfileItemViewModel>().firstOrNull()?.updateGender(entity)
    }

    fun updateJobCategory(entity: LabelValueEntity) {
        viewModels.filterIsInstance<UserProfileItemViewModel>().firstOrNull()?.updateJobCategory(entity)
    }

    fun updateIndustry(entity: LabelValueEntity) {
        viewModels.filterIsInstance<UserProfileItemViewModel>().firstOrNull()?.updateIndustry(entity)
    }
}
