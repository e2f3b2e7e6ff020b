/*
 * Stateless rule-and-privacy-policy event with identity equality, since it is a plain class.
 */
package com.mellatro.model.valueobject.type

class LicenseEvent : RuleAndPrivacyPolicyEvent
