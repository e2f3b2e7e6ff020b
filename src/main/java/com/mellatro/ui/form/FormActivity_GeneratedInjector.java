/*
 * Declares the method that injects dependencies into a FormActivity instance.
 */
package com.mellatro.ui.form;

public interface FormActivity_GeneratedInjector {
  void injectFormActivity(FormActivity formActivity);
}
