/*
 * Declares one method that takes a SingleSignOnLoginActivity so a Hilt component can fill in that
 * activity's injected dependencies.
 */
package com.mellatro.ui.organization;

public interface SingleSignOnLoginActivity_GeneratedInjector {
  void injectSingleSignOnLoginActivity(SingleSignOnLoginActivity singleSignOnLoginActivity);
}
