/*
 * Declares the single method through which a NameOptionalConfirmAccountFragment receives its
 * injected members.
 */
package com.mellatro.ui.controllers.register;

public interface NameOptionalConfirmAccountFragment_GeneratedInjector {
  void injectNameOptionalConfirmAccountFragment(
      NameOptionalConfirmAccountFragment nameOptionalConfirmAccountFragment);
}
