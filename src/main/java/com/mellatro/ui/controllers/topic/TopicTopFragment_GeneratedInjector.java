/*
 * Declares the one method through which Hilt injects a TopicTopFragment's fields.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicTopFragment_GeneratedInjector {
  void injectTopicTopFragment(TopicTopFragment topicTopFragment);
}
