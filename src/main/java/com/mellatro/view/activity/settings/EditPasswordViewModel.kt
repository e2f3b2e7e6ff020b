/*
 * Holds the state of a change-password form: three password text fields, per-field validity flags,
 * per-field error states and a save-button flag. Each text field's changes are collected in
 * viewModelScope. Any edit clears that field's shown error and recomputes whether the save button
 * is enabled. Validation runs only when the new or confirm field loses focus, or when save is
 * pressed. That validation stores a validity flag, then derives both fields' error states together
 * through getErrorStates, since a mismatch involves both fields.
 */
package com.mellatro.view.activity.settings

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.ui.coroutines.toFlow
import java.util.regex.Pattern
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class EditPasswordViewModel() : ViewModel() {

    /**
     * INPUT_ERROR marks a field that failed the format rule. MISMATCH is only ever set on both
     * fields at once, when both are valid but differ.
     */
    enum class ErrorState {
        INPUT_ERROR,
        MISMATCH,
        NO_ERROR
    }

    data class ErrorStateDto(
        val newPasswordState: ErrorState,
        val confirmPasswordState: ErrorState
    )

    val inputCurrentPassword = ObservableField("")
    val inputNewPassword = ObservableField("")
    val inputConfirmPassword = ObservableField("")

    /**
     * The flags start true so that no error shows before the first validation. getErrorStates
     * reads these stored flags rather than re-checking the text.
     */
    val isCurrentPasswordValid = ObservableField(true)
    val isNewPasswordValid = ObservableField(true)
    val isConfirmPasswordValid = ObservableField(true)

    val newPasswordErrorState = ObservableField(ErrorState.NO_ERROR)
    val confirmPasswordErrorState = ObservableField(ErrorState.NO_ERROR)

    private val _isActivateSaveButton = MutableLiveData(false)
    /**
     * Repeated equal values from the posting collectors are dropped, so observers see only real
     * changes.
     */
    val isActivateSaveButton: LiveData<Boolean> = Transformations.distinctUntilChanged(_isActivateSaveButton)

    init {
        /**
         * postValue hands the value to the main thread later, so reading isActivateSaveButton
         * right after an edit can still give the old value.
         */
        inputCurrentPassword.toFlow()
            .onEach {
                if (isCurrentPasswordValid.get() == false) {
                    isCurrentPasswordValid.set(true)
                }
                _isActivateSaveButton.postValue(isAllInputNotEmpty())
            }.launchIn(viewModelScope)

        inputNewPassword.toFlow()
            .onEach {
                // Only the shown error state is cleared here; isNewPasswordValid keeps its last
                // result until the next validation.
                if (newPasswordErrorState.get() != ErrorState.NO_ERROR) {
                    // 新しいパスワードのエラーステートが MISMATCH の場合は確認用パスワードのエラーステートも解除する
                    if (newPasswordErrorState.get() == ErrorState.MISMATCH) {
                        confirmPasswordErrorState.set(ErrorState.NO_ERROR)
                    }

                    newPasswordErrorState.set(ErrorState.NO_ERROR)
                }

                _isActivateSaveButton.postValue(isAllInputNotEmpty())
            }.launchIn(viewModelScope)

        inputConfirmPassword.toFlow()
            .onEach {
                if (confirmPasswordErrorState.get() != ErrorState.NO_ERROR) {
                    // 確認用パスワードのエラーステートが MISMATCH の場合は新しいパスワードのエラーステートも解除する
                    if (confirmPasswordErrorState.get() == ErrorState.MISMATCH) {
                        newPasswordErrorState.set(ErrorState.NO_ERROR)
                    }

                    confirmPasswordErrorState.set(ErrorState.NO_ERROR)
                }

                _isActivateSaveButton.postValue(isAllInputNotEmpty())
            }.launchIn(viewModelScope)
    }

    fun isSameNewPasswords(): Boolean = inputNewPassword.get() == inputConfirmPassword.get()

    fun onNewPasswordFocusChanged(view: View, hasFocus: Boolean) {
        validateNewPassword(hasFocus)
    }

    fun onConfirmPasswordFocusChanged(view: View, hasFocus: Boolean) {
        validateConfirmPassword(hasFocus)
    }

    /**
     * Returns early on focus gain so no error appears while the user is typing. A null text skips
     * both the flag update and the error update.
     */
    fun validateNewPassword(hasFocus: Boolean) {
        if (hasFocus) {
            return
        }

        inputNewPassword.get()?.let {
            val isValid = validate(it)
            isNewPasswordValid.set(isValid)
            updateErrorStates()
        }
    }

    fun validateConfirmPassword(hasFocus: Boolean) {
        if (hasFocus) {
            return
        }

        inputConfirmPassword.get()?.let {
            val isValid = validate(it)
            isConfirmPasswordValid.set(isValid)
            updateErrorStates()
        }
    }

    /**
     * The pattern needs at least one ASCII letter and one digit, and 12 to 20 characters in total
     * from letters, digits and the listed ASCII symbol ranges. For example, "abc123" fails on
     * length and "abcdefghijkl" fails for lack of a digit. The pattern is compiled on every call.
     */
    fun validate(target: String): Boolean {
        val regex = "^(?=.*?[a-zA-Z])(?=.*?[0-9])[a-zA-Z0-9!-/:-@\\[-`\\{-~]{12,20}$"
        val pattern = Pattern.compile(regex)
        return pattern.matcher(target).matches()
    }

    /**
     * Looks only at emptiness, not validity, so the save button can be enabled while a field is
     * invalid.
     */
    fun isAllInputNotEmpty(): Boolean {
        val str = inputCurrentPassword.get()
        return !str.isNullOrEmpty() && areNewPasswordsNotEmpty()
    }

    fun areNewPasswordsNotEmpty(): Boolean {
        return !inputNewPassword.get().isNullOrEmpty() && !inputConfirmPassword.get().isNullOrEmpty()
    }

    fun getErrorStates(): ErrorStateDto {
        val newPasswordInput = inputNewPassword.get()
        val confirmPasswordInput = inputConfirmPassword.get()

        // Branches are tried in order. For example, new "abc" marked invalid with an empty confirm
        // field takes the first branch and gives INPUT_ERROR and NO_ERROR. An empty field never
        // shows an error.
        return when {
            // どちらかが空の場合は、空の項目をエラーなしとしてそれぞれ判定する
            (newPasswordInput?.isEmpty() == true || confirmPasswordInput?.isEmpty() == true) -> {
                val newPasswordState = if (newPasswordInput?.isEmpty() == true) {
                    ErrorState.NO_ERROR
                } else if (isNewPasswordValid.get() != true) {
                    ErrorState.INPUT_ERROR
                } else {
                    ErrorState.NO_ERROR
                }

                val confirmPasswordState = if (confirmPasswordInput?.isEmpty() == true) {
                    ErrorState.NO_ERROR
                } else if (isConfirmPasswordValid.get() != true) {
                    ErrorState.INPUT_ERROR
                } else {
                    ErrorState.NO_ERROR
                }

                ErrorStateDto(newPasswordState, confirmPasswordState)
            }
            // どちらもエラーの場合は入力エラーを返す
            isNewPasswordValid.get() != true && isConfirmPasswordValid.get() != true -> {
                ErrorStateDto(ErrorState.INPUT_ERROR, ErrorState.INPUT_ERROR)
            }
            isNewPasswordValid.get() != true -> {
                ErrorStateDto(ErrorState.INPUT_ERROR, ErrorState.NO_ERROR)
            }
            isConfirmPasswordValid.get() != true -> {
                ErrorStateDto(ErrorState.NO_ERROR, ErrorState.INPUT_ERROR)
            }
            // Reached only when both fields are non-empty and valid. For example, "abcdefgh1234"
            // against "abcdefgh1235" gives MISMATCH on both.
            areNewPasswordsNotEmpty() && !isSameNewPasswords() -> {
                ErrorStateDto(ErrorState.MISMATCH, ErrorState.MISMATCH)
            }
            else -> {
                ErrorStateDto(ErrorState.NO_ERROR, ErrorState.NO_ERROR)
            }
        }
    }

    private fun updateErrorStates() {
        getErrorStates().let {
            newPasswordErrorState.set(it.newPasswordState)
            confirmPasswordErrorState.set(it.confirmPasswordState)
        }
    }

    /**
     * Passing false forces both validations as if focus had been lost, so the stored flags match
     * the current text before getErrorStates reads them.
     */
    fun onSaveClickValidation(): Boolean {
        validateNewPassword(false)
        validateConfirmPassword(false)

        val errorStates = getErrorStates()
        return errorStates.newPasswordState == ErrorState.NO_ERROR &&
            errorStates.confirmPasswordState == ErrorState.NO_ERROR
    }
}
