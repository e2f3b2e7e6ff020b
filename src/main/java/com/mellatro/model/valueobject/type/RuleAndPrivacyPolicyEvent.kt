package com.mellatro.model.valueobject.type

/**
 * Open marker interface that the rule and privacy policy event classes implement.
 */
interface RuleAndPrivacyPolicyEvent
