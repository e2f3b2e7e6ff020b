/*
 * Builds SubscriptionViewModel instances from five dependency providers. create or the constructor
 * stores the providers. Each get() call then pulls one current value from every provider and
 * passes them to newInstance, which calls the view model constructor. The argument order must
 * match that constructor exactly: saved state, error state, payment repository, billing manager,
 * then analytics. Because this class holds providers rather than values, each get() can yield a
 * new view model with freshly obtained dependencies.
 */
package com.mellatro.ui.payment;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.model.legacy.billing.BillingClientManager;
import com.mellatro.repository.PaymentRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SubscriptionViewModel_Factory implements Factory<SubscriptionViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<PaymentRepository> paymentRepositoryProvider;

  private final Provider<BillingClientManager> billingClientManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public SubscriptionViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.billingClientManagerProvider = billingClientManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SubscriptionViewModel get() {
    // Every call builds a new view model; nothing is cached here. A SavedStateHandle is normally
    // tied to one view model, so its provider is expected to supply the handle for the instance
    // being created.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), paymentRepositoryProvider.get(), billingClientManagerProvider.get(), analyticsProvider.get());
  }

  public static SubscriptionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<PaymentRepository> paymentRepositoryProvider,
      Provider<BillingClientManager> billingClientManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new SubscriptionViewModel_Factory(savedStateProvider, errorStateProvider, paymentRepositoryProvider, billingClientManagerProvider, analyticsProvider);
  }

  // Static so that callers already holding the five values can construct the view model without
  // any providers. The arguments are forwarded unchanged in the same order.
  public static SubscriptionViewModel newInstance(SavedStateHandle savedState,
      ApiErrorState errorState, PaymentRepository paymentRepository,
      BillingClientManager billingClientManager, Analytics analytics) {
    return new SubscriptionViewModel(savedState, errorState, paymentRepository, billingClientManager, analytics);
  }
}
