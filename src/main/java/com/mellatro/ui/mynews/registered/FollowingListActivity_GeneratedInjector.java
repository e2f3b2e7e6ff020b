/*
 * Declares the one method a component implements to inject a FollowingListActivity's dependencies.
 */
package com.mellatro.ui.mynews.registered;

public interface FollowingListActivity_GeneratedInjector {
  void injectFollowingListActivity(FollowingListActivity followingListActivity);
}
