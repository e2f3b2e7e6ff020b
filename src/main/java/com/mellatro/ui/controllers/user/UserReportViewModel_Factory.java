/*
 * Builds UserReportViewModel instances. The factory keeps one Provider per constructor argument,
 * and each get() pulls a value from all five and passes them to newInstance, which invokes the
 * constructor. The graph obtains the factory through create, and newInstance can be called
 * directly when the arguments are already available. Nothing is cached here, so whether the report
 * and connection repositories are shared between view models depends only on how their providers
 * are scoped.
 */
package com.mellatro.ui.controllers.user;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.repository.ReportRepository;
import com.mellatro.repository.UsersConnectionRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserReportViewModel_Factory implements Factory<UserReportViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<UsersConnectionRepository> usersConnectionRepositoryProvider;

  public UserReportViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<Analytics> analyticsProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<UsersConnectionRepository> usersConnectionRepositoryProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.analyticsProvider = analyticsProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.usersConnectionRepositoryProvider = usersConnectionRepositoryProvider;
  }

  @Override
  public UserReportViewModel get() {
    // Providers are read in parameter order on every call, so an unscoped provider yields a new
    // dependency for each view model built.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), analyticsProvider.get(), reportRepositoryProvider.get(), usersConnectionRepositoryProvider.get());
  }

  public static UserReportViewModel_Factory create(
      Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<Analytics> analyticsProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<UsersConnectionRepository> usersConnectionRepositoryProvider) {
    return new UserReportViewModel_Factory(savedStateProvider, errorStateProvider, analyticsProvider, reportRepositoryProvider, usersConnectionRepositoryProvider);
  }

  public static UserReportViewModel newInstance(SavedStateHandle savedState,
      ApiErrorState errorState, Analytics analytics, ReportRepository reportRepository,
      UsersConnectionRepository usersConnectionRepository) {
    // Argument order mirrors the UserReportViewModel constructor. Changing it means updating
    // get(), create and this method together.
    return new UserReportViewModel(savedState, errorState, analytics, reportRepository, usersConnectionRepository);
  }
}
