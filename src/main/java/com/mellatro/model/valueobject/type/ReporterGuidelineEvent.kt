package com.mellatro.model.valueobject.type

/**
 * Stateless RuleAndPrivacyPolicyEvent; each construction gives a distinct instance.
 */
class ReporterGuidelineEvent: RuleAndPrivacyPolicyEvent
