/*
 * Declares the method through which the dependency graph injects a FirstLoginDialogFragment.
 */
package com.mellatro.view.dialog;

public interface FirstLoginDialogFragment_GeneratedInjector {
  void injectFirstLoginDialogFragment(FirstLoginDialogFragment fragment);
}
