/*
 * Lets the activity component inject fields into a SearchInterestActivity.
 */
package com.mellatro.view.activity.mynews;

public interface SearchInterestActivity_GeneratedInjector {
  void injectSearchInterestActivity(SearchInterestActivity searchInterestActivity);
}
