/*
 * Declares the single method that a dependency-injection component implements to fill a
 * ReportFragment's fields.
 */
package com.mellatro.ui.controllers.report;

public interface ReportFragment_GeneratedInjector {
  void injectReportFragment(ReportFragment reportFragment);
}
