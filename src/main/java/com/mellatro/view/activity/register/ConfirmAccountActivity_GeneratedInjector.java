/*
 * Declares the hook through which a ConfirmAccountActivity receives its injected dependencies.
 */
package com.mellatro.view.activity.register;

public interface ConfirmAccountActivity_GeneratedInjector {
  void injectConfirmAccountActivity(ConfirmAccountActivity confirmAccountActivity);
}
