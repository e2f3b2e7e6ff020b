/*
 * Declares the single method that a dependency-injection component implements to fill a
 * TopicCommentFragment's fields.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicCommentFragment_GeneratedInjector {
  void injectTopicCommentFragment(TopicCommentFragment topicCommentFragment);
}
