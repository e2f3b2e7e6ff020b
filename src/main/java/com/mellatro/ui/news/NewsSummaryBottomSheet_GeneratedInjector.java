/*
 * Declares the one method a component implements to inject a NewsSummaryBottomSheet's
 * dependencies.
 */
package com.mellatro.ui.news;

public interface NewsSummaryBottomSheet_GeneratedInjector {
  void injectNewsSummaryBottomSheet(NewsSummaryBottomSheet newsSummaryBottomSheet);
}
