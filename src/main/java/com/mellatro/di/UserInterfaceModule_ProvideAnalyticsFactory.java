/*
 * Builds an Analytics object from a Context, an AnalyticsLogRepository and a SelfLogicInterface.
 * Each of the three is held as a Provider and resolved only inside get(). The resolved values go
 * to UserInterfaceModule.provideAnalytics, and the result is checked for null before it is
 * returned.
 */
package com.mellatro.di;

import android.content.Context;

import com.mellatro.model.Analytics;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.repository.AnalyticsLogRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInterfaceModule_ProvideAnalyticsFactory implements Factory<Analytics> {
  private final UserInterfaceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsLogRepository> analyticsLogRepositoryProvider;

  private final Provider<SelfLogicInterface> selfLogicInterfaceProvider;

  /**
   * The providers are stored without being resolved, so building the factory performs no lookups.
   * create() passes its arguments in this same order.
   */
  public UserInterfaceModule_ProvideAnalyticsFactory(UserInterfaceModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsLogRepository> analyticsLogRepositoryProvider,
      Provider<SelfLogicInterface> selfLogicInterfaceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsLogRepositoryProvider = analyticsLogRepositoryProvider;
    this.selfLogicInterfaceProvider = selfLogicInterfaceProvider;
  }

  @Override
  public Analytics get() {
    // Java evaluates arguments left to right, so the context is resolved first, then the
    // repository, then the SelfLogicInterface. Every call resolves all three again.
    return provideAnalytics(module, contextProvider.get(), analyticsLogRepositoryProvider.get(), selfLogicInterfaceProvider.get());
  }

  public static UserInterfaceModule_ProvideAnalyticsFactory create(UserInterfaceModule module,
      Provider<Context> contextProvider,
      Provider<AnalyticsLogRepository> analyticsLogRepositoryProvider,
      Provider<SelfLogicInterface> selfLogicInterfaceProvider) {
    return new UserInterfaceModule_ProvideAnalyticsFactory(module, contextProvider, analyticsLogRepositoryProvider, selfLogicInterfaceProvider);
  }

  public static Analytics provideAnalytics(UserInterfaceModule instance, Context context,
      AnalyticsLogRepository analyticsLogRepository, SelfLogicInterface selfLogic) {
    // If provideAnalytics returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics(context, analyticsLogRepository, selfLogic));
  }
}
