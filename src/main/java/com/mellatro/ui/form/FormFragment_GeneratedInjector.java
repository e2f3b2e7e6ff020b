/*
 * Declares the method that injects dependencies into a FormFragment instance.
 */
package com.mellatro.ui.form;

public interface FormFragment_GeneratedInjector {
  void injectFormFragment(FormFragment formFragment);
}
