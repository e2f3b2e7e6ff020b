/*
 * Declares the method a component uses to inject a FollowSettingsMenuActivity.
 */
package com.mellatro.ui.controllers.menu;

public interface FollowSettingsMenuActivity_GeneratedInjector {
  void injectFollowSettingsMenuActivity(FollowSettingsMenuActivity followSettingsMenuActivity);
}
