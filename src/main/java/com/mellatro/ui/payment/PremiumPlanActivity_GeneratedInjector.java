package com.mellatro.ui.payment;

/**
 * Entry point for the activity. PremiumPlanActivity_MembersInjector does the field assignment.
 */
public interface PremiumPlanActivity_GeneratedInjector {
  void injectPremiumPlanActivity(PremiumPlanActivity premiumPlanActivity);
}
