/*
 * Declares the single method that a dependency-injection component implements to fill a
 * TopicCommentActivity's fields.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicCommentActivity_GeneratedInjector {
  void injectTopicCommentActivity(TopicCommentActivity topicCommentActivity);
}
