/*
 * Declares the method a component uses to inject a FollowSettingsMenuFragment.
 */
package com.mellatro.ui.controllers.menu;

public interface FollowSettingsMenuFragment_GeneratedInjector {
  void injectFollowSettingsMenuFragment(FollowSettingsMenuFragment followSettingsMenuFragment);
}
