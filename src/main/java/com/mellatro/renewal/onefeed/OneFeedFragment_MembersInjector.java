/*
 * Fills four fields of a OneFeedFragment: programRepository, environmentManager, errorState and
 * followManager. The Providers are stored at construction. injectMembers calls get() on each
 * provider in a fixed order and passes each result to its own static setter, which assigns the
 * field directly. Each call queries the providers again, so whether the fragment receives a shared
 * object or a new one depends on how each Provider is bound.
 */
package com.mellatro.renewal.onefeed;

import com.mellatro.model.EnvironmentManager;
import com.mellatro.model.FollowManager;
import com.mellatro.repository.ProgramRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OneFeedFragment_MembersInjector implements MembersInjector<OneFeedFragment> {
  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<EnvironmentManager> environmentManagerProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<FollowManager> followManagerProvider;

  public OneFeedFragment_MembersInjector(Provider<ProgramRepository> programRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<FollowManager> followManagerProvider) {
    this.programRepositoryProvider = programRepositoryProvider;
    this.environmentManagerProvider = environmentManagerProvider;
    this.errorStateProvider = errorStateProvider;
    this.followManagerProvider = followManagerProvider;
  }

  public static MembersInjector<OneFeedFragment> create(
      Provider<ProgramRepository> programRepositoryProvider,
      Provider<EnvironmentManager> environmentManagerProvider,
      Provider<ApiErrorState> errorStateProvider, Provider<FollowManager> followManagerProvider) {
    return new OneFeedFragment_MembersInjector(programRepositoryProvider, environmentManagerProvider, errorStateProvider, followManagerProvider);
  }

  @Override
  public void injectMembers(OneFeedFragment instance) {
    // Fields are filled one after another; if a provider's get() throws, the fields before it keep
    // their new values and those after it stay unset.
    injectProgramRepository(instance, programRepositoryProvider.get());
    injectEnvironmentManager(instance, environmentManagerProvider.get());
    injectErrorState(instance, errorStateProvider.get());
    injectFollowManager(instance, followManagerProvider.get());
  }

  /**
   * Each static setter assigns a single field with no null check, so a null argument leaves that
   * field null. The fields must stay visible from this package.
   */
  public static void injectProgramRepository(OneFeedFragment instance,
      ProgramRepository programRepository) {
    instance.programRepository = programRepository;
  }

  public static void injectEnvironmentManager(OneFeedFragment instance,
      EnvironmentManager environmentManager) {
    instance.environmentManager = environmentManager;
  }

  public static void injectErrorState(OneFeedFragment instance, ApiErrorState errorState) {
    instance.errorState = errorState;
  }

  public static void injectFollowManager(OneFeedFragment instance, FollowManager followManager) {
    instance.followManager = followManager;
  }
}
