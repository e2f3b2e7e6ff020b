/*
 * Declares the method through which Hilt injects an ImportantNewsListActivity.
 */
package com.mellatro.renewal.important;

public interface ImportantNewsListActivity_GeneratedInjector {
  void injectImportantNewsListActivity(
      ImportantNewsListActivity importantNewsListActivity);
}
