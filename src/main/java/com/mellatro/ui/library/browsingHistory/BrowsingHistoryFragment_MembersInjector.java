/*
 * Fills the two injected fields of a BrowsingHistoryFragment from stored providers. The
 * constructor and create only keep the providers, so nothing is fetched until injectMembers runs.
 * injectMembers then takes one value from each provider, repository first and error state second,
 * and passes them to the static setters. The setters assign the fragment's fields directly, so
 * those fields must be reachable from this package.
 */
package com.mellatro.ui.library.browsingHistory;

import com.mellatro.repository.ProgramRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BrowsingHistoryFragment_MembersInjector implements MembersInjector<BrowsingHistoryFragment> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  public BrowsingHistoryFragment_MembersInjector(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ApiErrorState> errorStateProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.errorStateProvider = errorStateProvider;
  }

  public static MembersInjector<BrowsingHistoryFragment> create(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<ApiErrorState> errorStateProvider) {
    return new BrowsingHistoryFragment_MembersInjector(programRepositoryProvider, errorStateProvider);
  }

  @Override
  public void injectMembers(BrowsingHistoryFragment instance) {
    // Values are requested at injection time, so whether the instance is shared depends on how
    // each provider is scoped.
    injectProgramRepository(instance, programRepositoryProvider.get());
    injectErrorState(instance, errorStateProvider.get());
  }

  // The annotation records the fully qualified field this setter fills; it can also be called
  // alone with a ready value.
  @InjectedFieldSignature("com.mellatro.ui.library.browsingHistory.BrowsingHistoryFragment.programRepository")
  public static void injectProgramRepository(BrowsingHistoryFragment instance,
      ProgramRepository programRepository) {
    instance.programRepository = programRepository;
  }

  @InjectedFieldSignature("com.mellatro.ui.library.browsingHistory.BrowsingHistoryFragment.errorState")
  public static void injectErrorState(BrowsingHistoryFragment instance, ApiErrorState errorState) {
    instance.errorState = errorState;
  }
}
