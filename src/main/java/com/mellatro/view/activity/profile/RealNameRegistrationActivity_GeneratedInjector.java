/*
 * Declares a single injection method for a RealNameRegistrationActivity instance.
 */
package com.mellatro.view.activity.profile;

public interface RealNameRegistrationActivity_GeneratedInjector {
  void injectRealNameRegistrationActivity(RealNameRegistrationActivity realNameRegistrationActivity);
}
