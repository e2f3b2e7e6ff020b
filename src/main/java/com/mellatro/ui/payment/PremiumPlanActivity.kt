/*
 * Shows the premium plan purchase screen, launched through intent or start with a serialized
 * SubscribeParams extra. onCreate wires a SubscriptionViewModel: API errors go to apiErrorHandler,
 * each screenType emission adds one of two subscription fragments and then calls
 * openPremiumActivity, and initialization errors show an alert that closes the screen. The
 * connection starts only after these observers are registered. reload relaunches the screen with
 * the same params. onDestroy disposes the error handler and, for users who are not paid, resets
 * the main view status.
 */
package com.mellatro.ui.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels

import com.mellatro.R
import com.mellatro.logic.MainViewLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.model.PropertyModel
import com.mellatro.comm2.payment.model.ScreenType
import com.mellatro.content.SystemProperties
import com.mellatro.model.legacy.billing.GooglePlayException
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.view.widget.dialog.Notice

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

import javax.inject.Inject

@AndroidEntryPoint
class PremiumPlanActivity : Hilt_PremiumPlanActivity() {

    companion object {
        /**
         * Intent extra key used by intent() and reload. The value is read back with
         * getSerializableExtra, so SubscribeParams must travel as a Serializable for the cast to
         * succeed.
         */
        const val EXTRA_PARAMS = "subscribe-params"

        @JvmStatic
        fun intent(activity: Activity, params: SubscribeParams): Intent {
            return Intent(activity, PremiumPlanActivity::class.java)
                    .putExtra(EXTRA_PARAMS, params)
        }

        @JvmStatic
        fun start(activity: Activity, params: SubscribeParams) {
            activity.startActivity(intent(activity, params))
        }
    }

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    private val subscribeParams by lazy {
        // Read lazily on first use. The cast throws if the extra is absent or is not a
        // SubscribeParams.
        intent.getSerializableExtra(EXTRA_PARAMS) as SubscribeParams
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_premium)

        val viewModel: SubscriptionViewModel by viewModels()

        // The lambda supplies this activity whenever the handler needs a host for an error.
        apiErrorHandler.subscribe(viewModel.errorState) { this }

        // The emitted screenType is written into the ViewModel's own subscribeParams. The
        // fragments below are built from this activity's intent params instead. For example,
        // pattern B with STANDARD outside the student discount page picks the type B fragment,
        // while pattern B on the student discount page picks the default one.
        viewModel.screenType.observe(this) { screenType ->
            viewModel.subscribeParams.screenType = screenType
            if (SystemProperties.getAppPaymentButtonPattern(applicationContext) == PropertyModel.AppPaymentButtonPattern.B
                && (screenType == ScreenType.FREE_TRIAL || screenType == ScreenType.STANDARD)
                && !viewModel.isStudentDiscountPage
            ) {
                // commitNow attaches the fragment synchronously, so it is in place before
                // openPremiumActivity is called below.
                supportFragmentManager.beginTransaction()
                    .add(R.id.subscription_fragment, DefaultSubscriptionTypeBFragment.newInstance(subscribeParams))
                    .commitNow()
            } else {

                supportFragmentManager.beginTransaction()
                    .add(R.id.subscription_fragment, DefaultSubscriptionFragment.newInstance(subscribeParams))
                    .commitNow()
            }

            viewModel.openPremiumActivity()
        }

        // Both branches show an alert that finishes the activity when dismissed. Only the title
        // and description differ, with GooglePlayException getting the Google Play connection
        // texts.
        viewModel.initializeError.observe(this) { throwable ->
            when (throwable) {
                is GooglePlayException -> {
                    Notice.alert(
                        this,
                        getString(R.string.subscription_error_connect_google_play_title),
                        getString(R.string.subscription_error_connect_google_play_description)
                    ) { finish() }
                }

                else -> {
                    Notice.alert(
                        this,
                        getString(R.string.subscription_error_initialize_error_title),
                        getString(R.string.subscription_error_initialize_error_description)
                    ) { finish() }
                }
            }
        }

        // A student discount passes its own enum value, lowercased with the device locale. Every
        // other subscription type passes the lowercased name of the params' from value.
        val type = when(viewModel.subscriptionType){
            SubscribeParams.SubscriptionType.STUDENT_DISCOUNT -> viewModel.subscriptionType.value.lowercase(Locale.getDefault())
            else -> subscribeParams.from.name.lowercase(Locale.getDefault())
        }
        viewModel.startConnection2(type)
    }

    /**
     * Finishes this instance and starts a new one with the same params, so the ViewModel and
     * fragments are built again from the start.
     */
    fun reload() {
        finish()
        start(this, intent.getSerializableExtra(EXTRA_PARAMS) as SubscribeParams)
    }

    override fun onDestroy() {
        // The error handler is disposed before super.onDestroy runs.
        apiErrorHandler.dispose()
        super.onDestroy()
        // Main view status is reset only if the user is still not a paid user when the screen is
        // destroyed.
        if (!UserLogic.instance.isPaidUser) {
            MainViewLogic.getInstance().resetStatus()
        }
    }
}
