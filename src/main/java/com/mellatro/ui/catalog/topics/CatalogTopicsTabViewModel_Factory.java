/*
 * Builds CatalogTopicsTabViewModel instances for Dagger from six dependency providers. The
 * constructor or create stores the providers. Each get() call then reads one value from every
 * provider and passes them to newInstance, which calls the view model constructor. The class holds
 * no other state and caches nothing, so each get() returns a new view model.
 */
package com.mellatro.ui.catalog.topics;

import androidx.lifecycle.SavedStateHandle;

import com.mellatro.model.Analytics;
import com.mellatro.model.SelfLogicInterface;
import com.mellatro.model.UserIcon;
import com.mellatro.repository.TopicRepository;
import com.mellatro.ui.coroutines.ApiErrorState;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Field order, get(), create and newInstance all follow one argument sequence: error state, saved
 * state, repository, user icon, analytics, self logic.
 */
public final class CatalogTopicsTabViewModel_Factory implements Factory<CatalogTopicsTabViewModel> {
  private final Provider<ApiErrorState> errorStateProvider;

  private final Provider<SavedStateHandle> savedStateProvider;

  private final Provider<TopicRepository> repositoryProvider;

  private final Provider<UserIcon> userIconProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SelfLogicInterface> selfLogicInterfaceProvider;

  public CatalogTopicsTabViewModel_Factory(Provider<ApiErrorState> errorStateProvider,
      Provider<SavedStateHandle> savedStateProvider, Provider<TopicRepository> repositoryProvider,
      Provider<UserIcon> userIconProvider, Provider<Analytics> analyticsProvider,
      Provider<SelfLogicInterface> selfLogicInterfaceProvider) {
    this.errorStateProvider = errorStateProvider;
    this.savedStateProvider = savedStateProvider;
    this.repositoryProvider = repositoryProvider;
    this.userIconProvider = userIconProvider;
    this.analyticsProvider = analyticsProvider;
    this.selfLogicInterfaceProvider = selfLogicInterfaceProvider;
  }

  @Override
  public CatalogTopicsTabViewModel get() {
    // The providers are read left to right on every call. Whether the dependencies are shared
    // between view models depends on how each provider is scoped, not on this method.
    return newInstance(errorStateProvider.get(), savedStateProvider.get(), repositoryProvider.get(), userIconProvider.get(), analyticsProvider.get(), selfLogicInterfaceProvider.get());
  }

  /**
   * Static equivalent of the constructor. It lets callers obtain a factory without naming the
   * class's constructor.
   */
  public static CatalogTopicsTabViewModel_Factory create(
      Provider<ApiErrorState> errorStateProvider, Provider<SavedStateHandle> savedStateProvider,
      Provider<TopicRepository> repositoryProvider, Provider<UserIcon> userIconProvider,
      Provider<Analytics> analyticsProvider,
      Provider<SelfLogicInterface> selfLogicInterfaceProvider) {
    return new CatalogTopicsTabViewModel_Factory(errorStateProvider, savedStateProvider, repositoryProvider, userIconProvider, analyticsProvider, selfLogicInterfaceProvider);
  }

  /**
   * Can be called directly when the dependencies are already at hand. The argument order must
   * match the CatalogTopicsTabViewModel constructor exactly, or the build fails.
   */
  public static CatalogTopicsTabViewModel newInstance(ApiErrorState errorState,
      SavedStateHandle savedState, TopicRepository repository, UserIcon userIcon,
      Analytics analytics, SelfLogicInterface selfLogicInterface) {
    return new CatalogTopicsTabViewModel(errorState, savedState, repository, userIcon, analytics, selfLogicInterface);
  }
}
