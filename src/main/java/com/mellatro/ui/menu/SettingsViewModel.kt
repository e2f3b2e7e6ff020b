/*
 * Gives the settings menu two decisions. Whether the mail address item is shown is published
 * asynchronously through shouldMailAddressVisible. Whether the premium service section is shown is
 * computed on each call from the current user's coupons.
 */
package com.mellatro.ui.menu

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.mellatro.comm.dto.MailAddressConfirmationStatusDto
import com.mellatro.logic.LogicListener
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.valueobject.common.EnterpriseCouponType
import kotlinx.coroutines.launch

class SettingsViewModel(
        private val selfLogic: SelfLogic,
) : ViewModel() {

    val shouldMailAddressVisible = MutableLiveData<Boolean>()

    fun getMailAdressConfirmStatus() {
        viewModelScope.launch {
            try {
                selfLogic.checkMailConfirmationStatus(listener = object : LogicListener<MailAddressConfirmationStatusDto?> {
                    override fun onSuccess(result: MailAddressConfirmationStatusDto?) {
                        // Shown only when the address is not known to be confirmed and the user is
                        // not temporary; for example, a null result for a non-temporary user posts
                        // true.
                        if (result?.confirmed == true || UserLogic.instance.isTemporary) {
                            shouldMailAddressVisible.postValue(false)
                        } else {
                            shouldMailAddressVisible.postValue(true)
                        }
                    }

                    override fun onFailure(e: Throwable?, result: MailAddressConfirmationStatusDto?) {
                        // Failures and thrown exceptions both hide the item rather than leave the
                        // value unset.
                        shouldMailAddressVisible.postValue(false)
                    }
                })
            } catch (e: Exception) {
                shouldMailAddressVisible.postValue(false)
            }
        }
    }

    fun needShowPremiumServiceSection(): Boolean {
        // True unless some coupon has one of the four listed enterprise types. A null user or
        // coupon list gives true, and so does an empty list, because all is true on empty input.
        return UserLogic.instance.self?.userCoupons?.all {
            it.type != EnterpriseCouponType.ENTERPRISE_PREMIUM &&
                    it.type != EnterpriseCouponType.ENTERPRISE_COMMUNITY &&
                    it.type != EnterpriseCouponType.BIZD_FREE &&
                    it.type != EnterpriseCouponType.BIZD_ESSENTIAL
        } ?: true
    }
}
