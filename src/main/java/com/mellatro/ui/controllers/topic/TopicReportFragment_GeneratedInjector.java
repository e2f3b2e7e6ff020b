/*
 * Declares the method a component implements to inject a TopicReportFragment.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicReportFragment_GeneratedInjector {
  void injectTopicReportFragment(TopicReportFragment topicReportFragment);
}
