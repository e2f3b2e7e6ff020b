/*
 * Supplies SettingsPremiumFragmentViewModel instances to Dagger from two providers, one per
 * constructor argument. Each get() call asks both providers for a value and passes the results to
 * newInstance. The static create() only wraps the providers. newInstance() lets a caller that
 * already holds both dependencies build the view model without going through any provider.
 */
package com.mellatro.ui.settings;

import com.mellatro.model.legacy.billing.BillingClientManager;
import com.mellatro.repository.PaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPremiumFragmentViewModel_Factory implements Factory<SettingsPremiumFragmentViewModel> {
  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  public SettingsPremiumFragmentViewModel_Factory(Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
  }

  @Override
  public SettingsPremiumFragmentViewModel get() {
    // The providers are queried on every call, payment repository first and billing manager
    // second, so whether the objects are shared depends on how those providers were bound.
    return newInstance(paymentRepositoryProvider.get(), billingClientManagerProvider.get());
  }

  public static SettingsPremiumFragmentViewModel_Factory create(
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BillingClientManager> billingClientManagerProvider) {
    return new SettingsPremiumFragmentViewModel_Factory(paymentRepositoryProvider, billingClientManagerProvider);
  }

  public static SettingsPremiumFragmentViewModel newInstance(PaymentRepository paymentRepository,
      BillingClientManager billingClientManager) {
    return new SettingsPremiumFragmentViewModel(paymentRepository, billingClientManager);
  }
}
