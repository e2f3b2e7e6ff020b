/*
 * Declares the one method a component implements to inject a TranslucentNewsSummaryActivity's
 * dependencies.
 */
package com.mellatro.ui.news;

public interface TranslucentNewsSummaryActivity_GeneratedInjector {
  void injectTranslucentNewsSummaryActivity(
      TranslucentNewsSummaryActivity translucentNewsSummaryActivity);
}
