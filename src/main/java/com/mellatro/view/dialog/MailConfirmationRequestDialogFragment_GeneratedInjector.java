/*
 * Declares the method through which the dependency graph injects a
 * MailConfirmationRequestDialogFragment.
 */
package com.mellatro.view.dialog;

public interface MailConfirmationRequestDialogFragment_GeneratedInjector {
  void injectMailConfirmationRequestDialogFragment(MailConfirmationRequestDialogFragment fragment);
}
