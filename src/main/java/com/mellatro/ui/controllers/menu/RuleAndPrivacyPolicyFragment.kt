/*
 * Shows the rules and privacy menu screen. It inflates a data-bound layout tied to a
 * fragment-scoped view model and, while the view exists, listens on the shared coroutine bus for
 * eight kinds of event. Each event kind gets its own filtered stream and its own collector, which
 * receives this fragment. The streams are only declared as fields and do nothing until
 * onCreateView collects them. Two routers are injected by Hilt and are public, so code holding the
 * fragment can reach them.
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
import com.mellatro.model.valueobject.type.CommunityStandardEvent
import com.mellatro.model.valueobject.type.DeleteAccountEvent
import com.mellatro.model.valueobject.type.LegalInformationEvent
import com.mellatro.model.valueobject.type.LicenseEvent
import com.mellatro.model.valueobject.type.PrivacyPolicyEvent
import com.mellatro.model.valueobject.type.RecruitmentTermEvent
import com.mellatro.model.valueobject.type.ReporterGuidelineEvent
import com.mellatro.model.valueobject.type.TermsOfUseEvent
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentRuleAndPrivacyPolicyBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RuleAndPrivacyPolicyFragment : Hilt_RuleAndPrivacyPolicyFragment() {

    // Each event stream reads the shared bus, skips its first element and keeps only one event type.
    private val ruleAndPrivacyPolicyToCommunityStandardEvent: Flow<CommunityStandardEvent> =
            CoroutineBus.bus.asFlow().drop(1)
                    .filter { it is CommunityStandardEvent }
                    .map { it as CommunityStandardEvent }

    /**
     * Like its siblings, this chain is cold: nothing reads the bus until onCreateView collects it.
     * drop(1) counts per collection, so every newly created view ignores its own first bus
     * element, even when that element is of another type.
     */
    private val ruleAndPrivacyPolicyToTermsOfUseEvent: Flow<TermsOfUseEvent> =
            CoroutineBus.bus.asFlow().drop(1)
                    .filter { it is TermsOfUseEvent }
                    .map { it as TermsOfUseEvent }

    private val ruleAndPrivacyPolicyToPrivacyPolicyEvent: Flow<PrivacyPolicyEvent> =
            CoroutineBus.bus.asFlow().drop(1)
                    .filter { it is PrivacyPolicyEvent }
                    .map { it as PrivacyPolicyEvent }

    private val ruleAndPrivacyPolicyToReporterGuidelineEvent: Flow<ReporterGuidelineEvent> =
            CoroutineBus.bus.asFlow().drop(1)
                    .filter { it is ReporterGuidelineEvent }
                    .map { it as ReporterGuidelineEvent }

    private val ruleAndPrivacyPolicyToLegalInformationEvent: Flow<LegalInformationEvent> =
            CoroutineBus.bus.asFlow().drop(1)
                    .filter { it is LegalInformationEvent }
                    .map { it as LegalInformationEvent }

    private val ruleAndPrivacyPolicyToRecruitmentTermEvent: Flow<RecruitmentTermEvent> =
            CoroutineBus.bus.asFlow().drop(1)
                    .filter { it is RecruitmentTermEvent }
                    .map { it as RecruitmentTermEvent }

    private val ruleAndPrivacyPolicyToLicenseEvent: Flow<LicenseEvent> =
            CoroutineBus.bus.asFlow().drop(1)
                    .filter { it is LicenseEvent }
                    .map { it as LicenseEvent }

    private val ruleAndPrivacyPolicyToDeleteAccountEvent: Flow<DeleteAccountEvent> =
            CoroutineBus.bus.asFlow().drop(1)
                    .filter { it is DeleteAccountEvent }
                    .map { it as DeleteAccountEvent }

    /**
     * Created lazily on first access, which is the binding step in onCreateView. Because it is
     * scoped to the fragment, it survives view recreation.
     */
    private val viewModel: RuleAndPrivacyPolicyViewModel by viewModels()

    /**
     * Reading this before injection throws UninitializedPropertyAccessException. This class never
     * reads it; only the fragment reference handed to the collectors exposes it.
     */
    @Inject
    @Named("toCommunityStandard")
    lateinit var toCommunityStandard: Router<Fragment>

    @Inject
    @Named("toDeleteAccount")
    lateinit var toDeleteAccount: Router<Unit>

    companion object{
        // There are five distinct, consecutive codes, one per document destination. Community
        // standard, license and delete account have no code here.
        const val REQUEST_CODE_TO_TERMS_OF_USE = 2000
        const val REQUEST_CODE_TO_PRIVACY_POLICY = 2001
        const val REQUEST_CODE_TO_REPORTER_GUIDE_LINE = 2002
        const val REQUEST_CODE_TO_LEGAL_INFORMATION = 2003
        const val REQUEST_CODE_TO_RECRUITMENT_TERM = 2004

        // Passes no arguments bundle, so the screen needs no input to start.
        fun newInstance(): RuleAndPrivacyPolicyFragment {
            return RuleAndPrivacyPolicyFragment()
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding: FragmentRuleAndPrivacyPolicyBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_rule_and_privacy_policy, container, false)
        // Gives the layout's binding expressions access to the view model.
        binding.viewModel = viewModel
        // Each stream gets its own coroutine because collect suspends until its flow ends. If the
        // streams shared one coroutine, the later collect calls would never start. The view
        // lifecycle scope cancels all eight when the view is destroyed, so a recreated view starts
        // fresh collectors instead of stacking them on old ones.
        viewLifecycleOwner.lifecycleScope.launch {
            ruleAndPrivacyPolicyToCommunityStandardEvent.collect(CommunityStandardEventCollector(this@RuleAndPrivacyPolicyFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            ruleAndPrivacyPolicyToTermsOfUseEvent.collect(TermsOfUseEventCollector(this@RuleAndPrivacyPolicyFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            ruleAndPrivacyPolicyToPrivacyPolicyEvent.collect(PrivacyPolicyEventCollector(this@RuleAndPrivacyPolicyFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            ruleAndPrivacyPolicyToReporterGuidelineEvent.collect(ReporterGuidelineEventCollector(this@RuleAndPrivacyPolicyFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            ruleAndPrivacyPolicyToLegalInformationEvent.collect(LegalInformationEventCollector(this@RuleAndPrivacyPolicyFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            ruleAndPrivacyPolicyToRecruitmentTermEvent.collect(RecruitmentTermEventCollector(this@RuleAndPrivacyPolicyFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            ruleAndPrivacyPolicyToLicenseEvent.collect(LicenseEventCollector(this@RuleAndPrivacyPolicyFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // This collector is launched last, but ordering among the eight launches does not
            // matter, since each reads the bus independently.
            ruleAndPrivacyPolicyToDeleteAccountEvent.collect(DeleteAccountEventCollector(this@RuleAndPrivacyPolicyFragment))
        }

        // Only the root view is returned. The binding stays reachable through the layout, so no
        // field keeps it.
        return binding.root
    }
}
