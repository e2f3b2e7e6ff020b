/*
 * Declares the method a component implements to inject a TopicEditProfileAndFollowFragment
 * instance.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicEditProfileAndFollowFragment_GeneratedInjector {
  void injectTopicEditProfileAndFollowFragment(TopicEditProfileAndFollowFragment topicEditProfileAndFollowFragment);
}
