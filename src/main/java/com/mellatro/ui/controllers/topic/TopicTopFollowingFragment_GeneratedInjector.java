/*
 * Declares the one method through which Hilt injects a TopicTopFollowingFragment's fields.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicTopFollowingFragment_GeneratedInjector {
  void injectTopicTopFollowingFragment(TopicTopFollowingFragment topicTopFollowingFragment);
}
