/*
 * Fills a DownloadMovieListFragment's program repository and error state fields from two
 * providers. The constructor or create stores the providers. Each injectMembers call then asks
 * each provider for a value and passes it to the matching static setter, which writes the field
 * directly. Other code can call either static setter on its own to set one field with a value it
 * already holds.
 */
package com.mellatro.ui.menu;

import com.mellatro.repository.ProgramRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadMovieListFragment_MembersInjector implements MembersInjector<DownloadMovieListFragment> {
  /**
   * Asked for a new value on every injectMembers call rather than once at construction.
   */
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  public DownloadMovieListFragment_MembersInjector(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ApiErrorState> errorStateProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.errorStateProvider = errorStateProvider;
  }

  public static MembersInjector<DownloadMovieListFragment> create(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ApiErrorState> errorStateProvider) {
    return new DownloadMovieListFragment_MembersInjector(programRepositoryProvider, errorStateProvider);
  }

  @Override
  public void injectMembers(DownloadMovieListFragment instance) {
    // The repository is fetched and assigned before the error state provider is queried. With a
    // null instance, the first provider is still called before the assignment throws
    // NullPointerException.
    injectProgramRepository(instance, programRepositoryProvider.get());
    injectErrorState(instance, errorStateProvider.get());
  }

  public static void injectProgramRepository(DownloadMovieListFragment instance,
      ProgramRepository programRepository) {
    instance.programRepository = programRepository;
  }

  public static void injectErrorState(DownloadMovieListFragment instance,
      ApiErrorState errorState) {
    instance.errorState = errorState;
  }
}
