/*
 * Declares the one method through which Hilt injects a TopicTopTabFragment's fields.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicTopTabFragment_GeneratedInjector {
  void injectTopicTopTabFragment(TopicTopTabFragment topicTopTabFragment);
}
