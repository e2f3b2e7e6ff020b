/*
 * Declares the one method a component implements to inject a FollowingsListFragment's
 * dependencies.
 */
package com.mellatro.ui.mynews.registered;

public interface FollowingsListFragment_GeneratedInjector {
  void injectFollowingsListFragment(FollowingsListFragment followingsListFragment);
}
