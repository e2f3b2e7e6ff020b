/*
 * Plain class implementing RuleAndPrivacyPolicyEvent; without data, instances compare by identity.
 */
package com.mellatro.model.valueobject.type

class PrivacyPolicyEvent : RuleAndPrivacyPolicyEvent
