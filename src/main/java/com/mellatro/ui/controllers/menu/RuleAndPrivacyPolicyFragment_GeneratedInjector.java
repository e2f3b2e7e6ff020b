/*
 * Declares the method a component uses to inject a RuleAndPrivacyPolicyFragment.
 */
package com.mellatro.ui.controllers.menu;

public interface RuleAndPrivacyPolicyFragment_GeneratedInjector {
  void injectRuleAndPrivacyPolicyFragment(RuleAndPrivacyPolicyFragment ruleAndPrivacyPolicyFragment);
}
