/*
 * Hilt entry that the activity component implements to inject LandingActivity.
 */
package com.mellatro.view.activity.main;

public interface LandingActivity_GeneratedInjector {
  void injectLandingActivity(LandingActivity landingActivity);
}
