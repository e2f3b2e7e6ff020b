/*
 * Backs the premium settings screen. It publishes the store's current purchase and the server's
 * subscription status through LiveData. It restores a purchase by sending the store receipt to the
 * server and then restarting the app. Click handlers only emit events on CoroutineBus for other
 * code to act on.
 */
package com.mellatro.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.mellatro.comm2.payment.model.SubscriptionStatusModel
import com.mellatro.app.MellaTroApplication
import com.mellatro.logic.SelfLogic
import com.mellatro.model.UserModel
import com.mellatro.model.entity.payment.ReceiptEntity
import com.mellatro.model.legacy.billing.BillingClientManager
import com.mellatro.model.legacy.billing.NPPurchase
import com.mellatro.model.legacy.billing.Right
import com.mellatro.model.legacy.billing.exceptionOrNull
import com.mellatro.model.valueobject.type.PaymentInfoOpenEvent
import com.mellatro.model.valueobject.type.PaymentRestoreEvent
import com.mellatro.model.valueobject.type.PaymentStudentDiscountOpenEvent
import com.mellatro.repository.PaymentRepository
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus

import javax.inject.Inject

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class SettingsPremiumFragmentViewModel @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val billingClientManager: BillingClientManager
) : ViewModel() {

    private val selfLogic: SelfLogic by lazy { SelfLogic.getInstance() }

    private val _currentReceipt = MutableLiveData<NPPurchase?>()
    val currentReceipt: LiveData<NPPurchase?> = _currentReceipt
    private val _selfSubscriptionStatus = MutableLiveData<SubscriptionStatusModel>()
    val selfSubscriptionStatus: LiveData<SubscriptionStatusModel> = _selfSubscriptionStatus

    /**
     * Loads a receipt only after startConnection reports FINISHED; any other status does nothing.
     * A load error leaves the LiveData unchanged, while a null value is posted.
     */
    fun getCurrentReceipt() {
        viewModelScope.launch {
            when (billingClientManager.startConnection()) {
                BillingClientManager.StartStatus.FINISHED -> {
                    val result = billingClientManager.loadCurrentReceipt()
                    if (result.exceptionOrNull() != null) return@launch
                    // With no exception present, the result is treated as Right and its value is
                    // posted.
                    _currentReceipt.postValue((result as Right).value)
                }
                else -> {
                    // No operation
                }
            }
        }
    }

    /**
     * Every call starts a new collection in viewModelScope, so repeated calls add collectors that
     * all post to the same LiveData.
     */
    fun getSelfSubscriptionStatus() {
        paymentRepository.fetchSelfSubscriptionStatus()
            .onEach {
                _selfSubscriptionStatus.postValue(SubscriptionStatusModel.from(it))
            }
            .launchIn(viewModelScope)
    }

    /**
     * Does nothing when loading fails or there is no current purchase. Otherwise the purchase
     * token and product id are sent to the server.
     */
    fun restore() {
        viewModelScope.launch {
            val result = billingClientManager.loadCurrentReceipt()
            if (result.exceptionOrNull() != null) return@launch
            (result as Right).value?.run {
                val receipt = ReceiptEntity(purchaseToken, productId)

                // Restart the app once the restored purchase has been registered
                paymentRepository.postGooglePlaySubscribe(receipt).onEach {
                    // Runs for each value the post flow emits; the collection lives in the
                    // launching coroutine's scope.
                    MellaTroApplication.getInstance().restart()
                }.launchIn(this@launch)
            }
        }
    }

    /**
     * Each handler wraps a single event send in an Action and performs no navigation itself.
     */
    fun onPremiumInfoClicked() = Action {
        CoroutineBus.send(PaymentInfoOpenEvent)
    }

    fun onRestoreClicked() = Action {
        CoroutineBus.send(PaymentRestoreEvent)
    }

    fun onStudentDiscountClicked() = Action {
        CoroutineBus.send(PaymentStudentDiscountOpenEvent)
    }

    /**
     * Computed once, at construction, from the current user. It stays false when the student
     * discount is disabled or the user has any of the three listed plan flags.
     */
    val isStudentDiscountVisible =
        selfLogic.isStudentDiscountEnabled &&
                !UserModel.convertFromUserEntity(selfLogic.self).isBizdFree &&
                !UserModel.convertFromUserEntity(selfLogic.self).isBizdEssential &&
                !UserModel.convertFromUserEntity(selfLogic.self).isEnterpriseCommunity
}
