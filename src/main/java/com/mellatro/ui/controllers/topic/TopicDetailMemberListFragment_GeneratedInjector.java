/*
 * Declares the single method that a dependency-injection component implements to fill a
 * TopicDetailMemberListFragment's fields.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicDetailMemberListFragment_GeneratedInjector {
  void injectTopicDetailMemberListFragment(
      TopicDetailMemberListFragment topicDetailMemberListFragment);
}
