/*
 * Declares one method that takes a SingleSignOnLoginFragment so a Hilt component can fill in that
 * fragment's injected dependencies.
 */
package com.mellatro.ui.organization;

public interface SingleSignOnLoginFragment_GeneratedInjector {
  void injectSingleSignOnLoginFragment(SingleSignOnLoginFragment singleSignOnLoginFragment);
}
