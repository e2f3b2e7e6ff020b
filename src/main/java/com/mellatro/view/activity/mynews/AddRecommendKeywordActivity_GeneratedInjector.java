/*
 * Contract through which a component injects an AddRecommendKeywordActivity instance.
 */
package com.mellatro.view.activity.mynews;

public interface AddRecommendKeywordActivity_GeneratedInjector {
  void injectAddRecommendKeywordActivity(AddRecommendKeywordActivity addRecommendKeywordActivity);
}
