/*
 * Declares the method a component implements to inject a TopicReportActivity.
 */
package com.mellatro.ui.controllers.topic;

public interface TopicReportActivity_GeneratedInjector {
  void injectTopicReportActivity(TopicReportActivity topicReportActivity);
}
