/*
 * Declares the one method through which a CustomizeNewsFragment instance receives its injected
 * dependencies.
 */
package com.mellatro.ui.controllers.menu;

public interface CustomizeNewsFragment_GeneratedInjector {
  void injectCustomizeNewsFragment(CustomizeNewsFragment customizeNewsFragment);
}
