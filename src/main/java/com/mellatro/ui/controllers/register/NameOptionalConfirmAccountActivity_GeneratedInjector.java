/*
 * Declares the single method through which a NameOptionalConfirmAccountActivity receives its
 * injected members.
 */
package com.mellatro.ui.controllers.register;

public interface NameOptionalConfirmAccountActivity_GeneratedInjector {
  void injectNameOptionalConfirmAccountActivity(
      NameOptionalConfirmAccountActivity nameOptionalConfirmAccountActivity);
}
