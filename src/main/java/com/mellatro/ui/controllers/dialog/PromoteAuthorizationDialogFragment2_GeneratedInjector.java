/*
 * Declares the one method that receives a PromoteAuthorizationDialogFragment2 for member
 * injection.
 */
package com.mellatro.ui.controllers.dialog;

public interface PromoteAuthorizationDialogFragment2_GeneratedInjector {
  void injectPromoteAuthorizationDialogFragment2(
      PromoteAuthorizationDialogFragment2 promoteAuthorizationDialogFragment2);
}
