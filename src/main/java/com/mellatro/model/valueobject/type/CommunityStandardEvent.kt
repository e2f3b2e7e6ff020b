package com.mellatro.model.valueobject.type

/**
 * Show community rules and privacy policy rules
 */
class CommunityStandardEvent : RuleAndPrivacyPolicyEvent
