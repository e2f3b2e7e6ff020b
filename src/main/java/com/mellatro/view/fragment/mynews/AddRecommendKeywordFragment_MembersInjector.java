/*
 * Fills the @Inject fields of AddRecommendKeywordFragment from two Dagger providers. injectMembers
 * asks each provider for a value on every call and writes it straight into the package-visible
 * field, analytics first and timelineLogic second. The static inject methods each set a single
 * field.
 */
package com.mellatro.view.fragment.mynews;

import com.mellatro.logic.TimelineLogic;
import com.mellatro.model.Analytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddRecommendKeywordFragment_MembersInjector implements MembersInjector<AddRecommendKeywordFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TimelineLogic> timelineLogicProvider;

  public AddRecommendKeywordFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<TimelineLogic> timelineLogicProvider) {
    this.analyticsProvider = analyticsProvider;
    this.timelineLogicProvider = timelineLogicProvider;
  }

  // Static factory with the same effect as the constructor.
  public static MembersInjector<AddRecommendKeywordFragment> create(
      Provider<Analytics> analyticsProvider, Provider<TimelineLogic> timelineLogicProvider) {
    return new AddRecommendKeywordFragment_MembersInjector(analyticsProvider, timelineLogicProvider);
  }

  @Override
  public void injectMembers(AddRecommendKeywordFragment instance) {
    // get() runs once per injection, so whether fragments share instances depends on how the
    // providers are scoped.
    injectAnalytics(instance, analyticsProvider.get());
    injectTimelineLogic(instance, timelineLogicProvider.get());
  }

  // The annotation records the full name of the field that this method writes.
  @InjectedFieldSignature("com.mellatro.view.fragment.mynews.AddRecommendKeywordFragment.analytics")
  public static void injectAnalytics(AddRecommendKeywordFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.mellatro.view.fragment.mynews.AddRecommendKeywordFragment.timelineLogic")
  public static void injectTimelineLogic(AddRecommendKeywordFragment instance,
      TimelineLogic timelineLogic) {
    instance.timelineLogic = timelineLogic;
  }
}
