/*
 * Builds OrganizationWelcomeAnnouncementViewModel instances for Dagger from three providers: an
 * error state, a saved-state handle and an announcement repository. create only wraps the
 * providers in a new factory. get pulls one value from each provider and passes them to
 * newInstance. newInstance calls the constructor directly, so the view model can also be made
 * without any providers.
 */
package com.mellatro.ui.announcement;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.repository.AnnouncementRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrganizationWelcomeAnnouncementViewModel_Factory implements Factory<OrganizationWelcomeAnnouncementViewModel> {
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<AnnouncementRepository> announcementRepositoryProvider;

  public OrganizationWelcomeAnnouncementViewModel_Factory(
      Provider<ApiErrorState> errorStateProvider, Provider<SavedStateHandle> savedStateProvider,
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    this.errorStateProvider = errorStateProvider;
    this.savedStateProvider = savedStateProvider;
    this.announcementRepositoryProvider = announcementRepositoryProvider;
  }

  @Override
  public OrganizationWelcomeAnnouncementViewModel get() {
    // Every call asks each provider again and returns a new view model; nothing is cached here, so
    // any sharing of these values depends on how the providers were built.
    return newInstance(errorStateProvider.get(), savedStateProvider.get(), announcementRepositoryProvider.get());
  }

  public static OrganizationWelcomeAnnouncementViewModel_Factory create(
      Provider<ApiErrorState> errorStateProvider, Provider<SavedStateHandle> savedStateProvider,
      Provider<AnnouncementRepository> announcementRepositoryProvider) {
    return new OrganizationWelcomeAnnouncementViewModel_Factory(errorStateProvider, savedStateProvider, announcementRepositoryProvider);
  }

  public static OrganizationWelcomeAnnouncementViewModel newInstance(ApiErrorState errorState,
      SavedStateHandle savedStateHandle, AnnouncementRepository announcementRepository) {
    // Argument order must match the view model constructor: error state, then saved state, then
    // repository.
    return new OrganizationWelcomeAnnouncementViewModel(errorState, savedStateHandle, announcementRepository);
  }
}
