/*
 * Fills the four dependency fields of an AccountPageFragment from providers. injectMembers draws
 * one instance from each provider and assigns it in a fixed order: timeline logic, cmp logic,
 * program repository, then error state. The static inject methods each do one assignment and need
 * no instance of this class. They write straight to the fragment's fields, so those fields must be
 * visible within the package.
 */
package com.mellatro.account;

import com.mellatro.logic.CmpLogic;
import com.mellatro.logic.TimelineLogic;
import com.mellatro.repository.ProgramRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPageFragment_MembersInjector implements MembersInjector<AccountPageFragment> {
  private final Provider<TimelineLogic> timelineLogicProvider;

  private final Provider<CmpLogic> cmpLogicProvider;

  private final Provider<ProgramRepository> programRepositoryProvider;

  private final Provider<ApiErrorState> errorStateProvider;

  public AccountPageFragment_MembersInjector(Provider<TimelineLogic> timelineLogicProvider, Provider<CmpLogic> cmpLogicProvider, Provider<ProgramRepository> programRepositoryProvider, Provider<ApiErrorState> errorStateProvider) {
    this.timelineLogicProvider = timelineLogicProvider;
    this.cmpLogicProvider = cmpLogicProvider;
    this.programRepositoryProvider = programRepositoryProvider;
    this.errorStateProvider = errorStateProvider;
  }

  /**
   * The injector keeps the providers, not instances, so nothing is obtained until injectMembers
   * runs.
   */
  public static MembersInjector<AccountPageFragment> create(Provider<TimelineLogic> timelineLogicProvider, Provider<CmpLogic> cmpLogicProvider, Provider<ProgramRepository> programRepositoryProvider, Provider<ApiErrorState> errorStateProvider) {
    return new AccountPageFragment_MembersInjector(timelineLogicProvider, cmpLogicProvider, programRepositoryProvider, errorStateProvider);
  }

  @Override
  public void injectMembers(AccountPageFragment instance) {
    // get() is called again on every injectMembers call, so whether two fragments share an
    // instance depends on each provider's scope.
    injectTimelineLogic(instance, timelineLogicProvider.get());
    injectCmpLogic(instance, cmpLogicProvider.get());
    injectProgramRepository(instance, programRepositoryProvider.get());
    injectErrorState(instance, errorStateProvider.get());
  }

  public static void injectTimelineLogic(AccountPageFragment instance, TimelineLogic timelineLogic) {
    instance.timelineLogic = timelineLogic;
  }

  public static void injectCmpLogic(AccountPageFragment instance, CmpLogic cmpLogic) {
    instance.cmpLogic = cmpLogic;
  }

  public static void injectProgramRepository(AccountPageFragment instance, ProgramRepository programRepository) {
    instance.programRepository = programRepository;
  }

  public static void injectErrorState(AccountPageFragment instance, ApiErrorState errorState) {
    instance.errorState = errorState;
  }
}
