/*
 * Declares the single method that a dependency-injection component implements to fill a
 * TopicDetailMemberListActivity's fields.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicDetailMemberListActivity_GeneratedInjector {
  void injectTopicDetailMemberListActivity(
      TopicDetailMemberListActivity topicDetailMemberListActivity);
}
