/*
 * Declares the one method through which Hilt injects a TopicTopActivity's fields.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicTopActivity_GeneratedInjector {
  void injectTopicTopActivity(TopicTopActivity topicTopActivity);
}
