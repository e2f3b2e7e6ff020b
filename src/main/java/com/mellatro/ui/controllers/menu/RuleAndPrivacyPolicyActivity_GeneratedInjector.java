/*
 * Declares the method a component uses to inject a RuleAndPrivacyPolicyActivity.
 */
package com.mellatro.ui.controllers.menu;

public interface RuleAndPrivacyPolicyActivity_GeneratedInjector {
  void injectRuleAndPrivacyPolicyActivity(RuleAndPrivacyPolicyActivity ruleAndPrivacyPolicyActivity);
}
