/*
 * Builds a PaymentRepository from an HttpClientCaller and two HttpClientLocator inputs through the
 * module's providePaymentRepository$infrastructures_productionRelease. get resolves caller,
 * locator and locatorV2 in that order and forwards them to the static method. That method calls
 * the module and null-checks the result.
 */
package com.mellatro.di;

import com.mellatro.common.infrastructures.http.HttpClientCaller;
import com.mellatro.common.infrastructures.http.HttpClientLocator;
import com.mellatro.repository.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InfrastructuresModule_ProvidePaymentRepository$infrastructures_productionReleaseFactory implements Factory<PaymentRepository> {
  private final InfrastructuresModule module;

  private final Provider<HttpClientCaller> callerProvider;

  private final Provider<HttpClientLocator> locatorProvider;

  /**
   * Shares its type with locatorProvider, so only position keeps the two apart.
   */
  private final Provider<HttpClientLocator> locatorV2Provider;

  /**
   * Swapping the two HttpClientLocator arguments compiles silently and hands the module each
   * locator in the other's slot.
   */
  public InfrastructuresModule_ProvidePaymentRepository$infrastructures_productionReleaseFactory(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider, Provider<HttpClientLocator> locatorV2Provider) {
    this.module = module;
    this.callerProvider = callerProvider;
    this.locatorProvider = locatorProvider;
    this.locatorV2Provider = locatorV2Provider;
  }

  @Override
  public PaymentRepository get() {
    // Three lookups and one module call per get; nothing is cached.
    return providePaymentRepository$infrastructures_productionRelease(module, callerProvider.get(), locatorProvider.get(), locatorV2Provider.get());
  }

  public static InfrastructuresModule_ProvidePaymentRepository$infrastructures_productionReleaseFactory create(InfrastructuresModule module, Provider<HttpClientCaller> callerProvider, Provider<HttpClientLocator> locatorProvider, Provider<HttpClientLocator> locatorV2Provider) {
    return new InfrastructuresModule_ProvidePaymentRepository$infrastructures_productionReleaseFactory(module, callerProvider, locatorProvider, locatorV2Provider);
  }

  public static PaymentRepository providePaymentRepository$infrastructures_productionRelease(InfrastructuresModule instance, HttpClientCaller caller, HttpClientLocator locator, HttpClientLocator locatorV2) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentRepository$infrastructures_productionRelease(caller, locator, locatorV2));
  }
}
