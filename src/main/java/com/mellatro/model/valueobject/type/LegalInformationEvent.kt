/*
 * Stateless rule-and-privacy-policy event; as a plain class, equality is by identity.
 */
package com.mellatro.model.valueobject.type

class LegalInformationEvent : RuleAndPrivacyPolicyEvent
