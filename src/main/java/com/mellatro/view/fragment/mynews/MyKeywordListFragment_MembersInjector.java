/*
 * Fills the @Inject fields of MyKeywordListFragment from two Dagger providers. injectMembers takes
 * a value from each provider on every call and assigns it directly to the package-visible field,
 * analytics before timelineLogic. The static inject methods each write one field.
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
public final class MyKeywordListFragment_MembersInjector implements MembersInjector<MyKeywordListFragment> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<TimelineLogic> timelineLogicProvider;

  public MyKeywordListFragment_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<TimelineLogic> timelineLogicProvider) {
    this.analyticsProvider = analyticsProvider;
    this.timelineLogicProvider = timelineLogicProvider;
  }

  // Static factory that builds the injector exactly as the constructor does.
  public static MembersInjector<MyKeywordListFragment> create(
      Provider<Analytics> analyticsProvider, Provider<TimelineLogic> timelineLogicProvider) {
    return new MyKeywordListFragment_MembersInjector(analyticsProvider, timelineLogicProvider);
  }

  @Override
  public void injectMembers(MyKeywordListFragment instance) {
    // A provider is queried on each injection, so instance sharing across fragments depends on the
    // providers' scope.
    injectAnalytics(instance, analyticsProvider.get());
    injectTimelineLogic(instance, timelineLogicProvider.get());
  }

  // The annotation names the field this method assigns.
  @InjectedFieldSignature("com.mellatro.view.fragment.mynews.MyKeywordListFragment.analytics")
  public static void injectAnalytics(MyKeywordListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.mellatro.view.fragment.mynews.MyKeywordListFragment.timelineLogic")
  public static void injectTimelineLogic(MyKeywordListFragment instance,
      TimelineLogic timelineLogic) {
    instance.timelineLogic = timelineLogic;
  }
}
