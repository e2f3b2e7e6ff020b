/*
 * Supplies a NotificationsStatusRepository built from an HttpClientCaller and an HttpClientLocator
 * through the module's provideNotificationsStatusRepository$infrastructures_productionRelease. get
 * resolves both providers, caller first, and delegates to the static method. That method performs
 * the module call and the null check.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.NotificationsStatusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvideNotificationsStatusRepository$infrastructures_productionReleaseFactory implements Factory<NotificationsStatusRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  /**
   * Stores the providers unresolved; resolution waits for get.
   */
  public InfrastructuresModule_ProvideNotificationsStatusRepository$infrastructures_productionReleaseFactory(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
  }

  @Override
  public NotificationsStatusRepository get() {
    // Both providers are queried anew on each call, and the module builds the repository each
    // time.
    return provideNotificationsStatusRepository$infrastructures_productionRelease(module, callerProvider.get(), locatorProvider.get());
  }

  public static InfrastructuresModule_ProvideNotificationsStatusRepository$infrastructures_productionReleaseFactory create(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider) {
    return new InfrastructuresModule_ProvideNotificationsStatusRepository$infrastructures_productionReleaseFactory(module, callerProvider, locatorProvider);
  }

  public static NotificationsStatusRepository provideNotificationsStatusRepository$infrastructures_productionRelease(InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsStatusRepository$infrastructures_productionRelease(caller, locator));
  }
}
