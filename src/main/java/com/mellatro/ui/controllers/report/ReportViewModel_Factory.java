/*
 * Builds ReportViewModel instances for Dagger from five providers: saved state, API error state,
 * and the community comment, report and users connection repositories. The constructor or the
 * static create stores the providers. Each get call then pulls one value from every provider and
 * passes them to newInstance, which calls the ReportViewModel constructor. Whether a provider
 * hands back a fresh or a shared object is up to that provider, not this factory.
 */
package com.mellatro.ui.controllers.report;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.repository.CommunityCommentRepository;
import com.mellatro.repository.ReportRepository;
import com.mellatro.repository.UsersConnectionRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReportViewModel_Factory implements Factory<ReportViewModel> {
  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<CommunityCommentRepository> communityCommentRepositoryProvider;

  private final Provider<ReportRepository> reportRepositoryProvider;

  private final Provider<UsersConnectionRepository> usersConnectionRepositoryProvider;

  public ReportViewModel_Factory(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<CommunityCommentRepository> communityCommentRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<UsersConnectionRepository> usersConnectionRepositoryProvider) {
    this.savedStateProvider = savedStateProvider;
    this.errorStateProvider = errorStateProvider;
    this.communityCommentRepositoryProvider = communityCommentRepositoryProvider;
    this.reportRepositoryProvider = reportRepositoryProvider;
    this.usersConnectionRepositoryProvider = usersConnectionRepositoryProvider;
  }

  @Override
  public ReportViewModel get() {
    // Providers are read left to right in constructor-parameter order, and a new ReportViewModel
    // is made on every call. If one get throws, the providers after it are never asked.
    return newInstance(savedStateProvider.get(), errorStateProvider.get(), communityCommentRepositoryProvider.get(), reportRepositoryProvider.get(), usersConnectionRepositoryProvider.get());
  }

  // Does the same as the constructor; no provider is read until get.
  public static ReportViewModel_Factory create(Provider<SavedStateHandle> savedStateProvider,
      Provider<ApiErrorState> errorStateProvider,
      Provider<CommunityCommentRepository> communityCommentRepositoryProvider,
      Provider<ReportRepository> reportRepositoryProvider,
      Provider<UsersConnectionRepository> usersConnectionRepositoryProvider) {
    return new ReportViewModel_Factory(savedStateProvider, errorStateProvider, communityCommentRepositoryProvider, reportRepositoryProvider, usersConnectionRepositoryProvider);
  }

  // Static, so callers that already hold all five values can build a ReportViewModel without
  // wrapping them in providers. The argument order must match the ReportViewModel constructor.
  public static ReportViewModel newInstance(SavedStateHandle savedState, ApiErrorState errorState,
      CommunityCommentRepository communityCommentRepository, ReportRepository reportRepository,
      UsersConnectionRepository usersConnectionRepository) {
    return new ReportViewModel(savedState, errorState, communityCommentRepository, reportRepository, usersConnectionRepository);
  }
}
