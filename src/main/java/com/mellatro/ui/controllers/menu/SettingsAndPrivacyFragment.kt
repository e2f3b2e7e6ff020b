/*
 * Shows the settings-and-privacy menu and turns settings events posted on the shared CoroutineBus
 * into navigation. The layout is bound to SettingsAndPrivacyViewModel, and onCreateView starts a
 * collector tied to the view lifecycle that reads SettingsAndPrivacyEvent values from the bus.
 * Each event subtype opens one screen. Some open through Hilt-injected Router instances picked by
 * @Named qualifier, and others start an activity built from that activity's intent factory. The
 * routers must be set before onCreateView runs, which Hilt field injection does for an
 * @AndroidEntryPoint fragment.
 */
package com.mellatro.ui.controllers.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.valueobject.type.AccountSettingEvent
import com.mellatro.model.valueobject.type.FollowSettingEvent
import com.mellatro.model.valueobject.type.NewsCustomizeSettingEvent
import com.mellatro.model.valueobject.type.NotificationSettingEvent
import com.mellatro.model.valueobject.type.PremiumSettingEvent
import com.mellatro.model.valueobject.type.RuleAndPrivacySettingEvent
import com.mellatro.model.valueobject.type.SettingsAndPrivacyEvent
import com.mellatro.model.valueobject.type.SnsAndOtherServiceSetingEvent
import com.mellatro.model.valueobject.type.SystemAndPrivacySettingEvent
import com.mellatro.model.valueobject.type.UrlPickSettingEvent
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentSettingsPrivacyBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class SettingsAndPrivacyFragment : Hilt_SettingsAndPrivacyFragment() {

    /**
     * Scoped to this fragment by viewModels(), so the same instance is bound again when the view
     * is recreated.
     */
    private val viewModel: SettingsAndPrivacyViewModel by viewModels()

    @Inject
    @Named("toAccountSetting")
    lateinit var toAccountSetting: Router<Unit>

    @Inject
    @Named("toNotificationSetting")
    lateinit var toNotificationSetting: Router<Unit>

    @Inject
    @Named("toPremiumSetting")
    lateinit var toPremiumSetting: Router<Unit>

    @Inject
    @Named("toSnsAndOtherServiceSetting")
    lateinit var toSnsAndOtherServiceSetting: Router<Unit>

    @Inject
    @Named("toUrlPickSetting")
    lateinit var toUrlPickSetting: Router<Unit>

    // Settings events from the bus, skipping the first (replayed) item
    private val accountSettingEvent: Flow<SettingsAndPrivacyEvent> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<SettingsAndPrivacyEvent>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        val binding = DataBindingUtil.inflate<FragmentSettingsPrivacyBinding>(
            inflater, R.layout.fragment_settings_privacy, container, false
        )
        // Gives the layout's binding expressions access to the view model.
        binding.viewModel = viewModel

        // Launched in the view lifecycle scope, so the collector is cancelled when the view is
        // destroyed and requireContext or requireActivity are not reached without a host. A
        // recreated view starts a fresh collection, which again drops its first item.
        viewLifecycleOwner.lifecycleScope.launch {
            // The when is used as a statement, so any event subtype not listed here is ignored.
            accountSettingEvent.collect { event ->
                when (event) {
                    is AccountSettingEvent -> withContext(Dispatchers.Main) {
                        toAccountSetting.route(requireContext(), Unit)
                    }
                    is PremiumSettingEvent -> withContext(Dispatchers.Main) {
                        toPremiumSetting.route(requireContext(), Unit)
                    }
                    is NewsCustomizeSettingEvent -> withContext(Dispatchers.Main) {
                        // Screens without a router are started from the host activity using each
                        // class's intent(context) factory.
                        requireActivity().startActivity(CustomizeNewsActivity.intent(requireContext()))
                    }
                    is FollowSettingEvent -> withContext(Dispatchers.Main) {
                        requireActivity().startActivity(FollowSettingsMenuActivity.intent(requireContext()))
                    }
                    is NotificationSettingEvent -> withContext(Dispatchers.Main) {
                        toNotificationSetting.route(requireContext(), Unit)
                    }
                    is SnsAndOtherServiceSetingEvent -> withContext(Dispatchers.Main) {
                        toSnsAndOtherServiceSetting.route(requireContext(), Unit)
                    }
                    is SystemAndPrivacySettingEvent -> withContext(Dispatchers.Main) {
                        requireActivity().startActivity(SystemPreferenceActivity.intent(requireContext()))
                    }
                    is UrlPickSettingEvent -> withContext(Dispatchers.Main) {
                        toUrlPickSetting.route(requireContext(), Unit)
                    }
                    is RuleAndPrivacySettingEvent -> withContext(Dispatchers.Main) {
                        requireActivity().startActivity(RuleAndPrivacyPolicyActivity.intent(requireContext()))
                    }
                }
            }
        }

        return binding.root
    }

    companion object {

        /**
         * Builds the fragment with no arguments, since its dependencies arrive by injection rather
         * than through a Bundle.
         */
        fun newInstance(): SettingsAndPrivacyFragment {
            return SettingsAndPrivacyFragment()
        }
    }
}
