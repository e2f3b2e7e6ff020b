/*
 * Declares the one method through which a CustomizeNewsActivity instance receives its injected
 * dependencies.
 */
package com.mellatro.ui.controllers.menu;

public interface CustomizeNewsActivity_GeneratedInjector {
  void injectCustomizeNewsActivity(CustomizeNewsActivity customizeNewsActivity);
}
