/*
 * Declares the method a component implements to inject a TopicPostLikedUserListFragment.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicPostLikedUserListFragment_GeneratedInjector {
  void injectTopicPostLikedUserListFragment(TopicPostLikedUserListFragment topicPostLikedUserListFragment);
}
