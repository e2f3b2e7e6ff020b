/*
 * Field-less RuleAndPrivacyPolicyEvent class whose instances carry no data and compare by
 * identity.
 */
package com.mellatro.model.valueobject.type

class DeleteAccountEvent : RuleAndPrivacyPolicyEvent
