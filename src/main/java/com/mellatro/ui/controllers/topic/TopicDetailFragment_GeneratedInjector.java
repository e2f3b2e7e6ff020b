/*
 * Declares the single method that a dependency-injection component implements to fill a
 * TopicDetailFragment's fields.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicDetailFragment_GeneratedInjector {
  void injectTopicDetailFragment(TopicDetailFragment topicDetailFragment);
}
