/*
 * Shows a screen for choosing how to verify a name, binds it to a view model built with the
 * injected analytics, and reacts to two signals from that view model. The executeFinish LiveData
 * closes the screen once it turns true. The facebookAlert StateFlow is collected in the view
 * model's scope, and the screen shows an alert each time the flow becomes true. Callers open the
 * screen through the companion start functions, which pack tracking params into the intent extras.
 */
package com.mellatro.ui.menu.nameVerify

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.mellatro.R
import com.mellatro.databinding.ActivityNameVerifySelectBinding
import com.mellatro.extensions.show
import com.mellatro.extensions.start
import com.mellatro.logic.SelfLogic
import com.mellatro.model.Analytics
import com.mellatro.ui.controllers.showFacebookBugAlert
import com.mellatro.util.tracking.VerifyTrackingParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class NameVerificationSelectionActivity : Hilt_NameVerificationSelectionActivity() {

    @Inject
    lateinit var analytics: Analytics

    /**
     * The custom factory passes analytics into the constructor. The first read comes in onCreate
     * after super.onCreate, so analytics is set by then.
     */
    private val viewModel: NameVerificationSelectionViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(modelClass.cast(NameVerificationSelectionViewModel(analytics)))
            }
        }).get(NameVerificationSelectionViewModel::class.java)
    }

    private val params: VerifyTrackingParams by lazy {
        // The cast is non-null, so a missing extra throws when this is first read.
        intent?.getSerializableExtra(EXTRA_PARAMS) as VerifyTrackingParams
    }
    private lateinit var binding: ActivityNameVerifySelectBinding
    private var alertDialog: AlertDialog? = null
    private var facebookAlertJob: Job? = null

    companion object {
        private const val EXTRA_PARAMS = "params"

        @JvmStatic
        fun start(activity: Activity, params: VerifyTrackingParams) {
            // The application context is used only to build the component; the launch itself goes
            // through the start extension on the activity.
            val intent = Intent(activity.applicationContext, NameVerificationSelectionActivity::class.java).apply {
                putExtra(EXTRA_PARAMS, params)
            }
            intent.start(activity)
        }

        @JvmStatic
        fun start(fragment: Fragment, params: VerifyTrackingParams) {
            val intent = Intent(fragment.context, NameVerificationSelectionActivity::class.java).apply {
                putExtra(EXTRA_PARAMS, params)
            }
            intent.start(fragment)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_name_verify_select)
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        // The lifecycle owner was set two lines above, so this return is taken only if binding
        // drops it.
        val lifecycleOwner = binding.lifecycleOwner ?: return
        viewModel.executeFinish.observe(lifecycleOwner) { isFinish ->
            if (isFinish) finish()
        }
        facebookAlertJob = viewModel.facebookAlert
            .onEach { isShow ->
                if (isShow) {
                    showFacebookBugAlert(this)
                    // A StateFlow only emits when its value changes. Resetting it to false lets a
                    // later tap set it to true again and show the alert again.
                    viewModel.facebookAlert.value = false
                }
            }
            .launchIn(viewModel.viewModelScope)

        binding.unlockWrapForTopic.show(SelfLogic.getInstance().topicEnabled())
    }

    override fun onDestroy() {
        alertDialog?.dismiss()
        // The collector runs in viewModelScope, which outlives this activity when the view model
        // is retained. Cancelling it here stops alerts from reaching a destroyed activity.
        facebookAlertJob?.cancel()
        super.onDestroy()
    }
}
