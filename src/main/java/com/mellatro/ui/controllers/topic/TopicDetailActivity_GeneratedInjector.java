/*
 * Declares the single method that a dependency-injection component implements to fill a
 * TopicDetailActivity's fields.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicDetailActivity_GeneratedInjector {
  void injectTopicDetailActivity(TopicDetailActivity topicDetailActivity);
}
