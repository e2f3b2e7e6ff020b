/*
 * Supplies a FeatureToggle by resolving a FeatureToggleRepository and passing it to the module's
 * provideFeatureToggle. The repository is fetched from its provider on each get call, not at
 * construction, so building this factory does not touch the repository.
 */
package com.mellatro.di;

import com.mellatro.model.FeatureToggle;
import com.mellatro.repository.FeatureToggleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserInterfaceModule_ProvideFeatureToggleFactory implements Factory<FeatureToggle> {
  private final UserInterfaceModule module;

  private final Provider<FeatureToggleRepository> repositoryProvider;

  public UserInterfaceModule_ProvideFeatureToggleFactory(UserInterfaceModule module,
      Provider<FeatureToggleRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FeatureToggle get() {
    return provideFeatureToggle(module, repositoryProvider.get());
  }

  public static UserInterfaceModule_ProvideFeatureToggleFactory create(UserInterfaceModule module,
      Provider<FeatureToggleRepository> repositoryProvider) {
    return new UserInterfaceModule_ProvideFeatureToggleFactory(module, repositoryProvider);
  }

  /**
   * The static form lets other code call the module method directly with a repository it already
   * holds.
   */
  public static FeatureToggle provideFeatureToggle(UserInterfaceModule instance,
      FeatureToggleRepository repository) {
    // A null FeatureToggle from the module raises an exception here.
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureToggle(repository));
  }
}
