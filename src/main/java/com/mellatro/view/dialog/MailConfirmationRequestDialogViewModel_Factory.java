/*
 * Creates MailConfirmationRequestDialogViewModel instances from four providers. create() and the
 * constructor only store them. Each get() asks every provider once, in the order error state, user
 * repository, self logic, analytics, and passes the results to newInstance. newInstance calls the
 * constructor with the same arguments, so the ViewModel can also be built without providers.
 */
package com.mellatro.view.dialog;

import com.mellatro.model.Analytics;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.repository.UserRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MailConfirmationRequestDialogViewModel_Factory implements Factory<MailConfirmationRequestDialogViewModel> {
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SelfLogicInterface> selfLogicProvider;

  private final Provider<Analytics> analyticsProvider;

  public MailConfirmationRequestDialogViewModel_Factory(
      Provider<ApiErrorState> errorStateProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<SelfLogicInterface> selfLogicProvider,
      Provider<Analytics> analyticsProvider) {
    this.errorStateProvider = errorStateProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.selfLogicProvider = selfLogicProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MailConfirmationRequestDialogViewModel get() {
    // Nothing is cached here, so two get() calls build two ViewModels; whether those share
    // dependencies depends on the providers.
    return newInstance(errorStateProvider.get(), userRepositoryProvider.get(), selfLogicProvider.get(), analyticsProvider.get());
  }

  public static MailConfirmationRequestDialogViewModel_Factory create(
      Provider<ApiErrorState> errorStateProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SelfLogicInterface> selfLogicProvider, Provider<Analytics> analyticsProvider) {
    return new MailConfirmationRequestDialogViewModel_Factory(errorStateProvider, userRepositoryProvider, selfLogicProvider, analyticsProvider);
  }

  /**
   * Usable without Dagger by passing the four dependencies directly.
   */
  public static MailConfirmationRequestDialogViewModel newInstance(ApiErrorState errorState,
      UserRepository userRepository, SelfLogicInterface selfLogic, Analytics analytics) {
    return new MailConfirmationRequestDialogViewModel(errorState, userRepository, selfLogic, analytics);
  }
}
