/*
 * Declares the one method through which Hilt injects a TopicTopDiscoverFragment's fields.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicTopDiscoverFragment_GeneratedInjector {
  void injectTopicTopDiscoverFragment(TopicTopDiscoverFragment topicTopDiscoverFragment);
}
