/*
 * Backs the rules and privacy policy menu. Each click handler returns an Action that posts its own
 * event type on CoroutineBus, one per destination, from terms of use and licenses through to
 * account deletion. The class holds no state of its own. What screen opens is decided by whatever
 * listens for these events on the bus.
 */
package com.mellatro.ui.controllers.menu

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.mellatro.model.valueobject.type.CommunityStandardEvent
import com.mellatro.model.valueobject.type.DeleteAccountEvent
import com.mellatro.model.valueobject.type.LegalInformationEvent
import com.mellatro.model.valueobject.type.LicenseEvent
import com.mellatro.model.valueobject.type.PrivacyPolicyEvent
import com.mellatro.model.valueobject.type.RecruitmentTermEvent
import com.mellatro.model.valueobject.type.ReporterGuidelineEvent
import com.mellatro.model.valueobject.type.TermsOfUseEvent
import com.mellatro.ui.Action
import com.mellatro.ui.coroutines.CoroutineBus

import javax.inject.Inject

class RuleAndPrivacyPolicyViewModel @Inject constructor(
  private val savedState: SavedStateHandle
) : ViewModel() {

  /**
   * The event object is created inside the block, so each run of the Action posts a new instance
   * rather than a shared one.
   */
  fun onClickGoTermsOfUse(): Action = Action {
    CoroutineBus.send(TermsOfUseEvent())
  }

  fun onClickGoPrivacyPolicy(): Action = Action {
    CoroutineBus.send(PrivacyPolicyEvent())
  }

  fun onClickGoCommunityStandard(): Action = Action {
    CoroutineBus.send(CommunityStandardEvent())
  }

  fun onClickGoRecruitmentTerm(): Action = Action {
    CoroutineBus.send(RecruitmentTermEvent())
  }

  fun onClickGoReporterGuideline(): Action = Action {
    CoroutineBus.send(ReporterGuidelineEvent())
  }

  fun onClickGoLicense(): Action = Action {
    CoroutineBus.send(LicenseEvent())
  }

  fun onClickGoLegalInformation(): Action = Action {
    CoroutineBus.send(LegalInformationEvent())
  }

  /**
   * Account deletion goes through the same route as the document pages: this class only posts an
   * event, with no confirmation step.
   */
  fun onClickGoDeleteAccount(): Action = Action {
    CoroutineBus.send(DeleteAccountEvent())
  }

}
