/*
 * Declares the one method a component implements to inject a NameVerificationSelectionActivity's
 * dependencies.
 */
package com.mellatro.ui.menu.nameVerify;

public interface NameVerificationSelectionActivity_GeneratedInjector {
  void injectNameVerificationSelectionActivity(
      NameVerificationSelectionActivity nameVerificationSelectionActivity);
}
