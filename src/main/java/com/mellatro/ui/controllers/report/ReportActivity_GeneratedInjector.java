/*
 * Declares the single method that a dependency-injection component implements to fill a
 * ReportActivity's fields.
 */
package com.mellatro.ui.controllers.report;

public interface ReportActivity_GeneratedInjector {
  void injectReportActivity(ReportActivity reportActivity);
}
