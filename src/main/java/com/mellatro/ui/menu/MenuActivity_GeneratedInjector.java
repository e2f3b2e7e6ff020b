/*
 * Declares the single method that injects dependencies into a MenuActivity.
 */
package com.mellatro.ui.menu;

public interface MenuActivity_GeneratedInjector {
  void injectMenuActivity(MenuActivity menuActivity);
}
